/*
 * Shows a two-pane category browser: top-level categories on the left, and second- and third-level
 * ones for the selected entry on the right. onCreate binds the layout, wires the clicks and asks
 * the injected presenter for top-level categories. showFirstClassification fills the left list and
 * at once requests the children of its first item, which are shown by
 * showSecondAndThirdClassification. A tap on a top-level item comes back through
 * selectFirstClassification and requests new children, while a third-level pick or the
 * all-categories label opens ProductsActivity with a classificationId extra. handleError either
 * toasts the message or swaps in the no-network panel, whose reload button restarts the whole
 * chain.
 */
package com.ellarel.wholesalemarket.ui.classification;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.LayoutClassificationBinding;
import com.ellarel.wholesalemarket.model.classification.ClassificationInfo;
import com.ellarel.wholesalemarket.model.classification.MultilevelClassificationInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.classification.adapter.FirstClassificationAdapter;
import com.ellarel.wholesalemarket.ui.classification.adapter.SecondClassificationAdapter;
import com.ellarel.wholesalemarket.ui.classification.adapter.ThirdClassificationAdapter;
import com.ellarel.wholesalemarket.ui.classification.component.DaggerClassificationActivityComponent;
import com.ellarel.wholesalemarket.ui.classification.module.ClassificationActivityModule;
import com.ellarel.wholesalemarket.ui.classification.presenter.ClassificationActivityPresenter;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.SearchActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description: 分类
 */

public class ClassificationActivity extends BaseActivity implements FirstClassificationAdapter.FirstClassificationListener, ThirdClassificationAdapter.ThirdClassificationListener{

    /**
     * Set when the component built in setupActivityComponent injects this activity; it must not be
     * private, because ClassificationActivity_MembersInjector assigns the field directly.
     */
    @Inject
    public ClassificationActivityPresenter presenter;

    //布局绑定类
    private LayoutClassificationBinding classificationBinding;

    //适配器
    private FirstClassificationAdapter mFirstAdapter;
    private SecondClassificationAdapter mSecondAdapter;

