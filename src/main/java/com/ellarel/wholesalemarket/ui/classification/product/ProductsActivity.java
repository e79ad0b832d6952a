/*
 * Shows a paged product list for a search term or category, with sorting, filtering and a switch
 * between grid and list layouts. Every reload goes through loadProductsList. That method starts
 * the pull-to-refresh header, whose handler asks the presenter for the list using the current
 * search, sort and filter fields. Scrolling the outer NestedScrollView to the bottom requests the
 * next page. The presenter answers through showProducts, loadDone or handleError, which switch
 * between the list, the empty-result layout and the no-network layout. Filters are edited in
 * ScreenActivity and come back through onActivityResult under request code 9001.
 */
package com.ellarel.wholesalemarket.ui.classification.product;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityProductsBinding;
import com.ellarel.wholesalemarket.model.classification.ProductInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.classification.product.adapter.ProductsAdapter;
import com.ellarel.wholesalemarket.ui.classification.product.component.DaggerProductsActivityComponent;
import com.ellarel.wholesalemarket.ui.classification.product.module.ProductsActivityModule;
import com.ellarel.wholesalemarket.ui.classification.product.presenter.ProductsActivityPresenter;
import com.ellarel.wholesalemarket.ui.common.LoginPopupWindow;
import com.ellarel.wholesalemarket.ui.shopcart.ShopCartActivity;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.view.DividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import javax.inject.Inject;

public class ProductsActivity extends BaseActivity {

    /**
     * Set by the component built in setupActivityComponent. Every product request goes through its
     * getProductsList.
     */
    @Inject
    public ProductsActivityPresenter presenter;

    private ActivityProductsBinding productsBinding;

    /**
     * Two-column grid. Its span lookup in initEvent gives each TYPE_ITEM_HORIZONTAL row one column
     * and any other view type the full width.
     */
    private GridLayoutManager mGridLayoutManager;

    /**
     * Attached instead of the grid when productsLayoutType is 2. Both managers are kept, so
     * switching style reuses them.
     */
    private LinearLayoutManager mLinearLayoutManager;

    private ProductsAdapter productsAdapter;

    /**
     * Created on the first cart tap without a logged-in user, then reused.
     */
    private LoginPopupWindow loginPopupWindow;

    /**
     * Empty when there is no price order, otherwise "1001" or "1002". SortByPrice alternates
     * between the two, and the other sort buttons clear it.
     */
    private String sortByPriceType = "";

    /**
     * Search term from the launching intent. It becomes null when the extra is absent and is
     * passed to the presenter as it is.
     */
    private String searchWords = "";

    /**
     * Read from the intent and forwarded unchanged with every list request.
     */
    private boolean searchEmpty = false;

    private String classificationId = "";

    /**
     * Holds "", "Sales" or "Price", set by the three sort buttons.
     */
    private String orderByField = "";

    /**
     * Price bounds returned by ScreenActivity, kept as the strings it sends. All three filter
     * fields are reset to "" when it returns no filter.
     */
    private String highPrice = "";

    private String lowerPrice = "";

    /**
     * Comma-separated category IDs as joined by ScreenActivity.screenComplete. They are sent back
     * to it as classificationSelected so it can preselect them.
     */
    private String categoryIdList = "";

