/*
 * Shows one store's page: a header with its name, images and follow state, and a product list
 * split into three tabs with sort and layout controls. onCreate reads the store id from the
 * launching intent and asks the injected presenter for the store. setAttentionStore keeps the
 * loaded store in previewShop and requests page one of the current tab's list, and list pages are
 * applied by showProducts or setRecommendedProducts. Further pages are requested from the scroll
 * listener when the content reaches the bottom, and loadDone stops this by hiding the adapter's
 * footer. selectedTab, orderByField, sortByPriceType and productsLayoutType are shared by the
 * click handler, the scroll listener and setAttentionStore, so every list request is built from
 * the same state; the tab, sort, follow and product-search handlers read previewShop, so they need
 * setAttentionStore to have run first.
 */
package com.ellarel.wholesalemarket.ui.classification;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityShopDetailsBinding;
import com.ellarel.wholesalemarket.model.classification.ProductInfo;
import com.ellarel.wholesalemarket.model.classification.StoreInfo;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.classification.component.DaggerShopDetailsActivityComponent;
import com.ellarel.wholesalemarket.ui.classification.module.ShopDetailsActivityModule;
import com.ellarel.wholesalemarket.ui.classification.presenter.ShopDetailsActivityPresenter;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.adapter.ProductsAdapter;
import com.ellarel.wholesalemarket.ui.common.MenuPopupwindow;
import com.ellarel.wholesalemarket.ui.common.SharePopupWindow;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;
import com.ellarel.wholesalemarket.utils.MiscellaneousUtils;
import com.ellarel.wholesalemarket.utils.MobShareUtil;
import com.ellarel.wholesalemarket.view.DividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import javax.inject.Inject;

//店铺详情页面
public class ShopDetailsActivity extends BaseActivity implements View.OnClickListener {
    private int index = 0;
    /**
     * Store id from the launching intent, null when the "StoreTBID" extra is missing; it is the
     * key for every GetStoreInfo call (first load, pull-to-refresh and reload), while list
     * requests use the id inside previewShop instead.
     */
    private String StoreTBID;
    /**
     * Id of the signed-in user, left null when userInfo is null; passed unchanged to GetStoreInfo.
     */
    private String userId;
    /**
     * Two-column grid used for layout type 0; the span lookup set in initEvent lets rows whose
     * view type is not TYPE_ITEM_HORIZONTAL span both columns.
     */
    private GridLayoutManager mGridLayoutManager;//网格管理者
    private LinearLayoutManager mLinearLayoutManager;//直线类管理者
    private  String sortByPriceType="";//价格排序类型（""-默认，1001、1002-两种排序方向）
    private  String orderByField="";//排序字段（为空表示综合，Sales-销量，Price-价格）
    private  int productsLayoutType=0;//商品列表类型：0-grid，2-竖向
    public ActivityShopDetailsBinding shopDetailsBinding;