    /**
     * The module is constructed with this activity, so the object graph can reach the view;
     * inject(this) then fills presenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        //生成注入器，并注入该Activity
        DaggerClassificationActivityComponent.builder()
                .appComponent(appComponent)
                .classificationActivityModule(new ClassificationActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * 页面初始化
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything below uses presenter, which only the injection in setupActivityComponent
        // sets, so that injection has to have run by this point.
        super.onCreate(savedInstanceState);

        //加载布局并绑定数据
        classificationBinding = DataBindingUtil.setContentView(this, R.layout.layout_classification);

        //设置头部返回按钮并显示
        classificationBinding.layoutToolbar.setVisibility(View.VISIBLE);
        setActionBarStyle("分类", true);

        // Each RecyclerView needs a layout manager before it can draw the adapters set later in
        // showFirstClassification and showSecondAndThirdClassification; without one the lists stay
        // empty.
        classificationBinding.rvFirstCategory.setLayoutManager(new LinearLayoutManager(this));
        classificationBinding.rvSecondCategory.setLayoutManager(new LinearLayoutManager(this));

        // Unlike FragmentClassification, this screen shows the back arrow, and initEvent makes a
        // layoutBack click finish the activity; the delete icon in the search box starts hidden.
        classificationBinding.imgBack.setVisibility(View.VISIBLE);
        classificationBinding.layoutSearch.imgDelete.setVisibility(View.GONE);

        //初始化事件
        initEvent();

        // Runs after initEvent, so the reload button is already wired if handleError later reveals
        // the no-network panel.
        presenter.getFirstClassification();
    }

    /**
     * 初始化事件
     */
    public void initEvent() {
        //设置返回按钮点击事件
        classificationBinding.layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing removes this activity from the back stack and returns to the screen
                // that started it.
                ClassificationActivity.this.finish();
            }
        });

        //设置搜索按钮点击事件
        classificationBinding.layoutSearch.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With CLEAR_TOP and SINGLE_TOP, a SearchActivity already in the task is reused:
                // the activities above it are closed and that instance gets the intent in
                // onNewIntent, so no second copy is created.
                Intent intent = new Intent(ClassificationActivity.this, SearchActivity.class);
                //清除跳转规则
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        //设置更多点击事件
        classificationBinding.layoutMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //设置全部分类点击事件
        classificationBinding.tvAllCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes an empty classificationId extra instead of a category id;
                // selectThirdClassification fills the same key with the chosen id.
                Intent intent = new Intent(ClassificationActivity.this, ProductsActivity.class);
                intent.putExtra("classificationId", "");
                startActivity(intent);
            }
        });

        //设置重新加载网络数据点击事件
        classificationBinding.noNetwork.btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries from the top level; showFirstClassification is what hides this panel
                // again, because it resets the visibility of both layouts.
                presenter.getFirstClassification();
            }
        });
    }

    /**
     * 处理错误
     * @param message
     */
    public void handleError(String message) {
        // Only the exact string "9999" hides the category content and shows the no-network panel;
        // any other message is just toasted, and the current lists stay on screen.
        if(message.equals("9999")){
            //无网络
            classificationBinding.layoutClassification.setVisibility(View.GONE);
            classificationBinding.layoutNoNetwork.setVisibility(View.VISIBLE);
        }else{
            IToast.show(this, message);
        }
    }

    /**
     * 显示一级分类
     * @param mClassificationList
     */
    public void showFirstClassification(List<ClassificationInfo> mClassificationList) {
        // Visibility is reset before the empty check, so a null or empty list still shows the
        // content area and leaves any earlier adapter in place.
        classificationBinding.layoutClassification.setVisibility(View.VISIBLE);
        classificationBinding.layoutNoNetwork.setVisibility(View.GONE);

        if (mClassificationList != null && mClassificationList.size() > 0) {
            // A new adapter is built for each result, with this activity passed as the
            // FirstClassificationListener argument; selectFirstClassification relies on
            // mFirstAdapter having been set here.
            mFirstAdapter = new FirstClassificationAdapter(this, mClassificationList, this);
            // Example: for a list [A, B] where A's CategoryTBID is "7", the right pane is
            // requested for "7" straight away, with no tap needed.
            classificationBinding.rvFirstCategory.setAdapter(mFirstAdapter);

            //获取第一条记录对应的二级分类和三级分类
            presenter.getSecondAndThirdCalssification(mClassificationList.get(0).getCategoryTBID());
        }
    }

    /**
     * 显示二级、三级分类
     * @param mClassificationList
     */
    public void showSecondAndThirdClassification(List<MultilevelClassificationInfo> mClassificationList) {
        // A null or empty result returns without touching rvSecondCategory, so the children of the
        // earlier selection stay shown.
        if (mClassificationList != null && mClassificationList.size() > 0) {
            // The activity goes in as the third argument; it implements
            // ThirdClassificationListener, the interface that selectThirdClassification belongs
            // to.
            mSecondAdapter = new SecondClassificationAdapter(this, mClassificationList, this);
            classificationBinding.rvSecondCategory.setAdapter(mSecondAdapter);
        }
    }

    /**
     * 选择一级分类
     * @param mClassificationInfo
     */
    @Override
    public void selectFirstClassification(ClassificationInfo mClassificationInfo) {
        //设置一级分类所选中的对象
        mFirstAdapter.setSelectdClassificationInfo(mClassificationInfo);

        //获取对应的二级分类和三级分类
        presenter.getSecondAndThirdCalssification(mClassificationInfo.getCategoryTBID());
    }

    /**
     * 选择商品分类
     * @param classificationTBID
     */
    @Override
    public void selectThirdClassification(String classificationTBID) {
        // Uses the same classificationId key as the all-categories click, here holding the chosen
        // item's id, so both entry points hand ProductsActivity one key.
        Intent intent = new Intent(this, ProductsActivity.class);
        intent.putExtra("classificationId", classificationTBID);
        startActivity(intent);
    }
}
