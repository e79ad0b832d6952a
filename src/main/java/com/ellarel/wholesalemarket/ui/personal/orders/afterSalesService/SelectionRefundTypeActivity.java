/*
 * Shows one ordered product and lets the user pick a refund kind before the refund form opens.
 * onCreate reads the "type", "ResOrderItem" and "OrderTBID" extras and uses "type" to choose which
 * of the two option rows is visible. initView then copies the item's fields into the layout, and
 * initEvent attaches the row click handlers. Each handler opens ApplicationForRefundActivity in
 * "add" mode with the order id, item id and refund code. When that screen returns result code 111,
 * this one finishes as well.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivitySelectionRefundTypeBinding;
import com.ellarel.wholesalemarket.model.personal.orders.ResOrderDetailStore;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.component.afterSalesService.DaggerSelectionRefundTypeComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService.SelectionRefundTypeModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.SelectionRefundTypePresenter;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import javax.inject.Inject;

public class SelectionRefundTypeActivity extends BaseActivity {

    private ActivitySelectionRefundTypeBinding activitySelectionRefundTypeBinding;

    @Inject
    public SelectionRefundTypePresenter selectionRefundTypePresenter;

    /**
     * Screen mode from the "type" extra. "OnlyRefunds" shows only the llSelectionJtk row,
     * "RefundOfRefunds" shows both rows, and any other non-empty value keeps the layout's own
     * visibility.
     */
    private String type;
    private String typeRefund; // 退款类型   1001  仅退款    1002  退货退款
    private ResOrderDetailStore.ResOrderItem resOrderItem;
    /**
     * Replaced in onCreate by the "OrderTBID" extra, which is null when the extra is absent. The
     * click handlers test for both null and empty before launching.
     */
    private String orderTBID = "";
    /**
     * Filled by initView from the order item. It stays empty when no "ResOrderItem" extra was
     * passed and is then sent as is.
     */
    private String productItemTBID = "";
    private String myImage;
    private String myTitle;
    private String mySpecifications;
    private String myPrice;
    private String myNumber;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this activity and injects
        // selectionRefundTypePresenter into the field above.
        DaggerSelectionRefundTypeComponent.builder()
                .appComponent(appComponent)
                .selectionRefundTypeModule(new SelectionRefundTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySelectionRefundTypeBinding = DataBindingUtil.setContentView(this, R.layout.activity_selection_refund_type);

        setActionBarStyle(getString(R.string.application_refund_title), true);

        type = getIntent().getStringExtra("type");
        // Null when the extra is missing; initView then leaves the product area as the layout
        // defines it.
        resOrderItem = (ResOrderDetailStore.ResOrderItem) getIntent().getSerializableExtra("ResOrderItem");
        orderTBID = getIntent().getStringExtra("OrderTBID");


        if (!type.equals("")) {
            if (type.equals("OnlyRefunds")) {
                activitySelectionRefundTypeBinding.llSelectionJtk.setVisibility(View.VISIBLE);
                activitySelectionRefundTypeBinding.llSelectionThtk.setVisibility(View.GONE);
            } else if (type.equals("RefundOfRefunds")) {
                activitySelectionRefundTypeBinding.llSelectionJtk.setVisibility(View.VISIBLE);
                activitySelectionRefundTypeBinding.llSelectionThtk.setVisibility(View.VISIBLE);
            }
        }

        // initView runs first so productItemTBID is set before any click handler can read it.
        initView();
        initEvent();
    }

    private void initView() {
        if (resOrderItem != null) {
            myImage = resOrderItem.getProductImageUrl();
            myTitle = resOrderItem.getProductName();
            mySpecifications = resOrderItem.getProductSpecification();
            myPrice = resOrderItem.getProductPrice();
            myNumber = resOrderItem.getQuantity();
            productItemTBID = resOrderItem.getProductItemTBID();

            // The image is loaded only for a non-empty URL, so an empty URL keeps whatever the
            // image view already shows.
            if (resOrderItem.getProductImageUrl() != null && !resOrderItem.getProductImageUrl().equals("")) {
                ImageLoaderUtils.getInstance(mContext).loaderImage(myImage, activitySelectionRefundTypeBinding.ivSelectionImage);
            }
            activitySelectionRefundTypeBinding.tvSelectionTitle.setText(myTitle);
            activitySelectionRefundTypeBinding.tvSelectionSpecifications.setText(mySpecifications);
            // Price and quantity get display prefixes: "12.50" becomes "¥12.50" and "3" becomes
            // "x3".
            activitySelectionRefundTypeBinding.tvSelectionPrice.setText("¥" + myPrice);
            activitySelectionRefundTypeBinding.tvSelectionNumber.setText("x" + myNumber);
        }
    }

    private void initEvent() {

        activitySelectionRefundTypeBinding.llSelectionJtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is stored even when orderTBID is missing; in that case the tap opens
                // nothing.
                typeRefund = "1001";
                if (orderTBID != null && !orderTBID.equals("")) {
                    // Request code 9001. onActivityResult below checks only the result code, not
                    // this request code.
                    startActivityForResult(new Intent(SelectionRefundTypeActivity.this, ApplicationForRefundActivity.class)
                            .putExtra("type", "add")
                            .putExtra("OrderTBID", orderTBID)
                            .putExtra("ProductItemTBID", productItemTBID)
                            .putExtra("TypeRefund", typeRefund), 9001);
                }
            }
        });

        activitySelectionRefundTypeBinding.llSelectionThtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeRefund = "1002";
                if (orderTBID != null && !orderTBID.equals("")) {
                    startActivityForResult(new Intent(SelectionRefundTypeActivity.this, ApplicationForRefundActivity.class)
                            .putExtra("type", "add")
                            .putExtra("OrderTBID", orderTBID)
                            .putExtra("ProductItemTBID", productItemTBID)
                            .putExtra("TypeRefund", typeRefund), 9001);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 111 from the refund form closes this picker too. Any other result, including
        // a back press, leaves it open for a new choice.
        if (resultCode == 111) {
            finish();
        }

    }
}