    @Inject
    public ShopDetailsActivityPresenter presenter;
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module given this
        // activity, then injects the presenter field; every presenter call in this class depends
        // on that injection having happened.
        DaggerShopDetailsActivityComponent.builder()
                .shopDetailsActivityModule(new ShopDetailsActivityModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }
    /**
     * Stays null until setAttentionStore stores the loaded store; the tab, sort, follow and
     * product-search handlers read it without a null check, while the share handlers check it
     * first.
     */
    private  StoreInfo previewShop;//店铺信息
    private MobShareUtil mShareUtil;//分享工具
    private SharePopupWindow sharePopupWindow;//分享弹出框
    /**
     * Null until the first non-empty first page arrives; each later first page builds a new
     * adapter, and the scroll listener reads its loading and footer flags to decide when to page.
     */
    private ProductsAdapter productsAdapter;
    /**
     * Assigned only when the menu button is tapped; the menu item cases in onClick dismiss it and
     * so assume it exists.
     */
    private MenuPopupwindow popupwindow;
    /**
     * Shared with the sort handlers and setAttentionStore so that re-queries and refreshes target
     * the list of the visible tab.
     */
    private  int selectedTab=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StoreTBID=getIntent().getStringExtra("StoreTBID");
        index=getIntent().getIntExtra("index",0);
        // The binding must exist before initView and initEvent, which reach every view through it.
        shopDetailsBinding= DataBindingUtil.setContentView(this, R.layout.activity_shop_details);
        // A null userInfo is also what the follow button treats as not logged in.
        if(userInfo!=null){
            userId=userInfo.getUserTBID();
        }
        presenter.GetStoreInfo(StoreTBID,userId);
        initView(); //初始化view
        initEvent(); //初始化事件
    }

    //初始化view
    private  void initView() {
        // Pull-to-refresh settings: horizontal drags don't start a pull, resistance 1.7 slows the
        // header against the finger, and the header must be pulled to 1.2 times its height before
        // a refresh triggers.
        shopDetailsBinding.headerRefresh. disableWhenHorizontalMove(true);
        shopDetailsBinding.headerRefresh.setResistance(1.7f);
        shopDetailsBinding.headerRefresh.setRatioOfHeaderHeightToRefresh(1.2f);
        // Durations in milliseconds: 200 to slide back to the refresh height after release, 1000
        // to close the header once the refresh completes.
        shopDetailsBinding.headerRefresh.setDurationToClose(200);
        shopDetailsBinding.headerRefresh.setDurationToCloseHeader(1000);
        // false makes the refresh start on release rather than as soon as the threshold is passed,
        // and the header stays visible until refreshComplete is called.
        shopDetailsBinding.headerRefresh.setPullToRefresh(false);
        shopDetailsBinding.headerRefresh.setKeepHeaderWhenRefresh(true);

        // Every clickable view in the page is routed to onClick, which dispatches on the view id.
        shopDetailsBinding.lnShopHome.setOnClickListener(this);
        shopDetailsBinding.lnAllGoods.setOnClickListener(this);
        shopDetailsBinding.lnRecommendCommodity.setOnClickListener(this);
        shopDetailsBinding.tvShopFollow.setOnClickListener(this);

        shopDetailsBinding.homeNoNetwork.btnReload.setOnClickListener(this);
        // Both managers refuse vertical scrolling, so the product list does not scroll by itself;
        // paging is driven instead by the NestedScrollView listener in initEvent, which checks the
        // last completely visible item of whichever manager is active.
        mGridLayoutManager = new GridLayoutManager(this, 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLinearLayoutManager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        shopDetailsBinding.shopHomeRecycler.tvComprehensive.setOnClickListener(this);
        shopDetailsBinding.shopHomeRecycler.tvSales.setOnClickListener(this);
        shopDetailsBinding.shopHomeRecycler.tnWholePrice.setOnClickListener(this);
        shopDetailsBinding.shopHomeRecycler.lnWholeStyle.setOnClickListener(this);

        //分割线
        shopDetailsBinding.shopHomeRecycler.shopHomeProduct.addItemDecoration(new DividerItemDecoration(this, 2, 4, getResources().getColor(R.color.color_line2)));

        shopDetailsBinding.inShopview.shopRight.setOnClickListener(this);
        shopDetailsBinding.inShopview.shopClose.setOnClickListener(this);
        shopDetailsBinding.inShopview.lineCommodity.setOnClickListener(this);

        mShareUtil=new MobShareUtil(this);
    }
    //初始化事件
    private void initEvent() {
        // The dimmed background is set once here and set again when the page scrolls back to the
        // top, because that branch swaps in a fresh drawable.
        shopDetailsBinding.inShopview.lineCommodity.getBackground().setAlpha(150);//0~255透明度值
        shopDetailsBinding.headerRefresh.setPtrHandler( new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the content cannot scroll further up, the library's
                // default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // After 100 ms the header is shown refreshing and the store is reloaded;
                // setAttentionStore, showProducts on a first page and loadFail each call
                // refreshComplete to close it.
                shopDetailsBinding.headerRefresh.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        shopDetailsBinding.headerRefresh.autoRefresh();
                        presenter.GetStoreInfo(StoreTBID,userId);
                    }
                }, 100);
            }
        } );
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Product cells in the grid use view type TYPE_ITEM_HORIZONTAL and take one of the
                // two spans, so two fit per row; any other view type fills both spans. This is
                // only consulted while items are laid out, when productsAdapter is already set.
                int viewType = productsAdapter.getItemViewType(position);
                return viewType == ProductsAdapter.TYPE_ITEM_HORIZONTAL ? 1 : 2;
            }
        });

        shopDetailsBinding.canContentView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only at the very bottom: the child's height minus the viewport's height is
                // the largest scrollY. Example: content 2400 px tall in a 1600 px viewport reaches
                // the bottom at scrollY 800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight()
                        - v.getMeasuredHeight())) {
                    // Pages only when an adapter exists, no page is in flight, the footer is still
                    // shown (loadDone hides it when nothing is left) and the last completely
                    // visible position plus one equals itemCount, e.g. position 19 of 20 items.
                    // The manager checked has to be the active one, chosen by productsLayoutType.
                    if (productsAdapter != null && !productsAdapter.isLoading() && productsAdapter
                            .isShowFooterView() && ((productsLayoutType == 2 ? mLinearLayoutManager : mGridLayoutManager).
                            findLastCompletelyVisibleItemPosition() + 1) == productsAdapter.getItemCount()) {
                        //滑到底部，判断完全可见最后一项的位置，如果等于itemCount-1，说明完全滑动到底部了
                        productsAdapter.setIsLoading(true);
                        // selectedTab picks the list to page. 0 is the store's recommended list (shop
                        // home tab), 1 is all products and 2 is the new product list (recommend
                        // tab). It must match the tab that loaded page one.
                        if(selectedTab==0){
                            presenter.GetStoreRecommendProductList(previewShop.getStoreTBID(), false);
                        }else if(selectedTab==1){
                            presenter.GetStoreProductList(orderByField,previewShop.getStoreTBID(),sortByPriceType, false);
                        }else if(selectedTab==2){
                            presenter.GetStoreNewProductList(orderByField,previewShop.getStoreTBID(),sortByPriceType, false);
                        }
                    }
                } else if(scrollY < 0) {
                    Log.i("onScrollChange", "scrollY < 0");
                    shopDetailsBinding.inShopview.shopLinear.setVisibility(View.GONE);
                }  else if(scrollY == 0) {
                    Log.i("onScrollChange", "scrollY == 0");
                    // Back at the top the bar returns to its transparent look; the search box gets
                    // a new rounded drawable, so its alpha of 150 has to be applied again.
                    shopDetailsBinding.inShopview.shopLinear.setVisibility(View.VISIBLE);
                    shopDetailsBinding.inShopview.lineCommodity.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_edittext));
                    shopDetailsBinding.inShopview.shopLinear.setBackgroundColor(Color.TRANSPARENT);
                    shopDetailsBinding.inShopview.lineCommodity.getBackground().setAlpha(150);//0~255透明度值
                }else if(scrollY > 0&&scrollY<=300){
                    // Between 1 and 300 px the bar fades in linearly. Example: scrollY 150 gives
                    // scale 0.5 and alpha 127.5, cast to 127, so the bar is about half opaque in
                    // the same colour used below.
                    float scale = (float) scrollY / 300;
                    float alpha = (255 * scale);
                    // 只是layout背景透明
                    shopDetailsBinding.inShopview.shopLinear.setBackgroundColor(Color.argb((int) alpha, 255, 168, 36));
                    shopDetailsBinding.inShopview.lineCommodity.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_edittext));
                }else{
                    // Past 300 px the bar stays fully opaque.
                    shopDetailsBinding.inShopview.shopLinear.setBackgroundColor(Color.argb(255, 255, 168, 36));

                }
            }
        });

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry from the no-network view reloads the store; setAttentionStore hides the
            // no-network layout again once a store arrives.
            case R.id.btn_reload:
                presenter.GetStoreInfo(StoreTBID,userId);
                break;
            case R.id.shop_right:
                // The popup is given this activity as its second argument; the lv_linear_home,
                // lv_linear_personal and lv_linear_share cases further down dismiss popupwindow,
                // so they rely on it being created here.
                popupwindow=new MenuPopupwindow(this,this);
                popupwindow.showAsDropDown(findViewById(R.id.shop_right), 0, 0);
                break;
            case R.id.shop_close:
                finish();
                break;
            //店铺主页
            case R.id.ln_shop_home:
                // The active tab's own view is disabled so tapping it again does nothing, and the
                // other two tabs are enabled again.
                shopDetailsBinding.lnShopHome.setEnabled(false);
                shopDetailsBinding.lnAllGoods.setEnabled(true);
                shopDetailsBinding.lnRecommendCommodity.setEnabled(true);
                // The shop home tab always goes back to the grid layout and shows shopHome while
                // hiding the sort bar lnShopWhole.
                selectedTab=0;
                shopDetailsBinding.shopHomeRecycler.imgStyle.setImageResource(R.mipmap.icon_products_layout);
                productsLayoutType=0;
                shopDetailsBinding.shopHomeRecycler.shopHomeProduct.setLayoutManager(mGridLayoutManager);
                //店铺主页
                shopDetailsBinding.shopHomeRecycler.shopHome.setVisibility(View.VISIBLE);
                shopDetailsBinding.imagHome.setImageResource(R.mipmap.shop_front_page);
                shopDetailsBinding.tvHome.setTextColor(Color.parseColor("#FFA824"));
                //全部商品
                shopDetailsBinding.shopHomeRecycler.lnShopWhole.setVisibility(View.GONE);
                shopDetailsBinding.imagWhole.setImageResource(R.mipmap.all_goods_ash);
                shopDetailsBinding.tvWhole.setTextColor(Color.parseColor("#666666"));
                //推荐商品
                shopDetailsBinding.imagRecommend.setImageResource(R.mipmap.recommend_xash);
                shopDetailsBinding.tvRecommend.setTextColor(Color.parseColor("#666666"));
                //设置指示线颜色
                shopDetailsBinding.tvView1.setBackgroundColor(Color.parseColor("#FFA824"));
                shopDetailsBinding.tvView2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                shopDetailsBinding.tvView3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                // true requests page one, unlike the false used by the scroll listener for
                // following pages; it reads previewShop, so the store must already be loaded.
                presenter.GetStoreRecommendProductList(previewShop.getStoreTBID(), true);
                break;
            //全部商品
            case R.id.ln_all_goods:
                shopDetailsBinding.lnShopHome.setEnabled(true);
                shopDetailsBinding.lnAllGoods.setEnabled(false);
                shopDetailsBinding.lnRecommendCommodity.setEnabled(true);
                //综合排序
                shopDetailsBinding.shopHomeRecycler.tvComprehensive.setTextColor(getResources().getColor(R.color.color_primary));
                shopDetailsBinding.shopHomeRecycler.tvSales.setTextColor(getResources().getColor(R.color.color_text_second));
                shopDetailsBinding.shopHomeRecycler.tvPrice.setTextColor(getResources().getColor(R.color.color_text_second));
                shopDetailsBinding.shopHomeRecycler.tvPrice.setCompoundDrawablePadding(0);//设置图片和text之间的间距
                shopDetailsBinding.shopHomeRecycler.tvPrice.setCompoundDrawables(null, null, null, null);
                // Switching tabs resets sorting to the default (both strings empty), so the query
                // matches the sort header just recoloured.
                sortByPriceType = "";
                orderByField="";
                selectedTab=1;
                shopDetailsBinding.shopHomeRecycler.imgStyle.setImageResource(R.mipmap.icon_products_layout);
                productsLayoutType=0;
                shopDetailsBinding.shopHomeRecycler.shopHomeProduct.setLayoutManager(mGridLayoutManager);
                //店铺主页
                shopDetailsBinding.shopHomeRecycler.shopHome.setVisibility(View.GONE);
                shopDetailsBinding.imagHome.setImageResource(R.mipmap.shop_frontpage_ash);
                shopDetailsBinding.tvHome.setTextColor(Color.parseColor("#666666"));
                //全部商品
                shopDetailsBinding.shopHomeRecycler.lnShopWhole.setVisibility(View.VISIBLE);
                shopDetailsBinding.imagWhole.setImageResource(R.mipmap.all_goods);
                shopDetailsBinding.tvWhole.setTextColor(Color.parseColor("#FFA824"));
                //推荐商品
                shopDetailsBinding.imagRecommend.setImageResource(R.mipmap.recommend_xash);
                shopDetailsBinding.tvRecommend.setTextColor(Color.parseColor("#666666"));
                //设置指示线颜色
                shopDetailsBinding.tvView1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                shopDetailsBinding.tvView2.setBackgroundColor(Color.parseColor("#FFA824"));
                shopDetailsBinding.tvView3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                presenter.GetStoreProductList(orderByField,previewShop.getStoreTBID(),sortByPriceType, true);
                break;
            //推荐商品
            case R.id.ln_Recommend_commodity:
                shopDetailsBinding.lnShopHome.setEnabled(true);
                shopDetailsBinding.lnAllGoods.setEnabled(true);
                shopDetailsBinding.lnRecommendCommodity.setEnabled(false);
                //综合排序
                shopDetailsBinding.shopHomeRecycler.tvComprehensive.setTextColor(getResources().getColor(R.color.color_primary));
                shopDetailsBinding.shopHomeRecycler.tvSales.setTextColor(getResources().getColor(R.color.color_text_second));
                shopDetailsBinding.shopHomeRecycler.tvPrice.setTextColor(getResources().getColor(R.color.color_text_second));
                shopDetailsBinding.shopHomeRecycler.tvPrice.setCompoundDrawablePadding(0);//设置图片和text之间的间距
                shopDetailsBinding.shopHomeRecycler.tvPrice.setCompoundDrawables(null, null, null, null);
                sortByPriceType = "";
                orderByField="";
                // Tab 2 shares the sort bar with tab 1, but its requests go to the new product
                // list, here and in the sort handlers below.
                selectedTab=2;
                shopDetailsBinding.shopHomeRecycler.imgStyle.setImageResource(R.mipmap.icon_products_layout);
                productsLayoutType=0;
                shopDetailsBinding.shopHomeRecycler.shopHomeProduct.setLayoutManager(mGridLayoutManager);
                //店铺主页
                shopDetailsBinding.shopHomeRecycler.shopHome.setVisibility(View.GONE);
                shopDetailsBinding.imagHome.setImageResource(R.mipmap.shop_frontpage_ash);
                shopDetailsBinding.tvHome.setTextColor(Color.parseColor("#666666"));
                //全部商品
                shopDetailsBinding.shopHomeRecycler.lnShopWhole.setVisibility(View.VISIBLE);
                shopDetailsBinding.imagWhole.setImageResource(R.mipmap.all_goods_ash);
                shopDetailsBinding.tvWhole.setTextColor(Color.parseColor("#666666"));
                //推荐商品
                shopDetailsBinding.imagRecommend.setImageResource(R.mipmap.recommend_x);
                shopDetailsBinding.tvRecommend.setTextColor(Color.parseColor("#FFA824"));
                //设置指示线颜色
                shopDetailsBinding.tvView1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                shopDetailsBinding.tvView2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                shopDetailsBinding.tvView3.setBackgroundColor(Color.parseColor("#FFA824"));
                presenter.GetStoreNewProductList(orderByField,previewShop.getStoreTBID(),sortByPriceType, true);

                break;
            //关注店铺
            case R.id.tv_shop_follow:
                if(userInfo!=null){
                    // The store counts as not followed when its attention id is null, empty or
                    // "0"; then a follow is inserted, otherwise that attention id is used to
                    // delete it. setInsertAttentionStore keeps this id in step with the button.
                    if (previewShop.getAttentionTBID()==null||previewShop.getAttentionTBID().equals("") ||previewShop.getAttentionTBID().equals("0")) {
                        presenter.GetInsertAttentionStore(previewShop.getStoreTBID(),userInfo.getUserTBID());

                    } else {
                        presenter.GetDeleteAttention(previewShop.getAttentionTBID(),userInfo.getUserTBID());
                    }
                }else{
                    IToast.show(this, "请登录");
                }
                break;
            //综合
            case R.id.tv_comprehensive:
                shopDetailsBinding.shopHomeRecycler.tvComprehensive.setTextColor(getResources().getColor(R.color.color_primary));
                shopDetailsBinding.shopHomeRecycler.tvSales.setTextColor(getResources().getColor(R.color.color_text_second));
                shopDetailsBinding.shopHomeRecycler.tvPrice.setTextColor(getResources().getColor(R.color.color_text_second));
                shopDetailsBinding.shopHomeRecycler.tvPrice.setCompoundDrawablePadding(0);//设置图片和text之间的间距
                shopDetailsBinding.shopHomeRecycler.tvPrice.setCompoundDrawables(null, null, null, null);
                // The sort bar is visible only on tabs 1 and 2 (the shop home tab hides
                // lnShopWhole), so the else branch serves tab 1; each sort change reloads page
                // one.
                sortByPriceType = "";
                orderByField="";
                if(selectedTab==2){
                    presenter.GetStoreNewProductList(orderByField,previewShop.getStoreTBID(),sortByPriceType, true);
                }else{
                    presenter.GetStoreProductList(orderByField,previewShop.getStoreTBID(),sortByPriceType, true);
                }

                break;
            //销量
            case R.id.tv_sales:
                shopDetailsBinding.shopHomeRecycler.tvComprehensive.setTextColor(getResources().getColor(R.color.color_text_second));
                shopDetailsBinding.shopHomeRecycler.tvSales.setTextColor(getResources().getColor(R.color.color_primary));
                shopDetailsBinding.shopHomeRecycler.tvPrice.setTextColor(getResources().getColor(R.color.color_text_second));
                shopDetailsBinding.shopHomeRecycler.tvPrice.setCompoundDrawablePadding(0);//设置图片和text之间的间距
                shopDetailsBinding.shopHomeRecycler.tvPrice.setCompoundDrawables(null, null, null, null);
                // Sales sorting has no direction, so the price type is cleared and the price arrow
                // removed.
                sortByPriceType = "";
                orderByField="Sales";
                if(selectedTab==2){
                    presenter.GetStoreNewProductList(orderByField,previewShop.getStoreTBID(),sortByPriceType, true);
                }else{
                    presenter.GetStoreProductList(orderByField,previewShop.getStoreTBID(),sortByPriceType, true);
                }

                break;
            //价格
            case R.id.tn_whole_price:
                shopDetailsBinding.shopHomeRecycler.tvComprehensive.setTextColor(getResources().getColor(R.color.color_text_second));
                shopDetailsBinding.shopHomeRecycler.tvSales.setTextColor(getResources().getColor(R.color.color_text_second));
                shopDetailsBinding.shopHomeRecycler.tvPrice.setTextColor(getResources().getColor(R.color.color_primary));
                shopDetailsBinding.shopHomeRecycler.tvPrice.setCompoundDrawablePadding(5);//设置图片和text之间的间距
                // Price toggles direction on each tap: "" or "1002" becomes "1001" with
                // icon_price_arrow2, and "1001" becomes "1002" with icon_price_arrow1. Example:
                // three taps from the default give 1001, 1002, 1001. These are the only three
                // values ever assigned, so one of the two branches always runs.
                orderByField="Price";
                if ((sortByPriceType.equals("") || sortByPriceType.equals("1002"))) {
                    sortByPriceType = "1001";
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_price_arrow2);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its intrinsic size first; without bounds the arrow would not show.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    shopDetailsBinding.shopHomeRecycler.tvPrice.setCompoundDrawables(null, null, drawable, null);
                } else if (!sortByPriceType.equals("") && sortByPriceType.equals("1001")) {
                    sortByPriceType = "1002";
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_price_arrow1);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    shopDetailsBinding.shopHomeRecycler.tvPrice.setCompoundDrawables(null, null, drawable, null);
                }
                if(selectedTab==2){
                    presenter.GetStoreNewProductList(orderByField,previewShop.getStoreTBID(),sortByPriceType, true);
                }else{
                    presenter.GetStoreProductList(orderByField,previewShop.getStoreTBID(),sortByPriceType, true);
                }

                break;
            //切换列表显示样式
            case R.id.ln_whole_style:
                // Toggles only between 0 and 2; the loaded items stay and are redrawn in the new
                // style, and no request is made.
                if(productsLayoutType==0){
                    shopDetailsBinding.shopHomeRecycler.imgStyle.setImageResource(R.mipmap.icon_products_layout_vertical);
                    productsLayoutType=2;
                    shopDetailsBinding.shopHomeRecycler.shopHomeProduct.setLayoutManager(mLinearLayoutManager);

                }else if(productsLayoutType==2){
                    shopDetailsBinding.shopHomeRecycler.imgStyle.setImageResource(R.mipmap.icon_products_layout);
                    productsLayoutType=0;
                    shopDetailsBinding.shopHomeRecycler.shopHomeProduct.setLayoutManager(mGridLayoutManager);
                }
                // The adapter is told the new type so its view types match the manager just set;
                // before any list loads there is no adapter and only the manager changes.
                if (productsAdapter != null) {
                    productsAdapter.setType(productsLayoutType);
                    productsAdapter.notifyDataSetChanged();
                }
                break;
            //商品
            case R.id.line_commodity:
                // Opens the product list with the store id passed as "searchWords"; CLEAR_TOP with
                // SINGLE_TOP reuses a ProductsActivity already in the task instead of stacking
                // another one.
                Intent intent = new Intent(this, ProductsActivity.class);
                intent.putExtra("searchWords",previewShop.getStoreTBID());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            //弹出菜单
            case R.id.lv_linear_home:
                popupwindow.dismiss();
                // intent is the variable declared in the line_commodity case; all cases of a
                // switch share one scope, so it is assigned here rather than declared again.
                intent = new Intent(mContext, NavigationActivity.class);
                // NavigationActivity is brought forward with index 0, while the personal item
                // below passes index 3; CLEAR_TOP removes the activities above an existing
                // NavigationActivity.
                intent.putExtra("index",0);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.lv_linear_personal:
                popupwindow.dismiss();
                intent = new Intent(mContext, NavigationActivity.class);
                intent.putExtra("index", 3);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.lv_linear_share:
                // The share popup also reports its clicks to this activity; the ll_ cases below
                // dismiss it, so they rely on it being created here. The menu is dismissed after
                // the share popup is shown.
                sharePopupWindow = new SharePopupWindow(this, this);
                sharePopupWindow.showAtLocation((View) findViewById(R.id.ln_whole_style), Gravity.TOP, 0, 0);
                popupwindow.dismiss();
                break;

            //分享窗口
            case R.id.ll_wechat:
                sharePopupWindow.dismiss();
                // The popup is dismissed even when there is nothing to share; sharing needs both
                // the store and its share info.
                if (previewShop != null && previewShop.getShareInfo() != null) {
                    mShareUtil.shareWeChat(this, previewShop.getShareInfo().getTitle(), previewShop.getShareInfo().getLink(), previewShop.getShareInfo().getImgUrl(), previewShop.getShareInfo().getContent());
                }
                break;
            case R.id.ll_wechat_friend:
                sharePopupWindow.dismiss();
                if (previewShop != null && previewShop.getShareInfo() != null) {
                    mShareUtil.shareWechatMoments(this, previewShop.getShareInfo().getTitle(), previewShop.getShareInfo().getLink(), previewShop.getShareInfo().getImgUrl(), previewShop.getShareInfo().getContent());
                }
                break;
            case R.id.ll_qq:
                sharePopupWindow.dismiss();
                if (previewShop != null && previewShop.getShareInfo() != null) {
                    mShareUtil.shareToQQ(this, previewShop.getShareInfo().getTitle(), previewShop.getShareInfo().getLink(), previewShop.getShareInfo().getImgUrl(), previewShop.getShareInfo().getContent());
                }
                break;
            case R.id.ll_copy:
                sharePopupWindow.dismiss();
                if (previewShop != null && previewShop.getShareInfo() != null) {
                    // Copy passes only the share link, not the title, image or text.
                    mShareUtil.copyText(this, previewShop.getShareInfo().getLink());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Interprets a follow toggle result: any value other than "" and "true" is taken as the new
     * attention id, so the store becomes followed, the count goes up by one and the id is kept for
     * a later unfollow; "" or "true" means unfollowed, so the count goes down and the id is
     * cleared and the next tap follows again. Example: count "12" and result "57" show 13 and keep
     * "57". getAttention must hold a decimal integer, or Integer.valueOf throws
     * NumberFormatException.
     */
    public  void setInsertAttentionStore(String attentionResult){
        if (!attentionResult.equals("") && !attentionResult.equals("true")) {
            shopDetailsBinding.tvShopFollow.setBackgroundResource(R.drawable.bg_yellow_radius_classification_guanzhu);
            shopDetailsBinding.tvShopFollow.setTextColor(getResources().getColor(R.color.color_primary));

            int focus = Integer.valueOf(previewShop.getAttention());

            shopDetailsBinding.tvShopFollow.setText("已关注");
            shopDetailsBinding.tvFollowPeople.setText(MiscellaneousUtils.Rounding("" + (focus + 1)) + "人");

            IToast.show(this, "关注成功");
            // The new count is written back as a string so the next toggle counts from it.
            previewShop.setAttention("" + (focus + 1));
            previewShop.setAttentionTBID(attentionResult);

        } else {
            int focus = Integer.valueOf(previewShop.getAttention());
            shopDetailsBinding.tvShopFollow.setText("+关注");
            shopDetailsBinding.tvFollowPeople.setText(MiscellaneousUtils.Rounding("" + (focus - 1)) + "人");

            IToast.show(this, "取消关注成功");
            previewShop.setAttention("" + (focus - 1));
            previewShop.setAttentionTBID("");
            shopDetailsBinding.tvShopFollow.setBackgroundResource(R.drawable.bg_yellow_radius_classification);
            shopDetailsBinding.tvShopFollow.setTextColor(getResources().getColor(R.color.color_shop_name));
        }

    }
    /**
     * Describe： 设置店铺信息
     */
    public void setAttentionStore(StoreInfo previewShop) {
        // Applies a loaded store: it ends the refresh header, replaces previewShop and redraws the
        // header from it.
        shopDetailsBinding.layoutNoNetwork.setVisibility(View.GONE);
        shopDetailsBinding.headerRefresh.refreshComplete();
        this.previewShop=previewShop;
        shopDetailsBinding.layoutNoNetwork.setVisibility(View.GONE);
        shopDetailsBinding.tvShopName.setText(previewShop.getStoreName());
        ImageLoaderUtils.getInstance(mContext).loaderImage(previewShop.getStoreImageUrl(), shopDetailsBinding.imagShopBackground);
        ImageLoaderUtils.getInstance(mContext).loaderImage(previewShop.getStoreLogo(), shopDetailsBinding.imagChart);
        shopDetailsBinding.tvFollowPeople.setText(MiscellaneousUtils.Rounding(previewShop.getAttention()) + "人");
        // Same null, empty or "0" rule as the follow button in onClick, so the label shown matches
        // the action a tap will take.
        if (previewShop.getAttentionTBID()==null||previewShop.getAttentionTBID().equals("")||previewShop.getAttentionTBID().equals("0")) {
            shopDetailsBinding.tvShopFollow.setBackgroundResource(R.drawable.bg_yellow_radius_classification);
            shopDetailsBinding.tvShopFollow.setText("+关注");
            shopDetailsBinding.tvShopFollow.setTextColor(getResources().getColor(R.color.color_shop_name));

        } else {
            shopDetailsBinding.tvShopFollow.setBackgroundResource(R.drawable.bg_yellow_radius_classification_guanzhu);
            shopDetailsBinding.tvShopFollow.setText("已关注");
            shopDetailsBinding.tvShopFollow.setTextColor(getResources().getColor(R.color.color_primary));

        }
        // An exact, case-sensitive match on "True" hides the follower count and shopView; any
        // other value shows them.
        if (previewShop.getIsAttention().equals("True")) {
            shopDetailsBinding.tvFollowPeople.setVisibility(View.GONE);
            shopDetailsBinding.shopView.setVisibility(View.GONE);
        }else{
            shopDetailsBinding.tvFollowPeople.setVisibility(View.VISIBLE); //店铺关注人数
            shopDetailsBinding.shopView.setVisibility(View.VISIBLE);

        }
        // Loading store info always ends with page one of the active tab's list, which is the
        // recommended list on the shop home tab.
        if(selectedTab==1){
            presenter.GetStoreProductList(orderByField,previewShop.getStoreTBID(),sortByPriceType, true);
        }else if(selectedTab==2){
            presenter.GetStoreNewProductList(orderByField,previewShop.getStoreTBID(),sortByPriceType, true);
        }else{
            presenter.GetStoreRecommendProductList(previewShop.getStoreTBID(), true);
        }
    }
    public void setNonetwork() {
        // Shows the no-network layout; the reload button wired in initView calls GetStoreInfo, and
        // setAttentionStore hides this layout again.
        shopDetailsBinding.layoutNoNetwork.setVisibility(View.VISIBLE);
    }

    //显示商品信息
    public void showProducts(List<ProductInfo> productsList, int pageIndex) {
        // A first page, or any page while no adapter exists, rebuilds the list: a non-empty page
        // gets a new adapter whose item type follows productsLayoutType, while an empty one hides
        // the list, shows orderNoData and keeps the previous adapter. Example: page 3 arriving
        // with no adapter is treated as page one. Later pages are appended to the existing
        // adapter.
        if (productsAdapter == null || pageIndex == 1) {
            shopDetailsBinding.headerRefresh.refreshComplete();
            if (productsList != null && productsList.size() > 0) {
                shopDetailsBinding.shopHomeRecycler.shopHomeProduct.setVisibility(View.VISIBLE); //商品信息
                shopDetailsBinding.shopHomeRecycler.orderNoData.setVisibility(View.GONE);
                // Manager and adapter type are set together, grid with TYPE_ITEM_HORIZONTAL for 0
                // and linear with TYPE_ITEM_VERTICAL for 2, so the span lookup and the item views
                // agree.
                if (productsLayoutType == 0) {
                    shopDetailsBinding.shopHomeRecycler.shopHomeProduct.setLayoutManager(mGridLayoutManager);
                    productsAdapter = new ProductsAdapter(this, productsList, ProductsAdapter.TYPE_ITEM_HORIZONTAL);
                    shopDetailsBinding.shopHomeRecycler.shopHomeProduct.setAdapter(productsAdapter);

                } else if (productsLayoutType == 2) {
                    shopDetailsBinding.shopHomeRecycler.shopHomeProduct.setLayoutManager(mLinearLayoutManager);
                    productsAdapter = new ProductsAdapter(this, productsList, ProductsAdapter.TYPE_ITEM_VERTICAL);
                    shopDetailsBinding.shopHomeRecycler.shopHomeProduct.setAdapter(productsAdapter);
                }
            } else {
                shopDetailsBinding.shopHomeRecycler.shopHomeProduct.setVisibility(View.GONE); //商品信息
                shopDetailsBinding.shopHomeRecycler.orderNoData.setVisibility(View.VISIBLE);
            }
        } else if (pageIndex > 1) {
            productsAdapter.addData(productsList);
        }
        // Clearing the loading flag lets the scroll listener request the next page.
        if (productsAdapter != null) {
            productsAdapter.setIsLoading(false);
            productsAdapter.notifyDataSetChanged();
        }
    }
    public void setRecommendedProducts(List<ProductInfo> entity, int pageIndex) {
        // Same first-page or append rule as showProducts, but the recommended list is always a
        // grid of horizontal items whatever productsLayoutType holds, and the refresh header is
        // not closed here.
        if (productsAdapter == null || pageIndex == 1) {
            if (entity != null && entity.size() > 0) {
                shopDetailsBinding.shopHomeRecycler.shopHomeProduct.setVisibility(View.VISIBLE); //商品信息
                shopDetailsBinding.shopHomeRecycler.orderNoData.setVisibility(View.GONE);
                shopDetailsBinding.shopHomeRecycler.shopHomeProduct.setLayoutManager(mGridLayoutManager);
                productsAdapter = new ProductsAdapter(this, entity, ProductsAdapter.TYPE_ITEM_HORIZONTAL);
                shopDetailsBinding.shopHomeRecycler.shopHomeProduct.setAdapter(productsAdapter);

            }else {
                shopDetailsBinding.shopHomeRecycler.shopHomeProduct.setVisibility(View.GONE); //商品信息
                shopDetailsBinding.shopHomeRecycler.orderNoData.setVisibility(View.VISIBLE);
            }
        } else if (pageIndex > 1) {
            productsAdapter.addData(entity);
            productsAdapter.setIsLoading(false);
        }
    }

    public  void loadDone(){
        // Hiding the footer is the end-of-list signal: the scroll listener requires
        // isShowFooterView, so this adapter gets no further page requests.
        if (productsAdapter != null) {
            productsAdapter.setIsShowFooterView(false);
        }
    }
    public void loadFail() {
        // Only closes the pull-to-refresh header.
        shopDetailsBinding.headerRefresh.refreshComplete();

    }

}