    /**
     * 商品列表布局类型，0--均分，2--竖向展示
     */
    private int productsLayoutType = 0;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this activity,
        // then fills the presenter field.
        DaggerProductsActivityComponent.builder()
                .appComponent(appComponent)
                .productsActivityModule(new ProductsActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initView and initEvent, which reach every view through it.
        productsBinding = DataBindingUtil.setContentView(this, R.layout.activity_products);

        // initView must run first because it creates the layout managers that initEvent
        // configures. The refresh it posts fires 200 ms later, after initEvent has installed the
        // refresh handler.
        initView();
        initEvent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            searchWords = intent.getStringExtra("searchWords");
            searchEmpty = intent.getBooleanExtra("searchEmpty", false);
            classificationId = intent.getStringExtra("classificationId");
            // The title text is replaced only for a non-empty term, so a search without words
            // keeps the text the title already had.
            if (searchWords != null && !searchWords.equals("")) {
                productsBinding.title.tvSearch.setText(searchWords);
            }
            loadProductsList();
        }
    }

    private void initView() {
        mGridLayoutManager = new GridLayoutManager(this, 2);
        mLinearLayoutManager = new LinearLayoutManager(this);
        // With nested scrolling off, scrolling is tracked on nvProducts, whose listener in
        // initEvent detects the end of the list.
        productsBinding.rvProducts.setNestedScrollingEnabled(false);
        productsBinding.rvProducts.addItemDecoration(new DividerItemDecoration(this, 2, 5, getResources().getColor(R.color.color_line2)));

        productsBinding.tvScreen.setCompoundDrawablePadding(5);
        productsBinding.tvScreen.setTextColor(getResources().getColor(R.color.color_text_second));
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_screen);
        // Drawables passed to setCompoundDrawables need explicit bounds. Here the intrinsic size
        // is used.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        productsBinding.tvScreen.setCompoundDrawables(drawable, null, null, null);

        // getStringExtra returns null when the key is missing, so these fields may hold null until
        // onNewIntent or a filter result replaces them.
        searchWords = getIntent().getStringExtra("searchWords");
        searchEmpty = getIntent().getBooleanExtra("searchEmpty", false);
        classificationId = getIntent().getStringExtra("classificationId");
        if (searchWords != null && !searchWords.equals("")) {
            productsBinding.title.tvSearch.setText(searchWords);
        }

        loadProductsList();
    }

    /**
     * 加载商品列表
     */
    private void loadProductsList() {
        // Reloads by starting the header's auto refresh 200 ms later instead of calling the
        // presenter directly. This shows the spinner and lets onRefreshBegin send the request. The
        // request reads the fields only when it runs, so sort or filter changes made just before
        // this call are included.
        productsBinding.headerRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                productsBinding.headerRefresh.autoRefresh();
            }
        }, 200);
    }

    /**
     * Receives one page from the presenter. If an adapter already exists, page 2 or later is
     * appended and page 0 or below is ignored. Page 1, or any page when no adapter exists yet,
     * rebuilds the list in the current layout style. Example: pageIndex 1 with 20 items creates a
     * new adapter, and a following call with pageIndex 2 and 20 items appends them to that
     * adapter.
     */
    public void showProducts(List<ProductInfo> data, int pageIndex) {
        if (this.productsAdapter != null && pageIndex != 1) {
            if (pageIndex > 1) {
                productsAdapter.addData(data);
            }
        } else {
            productsBinding.headerRefresh.refreshComplete();
            // A non-empty first page hides both error layouts and shows the sort bar and the list.
            // An empty or null one shows only the not-satisfiable layout.
            if (data != null && data.size() > 0) {
                productsBinding.layoutNoNetwork.setVisibility(View.GONE);
                productsBinding.layoutNotSatisfiable.setVisibility(View.GONE);
                productsBinding.layoutSort.setVisibility(View.VISIBLE);
                productsBinding.rvProducts.setVisibility(View.VISIBLE);
                if (productsLayoutType == 0) {
                    productsBinding.rvProducts.setLayoutManager(mGridLayoutManager);
                    // A new adapter is created for every first page, so both the data and the item
                    // type match this call.
                    productsAdapter = new ProductsAdapter(this, data, ProductsAdapter.TYPE_ITEM_HORIZONTAL);
                    productsBinding.rvProducts.setAdapter(productsAdapter);
                } else if (productsLayoutType == 2) {
                    productsBinding.rvProducts.setLayoutManager(mLinearLayoutManager);
                    productsAdapter = new ProductsAdapter(this, data, ProductsAdapter.TYPE_ITEM_VERTICAL);
                    productsBinding.rvProducts.setAdapter(productsAdapter);
                }
                // Scrolls the outer view back to the top so a re-sorted or re-filtered list starts
                // at its first item.
                productsBinding.nvProducts.scrollTo(0, 0);
            } else {
                productsBinding.rvProducts.setVisibility(View.GONE);
                productsBinding.layoutSort.setVisibility(View.GONE);
                productsBinding.layoutNotSatisfiable.setVisibility(View.VISIBLE);
                productsBinding.layoutNoNetwork.setVisibility(View.GONE);
            }
        }
        // Clears the loading flag set by the scroll listener so the next bottom scroll can request
        // another page.
        if (productsAdapter != null) {
            productsAdapter.setIsLoading(false);
            productsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载完成
     */
    public void loadDone() {
        // Hiding the footer also ends paging, because the scroll listener requests more only while
        // isShowFooterView is true.
        if (productsAdapter != null) {
            productsAdapter.setIsShowFooterView(false);
        }
    }

    /**
     * Stops the spinner and clears the loading flag so another request can be made. The error
     * string "9999" switches to the no-network layout, whose reload button calls loadProductsList.
     * Any other string is shown as a toast.
     */
    public void handleError(String err) {
        productsBinding.headerRefresh.refreshComplete();
        if (productsAdapter != null) {
            productsAdapter.setIsLoading(false);
        }
        if (err.equals("9999")) {
            productsBinding.rvProducts.setVisibility(View.GONE);
            productsBinding.layoutSort.setVisibility(View.GONE);
            productsBinding.layoutNoNetwork.setVisibility(View.VISIBLE);
            productsBinding.layoutNotSatisfiable.setVisibility(View.GONE);
        } else {
            IToast.show(this, err);
        }
    }

    private void initEvent() {
        productsBinding.headerRefresh.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets a pull start only when the content cannot scroll further up, using the
                // library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Waits 1000 ms before requesting. The first argument is true here and false in
                // the next-page request below.
                productsBinding.headerRefresh.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        presenter.getProductsList(true, searchWords, searchEmpty, classificationId, orderByField, sortByPriceType, categoryIdList, highPrice, lowerPrice);
                    }
                }, 1000);
            }
        });

        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // TYPE_ITEM_HORIZONTAL rows take one of the two columns, giving two per row. Every
                // other view type spans both.
                int viewType = productsAdapter.getItemViewType(i);
                return viewType == ProductsAdapter.TYPE_ITEM_HORIZONTAL ? 1 : 2;
            }
        });

        //滑动到底部加载更多
        productsBinding.nvProducts.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only when scrolled fully to the bottom. For example, a 3000 px child in a
                // 1200 px view matches at scrollY 1800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Asks for the next page only when all of these hold: an adapter exists, no
                    // request is pending, paging has not ended (the footer is shown), and the last
                    // item is fully visible in either layout manager. Both managers are checked
                    // because only one is attached at a time.
                    if (productsAdapter != null && !productsAdapter.isLoading() && productsAdapter.isShowFooterView() && (mGridLayoutManager.findLastCompletelyVisibleItemPosition() + 1 == productsAdapter.getItemCount() || mLinearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 == productsAdapter.getItemCount())) {
                        // Set before the call so repeated scroll events at the bottom do not send
                        // duplicate requests. showProducts or handleError clears it.
                        productsAdapter.setIsLoading(true);
                        presenter.getProductsList(false, searchWords, searchEmpty, classificationId, orderByField, sortByPriceType, categoryIdList, highPrice, lowerPrice);
                    }
                }
            }
        });

        productsBinding.layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        productsBinding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProductsActivity.this, SearchActivity.class);
                intent.putExtra("searchWords", searchWords);
                // If a SearchActivity is already in the task, the activities above it are cleared
                // and that instance receives this intent in onNewIntent, instead of a new search
                // screen being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        productsBinding.layoutShoppingcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user counts as logged in only when userInfo exists and its user TBID is
                // non-empty. Otherwise the login popup is shown with ShopCartActivity set as its
                // target.
                if (userInfo != null && !userInfo.getUserTBID().equals("")) {
                    Intent intent = new Intent(ProductsActivity.this, ShopCartActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    if (loginPopupWindow == null) {
                        loginPopupWindow = new LoginPopupWindow(ProductsActivity.this);
                    }
                    loginPopupWindow.setIntentActivity(ShopCartActivity.class);
                    if (!loginPopupWindow.isShowing()) {
                        LayoutInflater inflater = LayoutInflater.from(ProductsActivity.this);
                        // The inflated view is used only as the parent argument to showAtLocation,
                        // which centres the popup with no offset.
                        View mMenuView = inflater.inflate(R.layout.login_popup_window, null);
                        loginPopupWindow.showAtLocation(mMenuView, Gravity.CENTER, 0, 0);
                    }
                }
            }
        });

        productsBinding.noNetwork.btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry takes the same refresh path as any other reload.
                loadProductsList();
            }
        });
    }

    /**
     * 综合排序
     *
     * @param v
     */
    public void SortByComprehensive(View v) {
        productsBinding.tvComprehensive.setTextColor(getResources().getColor(R.color.color_primary));
        productsBinding.tvSales.setTextColor(getResources().getColor(R.color.color_text_second));
        productsBinding.tvScreen.setTextColor(getResources().getColor(R.color.color_text_second));
        productsBinding.tvPrice.setTextColor(getResources().getColor(R.color.color_text_second));
        productsBinding.tvPrice.setCompoundDrawablePadding(0);
        productsBinding.tvPrice.setCompoundDrawables(null, null, null, null);
        // Both sort fields are cleared and the price arrow is removed, so a later price tap starts
        // again at "1001".
        sortByPriceType = "";
        orderByField = "";

        loadProductsList();
    }

    /**
     * 销量排序
     *
     * @param v
     */
    public void SortBySales(View v) {
        productsBinding.tvComprehensive.setTextColor(getResources().getColor(R.color.color_text_second));
        productsBinding.tvSales.setTextColor(getResources().getColor(R.color.color_primary));
        productsBinding.tvScreen.setTextColor(getResources().getColor(R.color.color_text_second));
        productsBinding.tvPrice.setTextColor(getResources().getColor(R.color.color_text_second));
        productsBinding.tvPrice.setCompoundDrawablePadding(0);
        productsBinding.tvPrice.setCompoundDrawables(null, null, null, null);
        sortByPriceType = "";
        orderByField = "Sales";

        loadProductsList();
    }

    /**
     * 价格排序
     *
     * @param v
     */
    public void SortByPrice(View v) {
        productsBinding.tvComprehensive.setTextColor(getResources().getColor(R.color.color_text_second));
        productsBinding.tvSales.setTextColor(getResources().getColor(R.color.color_text_second));
        productsBinding.tvScreen.setTextColor(getResources().getColor(R.color.color_text_second));
        productsBinding.tvPrice.setTextColor(getResources().getColor(R.color.color_primary));
        productsBinding.tvPrice.setCompoundDrawablePadding(5);
        orderByField = "Price";

        // The first tap (value "") or a tap after "1002" sets "1001" with arrow2. The next tap
        // sets "1002" with arrow1, and so on. Because the other sort buttons reset the value to
        // "", returning to price always starts at "1001".
        if (sortByPriceType.equals("") || sortByPriceType.equals("1002")) {
            sortByPriceType = "1001";
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_price_arrow2);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            productsBinding.tvPrice.setCompoundDrawables(null, null, drawable, null);
        } else if (!sortByPriceType.equals("") && sortByPriceType.equals("1001")) {
            sortByPriceType = "1002";
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_price_arrow1);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            productsBinding.tvPrice.setCompoundDrawables(null, null, drawable, null);
        }

        loadProductsList();
    }

    /**
     * 筛选
     *
     * @param v
     */
    public void ScreenProducts(View v) {
        // Sends the current filter so ScreenActivity can prefill prices and preselect categories.
        // Its result comes back to onActivityResult under request code 9001.
        Intent intent = new Intent(this, ScreenActivity.class);
        intent.putExtra("classificationId", classificationId);
        intent.putExtra("lowerPrice", lowerPrice);
        intent.putExtra("highPrice", highPrice);
        intent.putExtra("classificationSelected", categoryIdList);
        startActivityForResult(intent, 9001);
    }

    /**
     * 切换列表形式
     *
     * @param v
     */
    public void ChangeListStype(View v) {
        // Flips between 0 (grid) and 2 (linear) and swaps the attached layout manager. The
        // existing adapter keeps its data, receives the new style value and is redrawn.
        if (productsLayoutType == 0) {
            productsBinding.imgStyle.setImageResource(R.mipmap.icon_products_layout_vertical);
            productsLayoutType = 2;
            productsBinding.rvProducts.setLayoutManager(mLinearLayoutManager);
        } else if (productsLayoutType == 2) {
            productsBinding.imgStyle.setImageResource(R.mipmap.icon_products_layout);
            productsLayoutType = 0;
            productsBinding.rvProducts.setLayoutManager(mGridLayoutManager);
        }
        if (productsAdapter != null) {
            productsAdapter.setType(productsLayoutType);
            productsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the filter screen is handled. Leaving that screen any other way
        // keeps the current filter.
        if (requestCode == 9001 && resultCode == RESULT_OK) {
            highPrice = data.getStringExtra("highPrice");
            lowerPrice = data.getStringExtra("lowerPrice");
            categoryIdList = data.getStringExtra("classificationSelected");
            // Any single non-empty value counts as an active filter: it goes to
            // presenter.AddScreen, the list reloads and the filter button is highlighted. If all
            // three are empty, the fields are set back to "" (replacing possible nulls), the icon
            // is reset and the list reloads without a filter.
            if ((highPrice != null && !highPrice.equals("")) || (lowerPrice != null && !lowerPrice.equals("")) || (categoryIdList != null && !categoryIdList.equals(""))) {
                presenter.AddScreen(classificationId, highPrice, lowerPrice, categoryIdList);

                loadProductsList();

                productsBinding.tvScreen.setTextColor(getResources().getColor(R.color.color_primary));
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_screen_select);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                productsBinding.tvScreen.setCompoundDrawables(drawable, null, null, null);
            } else {
                productsBinding.tvScreen.setTextColor(getResources().getColor(R.color.color_text_second));
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_screen);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                productsBinding.tvScreen.setCompoundDrawables(drawable, null, null, null);
                highPrice = "";
                lowerPrice = "";
                categoryIdList = "";

                loadProductsList();
            }
        }
    }
}
