/*
 * Lets the user choose a price range and categories as a product filter and returns the choice to
 * the caller. The current filter arrives as extras: the price boxes are prefilled, and the
 * presenter is asked for the options of the classification. showScreenInfo then fills two
 * three-column grids and ticks the categories whose IDs appear in the incoming comma-separated
 * list. Typing a price or tapping a price range updates lowerPrice and highPrice through text
 * watchers, and category taps toggle flags on the shared list. screenComplete joins the selected
 * IDs and finishes with RESULT_OK.
 */
package com.ellarel.wholesalemarket.ui.classification.product;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityScreenBinding;
import com.ellarel.wholesalemarket.model.classification.ScreeningInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.classification.product.adapter.ScreenClassificationAdapter;
import com.ellarel.wholesalemarket.ui.classification.product.adapter.ScreenPriceRangeAdapter;
import com.ellarel.wholesalemarket.ui.classification.product.component.DaggerScreenActivityComponent;
import com.ellarel.wholesalemarket.ui.classification.product.module.ScreenActivityModule;
import com.ellarel.wholesalemarket.ui.classification.product.presenter.ScreenActivityPresenter;

import java.util.List;

import javax.inject.Inject;

public class ScreenActivity extends BaseActivity implements ScreenPriceRangeAdapter.PriceRangeListener, ScreenClassificationAdapter.CategoryListener {
    @Inject
    public ScreenActivityPresenter presenter;

    private String classificationId;

    private String lowerPrice = "";

    private String highPrice = "";

    private String classificationSelected = "";

    /**
     * IDs split from the incoming classificationSelected. They are used only to preselect
     * categories when the options arrive.
     */
    private String[] selected = new String[0];

    private ActivityScreenBinding screenBinding;

    private ScreenClassificationAdapter classificationAdapter;

    /**
     * Shared with the category adapter, and the selection flags live on these items. screenReset,
     * onCategorySelected and screenComplete read or change them in place. The list is null until
     * showScreenInfo runs.
     */
    private List<ScreeningInfo.ScreenCategory> screenCategoryList;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerScreenActivityComponent.builder()
                .appComponent(appComponent)
                .screenActivityModule(new ScreenActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        screenBinding = DataBindingUtil.setContentView(this, R.layout.activity_screen);

        setWhiteActionBarStyle("筛选", true);
        classificationId = getIntent().getStringExtra("classificationId");
        lowerPrice = getIntent().getStringExtra("lowerPrice");
        highPrice = getIntent().getStringExtra("highPrice");
        classificationSelected = getIntent().getStringExtra("classificationSelected");
        // For example, "12,34" becomes {"12","34"}.
        selected = classificationSelected.split(",");
        if (lowerPrice != null && !lowerPrice.equals("")) {
            screenBinding.etLowerPrice.setText(lowerPrice);
        }
        if (highPrice != null && !highPrice.equals("")) {
            screenBinding.etHighPrice.setText(highPrice);
        }
        initEvent();
        presenter.getScreenList(classificationId);
    }

    public void showScreenInfo(ScreeningInfo screenInfo) {
        List<ScreeningInfo.ScreenPrice> priceRangeList = screenInfo.getPriceList();
        screenBinding.rvPriceRange.setLayoutManager(new GridLayoutManager(this, 3));
        ScreenPriceRangeAdapter priceRangeAdapter = new ScreenPriceRangeAdapter(this, priceRangeList, this);
        screenBinding.rvPriceRange.setAdapter(priceRangeAdapter);

        screenCategoryList = screenInfo.getCategoryList();
        // Marks each category whose ID equals any incoming ID. Incoming IDs missing from the list
        // are ignored.
        if (selected != null && selected.length > 0) {
            for (int i = 0; i < screenCategoryList.size(); i++) {
                for (int m = 0; m < selected.length; m++) {
                    if (screenCategoryList.get(i).getCategoryTBID().equals(selected[m])) {
                        screenCategoryList.get(i).setSelect(true);
                    }
                }
            }
        }
        screenBinding.rvClassificationList.setLayoutManager(new GridLayoutManager(this, 3));
        classificationAdapter = new ScreenClassificationAdapter(this, screenCategoryList, this);
        screenBinding.rvClassificationList.setAdapter(classificationAdapter);
    }

    /**
     * Clears both boxes, whose watchers then set both prices to "", and every category flag. The
     * screen stays open, so the reset reaches the caller only after screenComplete.
     */
    public void screenReset(View v) {
        screenBinding.etLowerPrice.setText("");
        screenBinding.etHighPrice.setText("");
        for (int i = 0; screenCategoryList != null && i < screenCategoryList.size(); i++) {
            screenCategoryList.get(i).setSelect(false);
        }
        if (classificationAdapter != null) {
            classificationAdapter.notifyDataSetChanged();
        }
        classificationSelected = "";
    }

    public void screenComplete(View v) {
        // rebuild the selection from the current list state, once it has loaded
        if (screenCategoryList != null) {
            classificationSelected = "";
        }
        // Example: with categories 12, 34 and 56, where 12 and 56 are selected, this builds
        // "12,56,", which is trimmed to "12,56" below. With none selected the string stays "".
        for (int i = 0; screenCategoryList != null && i < screenCategoryList.size(); i++) {
            if (screenCategoryList.get(i).isSelect()) {
                classificationSelected += screenCategoryList.get(i).getCategoryTBID() + ",";
            }
        }
        // Before the list has loaded, classificationSelected is returned exactly as it was
        // received.
        if (screenCategoryList != null && classificationSelected != null && classificationSelected.length() > 1) {
            classificationSelected = classificationSelected.substring(0, classificationSelected.length() - 1);
        }
        Intent intent = new Intent();
        intent.putExtra("lowerPrice", lowerPrice);
        intent.putExtra("highPrice", highPrice);
        intent.putExtra("classificationSelected", classificationSelected);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initEvent() {
        screenBinding.etLowerPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so surrounding spaces never reach the caller, which treats an empty
                // string as an unset bound.
                lowerPrice = s.toString().trim();
            }
        });

        screenBinding.etHighPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                highPrice = s.toString().trim();
            }
        });
    }

    @Override
    public void onPriceRangeSelected(ScreeningInfo.ScreenPrice priceRangeInfo) {
        // Setting the text fires the watchers from initEvent, which store the trimmed values in
        // lowerPrice and highPrice.
        screenBinding.etLowerPrice.setText(priceRangeInfo.getLowerPrice());
        screenBinding.etHighPrice.setText(priceRangeInfo.getHighPrice());
    }

    @Override
    public void onCategorySelected(ScreeningInfo.ScreenCategory categoryInfo) {
        // Toggles by ID on the shared list, using the tapped item's current flag, then redraws the
        // grid. Every entry with that ID gets the same new state.
        for (int i = 0; i < screenCategoryList.size(); i++) {
            if (screenCategoryList.get(i).getCategoryTBID().equals(categoryInfo.getCategoryTBID())) {
                if (categoryInfo.isSelect()) {
                    screenCategoryList.get(i).setSelect(false);
                } else {
                    screenCategoryList.get(i).setSelect(true);
                }
            }
        }
        classificationAdapter.notifyDataSetChanged();
    }
}
