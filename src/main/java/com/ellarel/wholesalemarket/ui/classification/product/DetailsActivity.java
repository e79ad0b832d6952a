/*
 * Shows one product's details. The product id comes from the "ProductTBID" intent extra and is
 * sent to the presenter, which calls back GetModelProductDetail. That callback fills the banner,
 * prices, stock, store and description, and then asks for the first featured-products page and the
 * customer service list. Taps on this layout and on the menu, share and specification popups all
 * go through onClick. The purchase cases turn the quantities stored on productDetail's items into
 * ReqProductDetails lists and send them for a cart insert or an order confirmation. Scrolling
 * fades in the header bar and requests more featured products at the bottom.
 */
package com.ellarel.wholesalemarket.ui.classification.product;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityDetailsBinding;
import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.model.classification.ProductDetail;
import com.ellarel.wholesalemarket.model.classification.ProductInfo;
import com.ellarel.wholesalemarket.model.classification.ReqProductDetails;
import com.ellarel.wholesalemarket.model.home.ResCustomerService;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.adapter.DetailsAdapter;
import com.ellarel.wholesalemarket.ui.classification.product.adapter.ProductsAdapter;
import com.ellarel.wholesalemarket.ui.classification.product.component.DaggerDetailsComponent;
import com.ellarel.wholesalemarket.ui.classification.product.module.DetailsModule;
import com.ellarel.wholesalemarket.ui.classification.product.presenter.DetailsAcitivityPresenter;
import com.ellarel.wholesalemarket.ui.common.LoginPopupWindow;
import com.ellarel.wholesalemarket.ui.common.MenuPopupwindow;
import com.ellarel.wholesalemarket.ui.common.ServicePopupWindow;
import com.ellarel.wholesalemarket.ui.common.SharePopupWindow;
import com.ellarel.wholesalemarket.ui.common.ShowBigPicActivity;
import com.ellarel.wholesalemarket.ui.shopcart.ShopCartActivity;
import com.ellarel.wholesalemarket.utils.GlideImageLoader;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;
import com.ellarel.wholesalemarket.utils.MiscellaneousUtils;
import com.ellarel.wholesalemarket.utils.MobShareUtil;
import com.ellarel.wholesalemarket.view.DividerItemDecoration;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Product detail screen. One onClick serves this layout's views and the popups built with this
 * activity as their listener. Quantities chosen in the specifications popup come back through
 * selectDetailsCategoryPopupwindow and are stored on productDetail's product items.
 */
public class DetailsActivity extends BaseActivity implements OnBannerListener, View.OnClickListener, DetailsSpecificationsPopupwindow.DetailsCategoryListenerPopupwindow {

    /**
     * Filled by the Dagger component built in setupActivityComponent. onCreate calls it right
     * after super.onCreate, so it must be injected by then.
     */
    @Inject
    public DetailsAcitivityPresenter presenter;
    /**
     * Created in onCreate. Every presenter callback below writes its views through it.
     */
    public ActivityDetailsBinding detailsBinding;
    /**
     * Stays null until the detail callback runs. Handlers that read it before then would throw.
     */
    private ProductDetail productDetail;
    /**
     * Reused by several click cases. Each case overwrites it before starting an activity.
     */
    private Intent intent;
    /**
     * Tier-price adapter. It is created only when the price mode is "1000" and tiers exist.
     */
    private DetailsAdapter detailsAdapter;
    /**
     * Featured-products adapter. It stays null until setProductFeatured receives a non-empty page,
     * and both the span lookup and the scroll listener read it.
     */
    private ProductsAdapter adapter;
    /**
     * Read once from the intent. It is reused for the btn_reload request.
     */
    private String ProductTBID;
    /**
     * Two columns, with its own vertical scrolling off, so the whole page scrolls inside
     * canContentView.
     */
    private GridLayoutManager mGridLayoutManager;
    /**
     * Kept so that LoginPopupWindow() does not stack a second login popup over one still showing.
     */
    private LoginPopupWindow loginPopupWindow;
    /**
     * A new popup replaces this on each open. GetInsertCart dismisses whichever popup was opened
     * last.
     */
    private DetailsSpecificationsPopupwindow specificationsPopupwindow;
    /**
     * Null until setListCustomService runs. It is passed as it stands to the customer service
     * popup.
     */
    private ResCustomerService resCustomerService;
    /**
     * A fresh list is built in each purchase case, so entries from an earlier tap never carry
     * over.
     */
    private List<ReqProductDetails> ProductDetailsList = new ArrayList<>();
    /**
     * Created in the details_shareit case. The lv_linear_* cases dismiss it, so it must have been
     * opened first.
     */
    private MenuPopupwindow popupwindow;
    /**
     * Created by the lv_linear_share and lv_details_share cases. The ll_* share cases dismiss it
     * before sharing.
     */
    private SharePopupWindow sharePopupWindow;
    /**
     * Created in onCreate and used only by the ll_* share cases.
     */
    private MobShareUtil mShareUtil;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module that wraps this activity.
        // inject then sets the presenter field.
        DaggerDetailsComponent
                .builder()
                .appComponent(appComponent)
                .detailsModule(new DetailsModule(this))
                .build()
                .inject(this);

    }

    /**
     * Sends the detail request before the layout is bound. The results arrive later through the
     * public callback methods.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no user is logged in, the detail request is sent with "" as the user id; the same
        // rule applies on reload in the btn_reload case.
        ProductTBID = getIntent().getStringExtra("ProductTBID");
        // userInfo is read here without first checking the session, unlike the click cases that
        // need a login.
        if (userInfo != null) {
            presenter.GetModelProductDetail(ProductTBID, userInfo.getUserTBID());
        } else {
            presenter.GetModelProductDetail(ProductTBID, "");
        }
        detailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_details);
        mShareUtil = new MobShareUtil(this);
        // Must run after detailsBinding is assigned, because it attaches listeners to the bound
        // views.
        initEvent();
    }

    /**
     * Attaches this activity as click listener to the page's buttons. It also installs the scroll
     * listener and sets up the featured grid with its span rule.
     */
    private void initEvent() {
        // Vertical scrolling is turned off here so the grid lays out every row and the outer
        // NestedScrollView scrolls the page. Without this the grid would scroll inside the page.
        mGridLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //返回按钮
        detailsBinding.inHeadView.detailsReturn.setOnClickListener(this);
        //分享按钮
        detailsBinding.inHeadView.detailsShareit.setOnClickListener(this);
        //加入采购按钮
        detailsBinding.detailsShoppingCart.setOnClickListener(this);
        //单独采购按钮
        detailsBinding.detailsImmediatePurchase.setOnClickListener(this);
        //规格选择
        detailsBinding.inDetails.lvSpecificationsChoice.setOnClickListener(this);
        // Opens the store page through the details_Enter_shop case.
        detailsBinding.inDetails.detailsEnterShop.setOnClickListener(this);
        //购物车
        detailsBinding.inHeadView.detailsShopping.setOnClickListener(this);
        //监听是否到底部加载更多
        detailsBinding.canContentView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Runs on every scroll step of canContentView. The bottom case and the header-colour
            // cases are exclusive, so the header colour is not updated on the step that reaches
            // the bottom.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 判断是否滑动到底部
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // A new page is requested only when the adapter exists, no load is running,
                    // the footer is still shown, and the last grid item is fully visible.
                    if (adapter != null && !adapter.isLoading() && adapter.isShowFooterView() &&
                            mGridLayoutManager.findLastCompletelyVisibleItemPosition() + 1 == adapter.getItemCount()) {
                        // The flag is set before the request, so repeated scroll events at the
                        // bottom do not send duplicate page requests; setProductFeatured clears it.
                        adapter.setIsLoading(true);
                        // The first page is requested with true in GetModelProductDetail; paging
                        // from the bottom uses false.
                        presenter.getProductFeatured(productDetail.getProductTBID(), false);
                    }
                } else {
                    // A negative offset hides the header row completely.
                    if (scrollY < 0) {
                        Log.i("onScrollChange", "scrollY < 0");
                        detailsBinding.inHeadView.detailsHeadLinear.setVisibility(View.GONE);
                    } else if (scrollY == 0) {
                        Log.i("onScrollChange", "scrollY == 0");
                        detailsBinding.inHeadView.detailsHeadLinear.setVisibility(View.VISIBLE);
                        detailsBinding.inHeadView.detailsHeadLinear.setBackgroundColor(Color.TRANSPARENT);
                    } else if (scrollY > 0 && scrollY <= 300) {//滑动的距离为0~300，透明度随之变化
                        // Maps 0..300 px of scroll onto alpha 0..255. For example, scrollY 150
                        // gives scale 0.5 and alpha 127.5, which is cast to 127 below.
                        float scale = (float) scrollY / 300;
                        float alpha = (255 * scale);
                        detailsBinding.inHeadView.detailsHeadLinear.setBackgroundColor(Color.argb((int) alpha, 255, 168, 36));
                    } else {//滑动距离超过300，给个默认值255
                        detailsBinding.inHeadView.detailsHeadLinear.setBackgroundColor(Color.argb(255, 255, 168, 36));
                    }
                }
            }
        });
        //客服
        detailsBinding.detailsCustomerService.setOnClickListener(this);
        //店铺
        detailsBinding.linearShop.setOnClickListener(this);
        //关注
        detailsBinding.detailsCustom.setOnClickListener(this);
        //分享
        detailsBinding.inDetails.lvDetailsShare.setOnClickListener(this);
        //刷新
        detailsBinding.homeNoNetwork.btnReload.setOnClickListener(this);

        detailsBinding.inDetails.detailsMoreCommodity.setLayoutManager(mGridLayoutManager);
        // Adds the divider decoration, with its colour taken from color_line2.
        detailsBinding.inDetails.detailsMoreCommodity.addItemDecoration(new DividerItemDecoration(this, 2, 4,
                getResources().getColor(R.color.color_line2)));
        // View type 0 takes one of the two columns. Any other type spans the full row. This lookup
        // reads adapter, which is assigned in setProductFeatured before any items exist to lay
        // out.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // adapter must be non-null whenever the grid asks for span sizes.
                int type = adapter.getItemViewType(position);
                return type == ProductsAdapter.TYPE_ITEM_HORIZONTAL ? 1 : mGridLayoutManager.getSpanCount();
            }
        });
    }

    /**
     * Opens the full-size viewer on the tapped image, passing the whole album. This listener is
     * attached only when the album is non-null.
     */
    @Override
    public void OnBannerClick(int position) {
        if (productDetail.getProductAlbum().size() > 0) {
            // The cast requires the album list to be an ArrayList at run time; any other List type
            // throws ClassCastException.
            ShowBigPicActivity.navigateTo(this, productDetail.getProductAlbum().get(position), (ArrayList<String>) productDetail.getProductAlbum());
        }
    }

    /**
     * Dispatches on view id. The ids cover this layout's buttons, the menu popup items
     * (lv_linear_*), the share popup items (ll_*), and the specification popup buttons
     * (Specifications_*, details_purchase, details_join_purchase). Most cases read productDetail,
     * so they assume the detail callback has already run.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.details_customer_service: //客服
                ServicePopupWindow servicePopupWindow = new ServicePopupWindow(this, resCustomerService);
                // Dims the window to half opacity while the popup is open. The dismiss listener
                // set below puts it back to 1.
                backgroundAlpha(0.5f);
                servicePopupWindow.showAtLocation((View) findViewById(R.id.details_customer_service), Gravity.CENTER, 0, 0);
                //设置PopupWindow消失的监听，用户处理相关事件
                servicePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                break;
            case R.id.linear_shop: //店铺
                Intent intentq = new Intent(this, ShopDetailsActivity.class);
                // Needs productDetail to be loaded, since the store id comes from it.
                intentq.putExtra("StoreTBID", productDetail.getStoreTBID());
                startActivity(intentq);
                break;
            case R.id.details_custom:  //关注
                // Needs a login. userInfo is reloaded from the session if it is still null, for
                // example after a login made from the popup on this screen.
                if (UserSession.getInstance(mContext).isLogin()) {
                    if (userInfo == null) {
                        userInfo = UserSession.getInstance(mContext).getInfo();
                    }
                    // An attention id of "" or "0" means the product is not collected, so the
                    // button toggles between delete and insert. The same test in
                    // GetModelProductDetail picks the icon, and GetDeleteAttention resets the id
                    // to "" after a delete.
                    if (null != productDetail && productDetail.getUserAttentionTBID() != null && !productDetail.getUserAttentionTBID().equals("") && !productDetail.getUserAttentionTBID().equals("0")) {
                        presenter.GetDeleteAttention(productDetail.getUserAttentionTBID(), userInfo.getUserTBID());
                    } else {
                        presenter.GetInsertAttentionProduct(productDetail.getProductTBID(), userInfo.getUserTBID());
                    }
                } else {
                    LoginPopupWindow();
                }
                break;
            case R.id.details_shopping_cart: //加入采购
                if (UserSession.getInstance(mContext).isLogin()) {
                    if (userInfo == null) {
                        userInfo = UserSession.getInstance(mContext).getInfo();
                    }
                    // Passes this activity as context, as click listener and as quantity callback,
                    // together with the same productDetail. Quantities picked in the popup
                    // therefore land on its items.
                    specificationsPopupwindow = new DetailsSpecificationsPopupwindow(this, "确认加入进货单", this,productDetail,this);
                    specificationsPopupwindow.showAtLocation((View) findViewById(R.id.details_shopping_cart), Gravity.NO_GRAVITY, 0, 0);
                } else {
                    LoginPopupWindow();
                }
                break;
            case R.id.details_immediate_purchase:
                //单独采购
                if (UserSession.getInstance(mContext).isLogin()) {
                    if (userInfo == null) {
                        userInfo = UserSession.getInstance(mContext).getInfo();
                    }
                    specificationsPopupwindow = new DetailsSpecificationsPopupwindow(this, "确认购买", this,productDetail,this);
                    // Anchored on the shopping-cart view, like the other specification popups.
                    specificationsPopupwindow.showAtLocation((View) findViewById(R.id.details_shopping_cart), Gravity.NO_GRAVITY, 0, 0);
                } else {
                    LoginPopupWindow();
                }
                break;
            // Menu item: closes the menu, then returns to NavigationActivity with index 0,
            // clearing activities above it.
            case R.id.lv_linear_home:
                popupwindow.dismiss();
                intent = new Intent(mContext, NavigationActivity.class);
                intent.putExtra("index", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.lv_linear_personal:
                popupwindow.dismiss();
                intent = new Intent(mContext, NavigationActivity.class);
                // Same route as the home item, but with index 3.
                intent.putExtra("index", 3);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.lv_linear_share:
                // Opens the share popup first and dismisses the menu after it.
                sharePopupWindow = new SharePopupWindow(this, this);
                sharePopupWindow.showAtLocation((View) findViewById(R.id.details_shopping_cart), Gravity.TOP, 0, 0);
                popupwindow.dismiss();
                break;
            case R.id.lv_details_share:
                sharePopupWindow = new SharePopupWindow(this, this);
                sharePopupWindow.showAtLocation((View) findViewById(R.id.details_shopping_cart), Gravity.TOP, 0, 0);
                break;
            case R.id.lv_Specifications_Choice: //规格选择
                // Opens the specification popup without a login check; login is checked only when
                // a purchase button is tapped.
                specificationsPopupwindow = new DetailsSpecificationsPopupwindow(this, "规格选择", this,productDetail,this);
                specificationsPopupwindow.showAtLocation((View) findViewById(R.id.details_shopping_cart), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.details_Enter_shop: //进入店铺
                intent = new Intent(this, ShopDetailsActivity.class);
                intent.putExtra("StoreTBID", productDetail.getStoreTBID());
                startActivity(intent);
                break;
            // Adds to the cart every item with a positive quantity, each sent as its id plus the
            // quantity as a string. For example, quantities [0, 3, 2] give two entries, "3" and
            // "2". If nothing is picked a toast is shown. If getProductItem() is null, nothing
            // happens.
            case R.id.Specifications_join_purchase://规格加入采购
                if (UserSession.getInstance(mContext).isLogin()) {
                    if (userInfo == null) {
                        userInfo = UserSession.getInstance(mContext).getInfo();
                    }
                    ProductDetailsList = new ArrayList<>();
                    if(productDetail.getProductItem()!=null){
                        for(int l=0;l<productDetail.getProductItem().size();l++){
                            if(productDetail.getProductItem().get(l).getQuantity()>0){
                                ReqProductDetails ecv=new ReqProductDetails();
                                ecv.setQuantity(String.valueOf(productDetail.getProductItem().get(l).getQuantity()));
                                ecv.setProductItemTBID(productDetail.getProductItem().get(l).getProductItemTBID());
                                ProductDetailsList.add(ecv);
                            }
                        }
                        if(ProductDetailsList.size()>0){
                            presenter.GetInsertCart(ProductDetailsList,userInfo.getUserTBID());
                        }else{
                            IToast.show(this,"请选择规格在次进行购买");
                        }
                    }
                } else {
                    LoginPopupWindow();
                }
                break;
            // Adds up all item quantities and orders only when at least one item is picked and the
            // total reaches MinBatch. For example, 3 + 2 = 5 against MinBatch "10" shows the
            // minimum toast, while against "5" it confirms the order.
            case R.id.Specifications_purchase://规格单独采购
                if (UserSession.getInstance(mContext).isLogin()) {
                    if (userInfo == null) {
                        userInfo = UserSession.getInstance(mContext).getInfo();
                    }
                    int Quantitygm= 0; //单独采购总数
                    ProductDetailsList = new ArrayList<>();
                    if(productDetail.getProductItem()!=null){
                        for(int b=0;b<productDetail.getProductItem().size();b++){
                            Quantitygm +=productDetail.getProductItem().get(b).getQuantity();
                            if(productDetail.getProductItem().get(b).getQuantity()>0){
                                ReqProductDetails ecv=new ReqProductDetails();
                                ecv.setQuantity(String.valueOf(productDetail.getProductItem().get(b).getQuantity()));
                                ecv.setProductItemTBID(productDetail.getProductItem().get(b).getProductItemTBID());
                                ProductDetailsList.add(ecv);
                            }
                        }
                        if(ProductDetailsList.size()>0){
                            // MinBatch must parse as an int; otherwise Integer.parseInt throws
                            // NumberFormatException.
                            if(Quantitygm>=Integer.parseInt(productDetail.getMinBatch())){
                                presenter.GetConfirmOrder(ProductDetailsList,userInfo.getUserTBID());
                            }else{
                                IToast.show(this,"最少采购"+productDetail.getMinBatch()+"件");
                            }
                        }else{
                            IToast.show(this,"请选择规格在次进行购买");
                        }
                    }
                } else {
                    LoginPopupWindow();
                }
                break;
            // Same rule as Specifications_purchase, but with no login check. userInfo must already
            // be set when this case runs.
            case R.id.details_purchase: //单独采购
                int Quantityg= 0; //单独采购总数
                ProductDetailsList = new ArrayList<>();
                if(productDetail.getProductItem()!=null){
                    for(int i=0;i<productDetail.getProductItem().size();i++){
                        Quantityg +=productDetail.getProductItem().get(i).getQuantity();
                        if(productDetail.getProductItem().get(i).getQuantity()>0){
                            ReqProductDetails ecv=new ReqProductDetails();
                            ecv.setQuantity(String.valueOf(productDetail.getProductItem().get(i).getQuantity()));
                            ecv.setProductItemTBID(productDetail.getProductItem().get(i).getProductItemTBID());
                            ProductDetailsList.add(ecv);
                        }
                    }
                    if(ProductDetailsList.size()>0){
                        if(Quantityg>=Integer.parseInt(productDetail.getMinBatch())){
                            presenter.GetConfirmOrder(ProductDetailsList,userInfo.getUserTBID());
                        }else{
                            IToast.show(this,"最少采购"+productDetail.getMinBatch()+"件");
                        }
                    }else{
                        IToast.show(this,"请选择规格在次进行购买");
                    }
                }
                break;
            // Same collection as Specifications_join_purchase, but with no login check, so
            // userInfo must already be non-null.
            case R.id.details_join_purchase://加入采购
                ProductDetailsList = new ArrayList<>();
                if(productDetail.getProductItem()!=null){
                    for(int i=0;i<productDetail.getProductItem().size();i++){
                        if(productDetail.getProductItem().get(i).getQuantity()>0){
                            ReqProductDetails ecv=new ReqProductDetails();
                            ecv.setQuantity(String.valueOf(productDetail.getProductItem().get(i).getQuantity()));
                            ecv.setProductItemTBID(productDetail.getProductItem().get(i).getProductItemTBID());
                            ProductDetailsList.add(ecv);
                        }
                    }
                    if(ProductDetailsList.size()>0){
                        presenter.GetInsertCart(ProductDetailsList,userInfo.getUserTBID());
                    }else{
                        IToast.show(this,"请选择规格在次进行购买");
                    }
                }
                break;
            case R.id.details_return:
                finish();
                break;
            case R.id.details_shopping:
                // The cart opens only for a logged-in user; otherwise the login popup is shown.
                if (UserSession.getInstance(mContext).isLogin()) {
                    intent = new Intent(this, ShopCartActivity.class);
                    startActivity(intent);
                } else {
                    LoginPopupWindow();
                }
                break;
            case R.id.details_shareit:
                // A new menu is created on every tap and dropped below the share icon. The
                // lv_linear_* cases then dismiss it.
                popupwindow = new MenuPopupwindow(this, this);
                popupwindow.showAsDropDown(findViewById(R.id.details_shareit), 0, 0);
                break;
            // Repeats the request from onCreate after a failed load, with the same empty-id rule.
            case R.id.btn_reload:
                if (userInfo != null) {
                    presenter.GetModelProductDetail(ProductTBID, userInfo.getUserTBID());
                } else {
                    presenter.GetModelProductDetail(ProductTBID, "");
                }
                break;
            case R.id.ll_wechat:
                // Closes the share popup first. Nothing is shared if the detail or its share info
                // has not arrived.
                sharePopupWindow.dismiss();
                if (null != productDetail && null != productDetail.getShareInfo()) {
                    mShareUtil.shareWeChat(this, productDetail.getShareInfo().getTitle(), productDetail.getShareInfo().getLink(), productDetail.getShareInfo().getImgUrl(), productDetail.getShareInfo().getContent());
                }
                break;
            case R.id.ll_wechat_friend:
                sharePopupWindow.dismiss();
                if (null != productDetail && null != productDetail.getShareInfo()) {
                    mShareUtil.shareWechatMoments(this, productDetail.getShareInfo().getTitle(), productDetail.getShareInfo().getLink(), productDetail.getShareInfo().getImgUrl(), productDetail.getShareInfo().getContent());
                }
                break;
            case R.id.ll_qq:
                sharePopupWindow.dismiss();
                if (null != productDetail && null != productDetail.getShareInfo()) {
                    mShareUtil.shareToQQ(this, productDetail.getShareInfo().getTitle(), productDetail.getShareInfo().getLink(), productDetail.getShareInfo().getImgUrl(), productDetail.getShareInfo().getContent());
                }
                break;
            case R.id.ll_copy:
                sharePopupWindow.dismiss();
                if (null != productDetail && null != productDetail.getShareInfo()) {
                    // Only the link is copied; the title, image and content are not used here.
                    mShareUtil.copyText(this, productDetail.getShareInfo().getLink());
                }
                break;
        }
    }

    /**
     * Opens the login popup unless one is already showing. The anchor is a newly inflated login
     * layout, not a view from this screen.
     */
    public void LoginPopupWindow() {
        if (loginPopupWindow == null || !loginPopupWindow.isShowing()) {
            loginPopupWindow = new LoginPopupWindow(this);
            View rootView = LayoutInflater.from(this).inflate(R.layout.login_popup_window, null);
            loginPopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Changes the whole window's alpha. 0.5 dims it behind a popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Shows the no-network layout, which holds btn_reload. A later successful detail callback
     * hides it again.
     */
    public void setNonetwork() {
        detailsBinding.layoutNoNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * Detail callback. It sets productDetail, which every click handler reads, so productDetail is
     * null until this method runs. It ends by requesting the first featured page and the customer
     * service list.
     */
    public void GetModelProductDetail(ProductDetail productDetail) {
        // Stored first, because the banner listener and every click handler read this field.
        this.productDetail = productDetail;
        detailsBinding.layoutNoNetwork.setVisibility(View.GONE);
        if (productDetail.getProductAlbum() != null) {
            // Auto-plays the album every 3000 ms with Glide loading. Clicks come back through
            // OnBannerClick.
            detailsBinding.inPicture.banner.isAutoPlay(true);
            detailsBinding.inPicture.banner.setDelayTime(3000);
            detailsBinding.inPicture.banner.setImages(productDetail.getProductAlbum());
            detailsBinding.inPicture.banner.setImageLoader(new GlideImageLoader());
            detailsBinding.inPicture.banner.setIndicatorGravity(6);
            detailsBinding.inPicture.banner.setOnBannerListener(this);
            detailsBinding.inPicture.banner.start();
        }

        // The name is set only when non-empty; otherwise the layout keeps whatever text it already
        // shows.
        if (productDetail.getProductName() != null && !productDetail.getProductName().equals("")) {
            detailsBinding.inDetails.tvDetailsContent.setText(productDetail.getProductName());
        }

        // The tier table is used only when the price mode is "1000" and tiers exist. Otherwise
        // only the first tier is shown, if there is one; the ladder list must be non-null.
        if (productDetail.getProductLadderPrice().size() > 0 && productDetail.getPriceModeType().equals("1000")) {
            detailsBinding.inDetails.detailsThreeIndividual.setVisibility(View.VISIBLE);
            detailsBinding.inDetails.detailsSingle.setVisibility(View.GONE);
            detailsAdapter = new DetailsAdapter(this, productDetail.getProductLadderPrice());
            // One column per tier, so every tier sits in a single row. For example, three tiers
            // give three columns.
            GridLayoutManager mgr = new GridLayoutManager(this, productDetail.getProductLadderPrice().size()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            detailsBinding.inDetails.detailsRecycler.setLayoutManager(mgr);
            detailsBinding.inDetails.detailsRecycler.setAdapter(detailsAdapter);
        } else {
            detailsBinding.inDetails.detailsThreeIndividual.setVisibility(View.GONE);
            detailsBinding.inDetails.detailsSingle.setVisibility(View.VISIBLE);
            if (productDetail.getProductLadderPrice().size() > 0) {
                detailsBinding.inDetails.tvDetailsPriceTwo.setText(productDetail.getProductLadderPrice().get(0).getPriceRange());
                detailsBinding.inDetails.tvDetailsOriginalpriceTwo.setText(productDetail.getProductLadderPrice().get(0).getPriceRange_Retail());
                // The strike-through is added to the paint's existing flags.
                detailsBinding.inDetails.tvDetailsOriginalpriceTwo.setPaintFlags(detailsBinding.inDetails.tvDetailsOriginalpriceTwo.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                detailsBinding.inDetails.tvDetailsBatchTwo.setText(productDetail.getProductLadderPrice().get(0).getPFRemark());
            }
        }

        // The freight line appears only for a non-empty value and is shown with a ¥ prefix.
        if (productDetail.getFreight() != null && !productDetail.getFreight().equals("")) {
            detailsBinding.inDetails.tvDetailsFreight.setVisibility(View.VISIBLE);
            detailsBinding.inDetails.tvDetailsFreight.setText("运费 ¥" + productDetail.getFreight());
        } else {
            detailsBinding.inDetails.tvDetailsFreight.setVisibility(View.GONE);
        }

        // Stock is shown only when IsInventory is exactly "True"; the comparison is
        // case-sensitive, so "true" hides it.
        if (productDetail.getInventory() != null && "True".equals(productDetail.getIsInventory())) {
            detailsBinding.inDetails.tvDetailsStock.setVisibility(View.VISIBLE);
            detailsBinding.inDetails.tvDetailsStock.setText("库存  " + productDetail.getInventory() + "件");
        } else {
            detailsBinding.inDetails.tvDetailsStock.setVisibility(View.GONE);
        }

        // equals is called on getIsSales(), so it must be non-null whenever Sales is non-null.
        if (productDetail.getSales() != null && productDetail.getIsSales().equals("True")) {
            detailsBinding.inDetails.tvDetailsSold.setVisibility(View.VISIBLE);
            detailsBinding.inDetails.tvDetailsSold.setText("已售  " + productDetail.getSales() + "件");
        } else {
            detailsBinding.inDetails.tvDetailsSold.setVisibility(View.GONE);
        }

        // IsShelves is shown as text and must be non-null. A non-empty value disables the cart,
        // buy and specification buttons and fades their text to alpha 50.
        detailsBinding.detailsShelves.setText(productDetail.getIsShelves());
        if (productDetail.getIsShelves().equals("")) {
            detailsBinding.detailsShelves.setVisibility(View.GONE);
        } else {
            detailsBinding.detailsShelves.setVisibility(View.VISIBLE);
            detailsBinding.detailsShoppingCart.setEnabled(false);
            detailsBinding.inDetails.lvSpecificationsChoice.setEnabled(false);
            detailsBinding.detailsShoppingCart.setTextColor(Color.argb(50, 255, 168, 36));
            detailsBinding.detailsImmediatePurchase.setEnabled(false);
            detailsBinding.detailsImmediatePurchase.setTextColor(Color.argb(50, 255, 255, 255));
        }

        // Store card values are shown only when store info is present.
        if (productDetail.getStoreInfo() != null) {
            ImageLoaderUtils.getInstance(this).loaderImage(productDetail.getStoreInfo().getLogo(), detailsBinding.inDetails.detailsShop);
            detailsBinding.inDetails.detailsName.setText(productDetail.getStoreInfo().getNameCN());
            detailsBinding.inDetails.detailsWhole.setText(productDetail.getStoreInfo().getProductCount());
            detailsBinding.inDetails.detailsOnTheNew.setText(productDetail.getStoreInfo().getProductNewCount());
            detailsBinding.inDetails.detailsRecommend.setText(productDetail.getStoreInfo().getProductRecommendCount());
            detailsBinding.inDetails.detailsDescribe.setText(productDetail.getStoreInfo().getDescriptionMatch());
            detailsBinding.inDetails.detailsSeller.setText(productDetail.getStoreInfo().getSellerService());
            detailsBinding.inDetails.detailsLogistics.setText(productDetail.getStoreInfo().getDeliveryService());
        }

        if (productDetail.getDescriptionMobile() != null) {
            // The HTML description from MiscellaneousUtils.getNewContent is loaded with a null
            // base URL as UTF-8.
            detailsBinding.inDetails.detailsWebview.loadDataWithBaseURL(null, MiscellaneousUtils.getNewContent(productDetail.getDescriptionMobile()), "text/html", "utf-8", null);
        }
        // Same collected test as the details_custom case. An id of null, "" or "0" shows the plain
        // icon.
        if (productDetail.getUserAttentionTBID() != null && !productDetail.getUserAttentionTBID().equals("") && !productDetail.getUserAttentionTBID().equals("0")) {
            detailsBinding.imaCustom.setImageResource(R.mipmap.ic_gray_collection);
            detailsBinding.tvCustom.setText("已收藏");
        } else {
            detailsBinding.imaCustom.setImageResource(R.mipmap.details_collection);
            detailsBinding.tvCustom.setText("收藏");
        }

        // Runs last, so the first featured page and the service list are requested only after the
        // page has been filled.
        presenter.getProductFeatured(productDetail.getProductTBID(),true);
        presenter.getListCustomService();
    }

    /**
     * A non-empty result is the new attention id. Storing it makes the next tap delete instead of
     * insert. An empty result changes nothing.
     */
    public void GetAttentionProduct(String result) {
        if (!result.equals("")) {
            productDetail.setUserAttentionTBID(result);
            IToast.show(this, "添加宝贝收藏成功");
            detailsBinding.imaCustom.setImageResource(R.mipmap.ic_gray_collection);
            detailsBinding.tvCustom.setText("已收藏");
        }
    }

    /**
     * Only the exact string "true" counts as removed. Any other result keeps the collected state
     * and shows nothing.
     */
    public void GetDeleteAttention(String result) {
        if (result.equals("true")) {
            productDetail.setUserAttentionTBID("");
            IToast.show(this, "取消宝贝收藏成功");
            detailsBinding.imaCustom.setImageResource(R.mipmap.details_collection);
            detailsBinding.tvCustom.setText("收藏");
        }
    }

    /**
     * Dismisses the last specification popup only on "true"; on failure it stays open for another
     * try. specificationsPopupwindow must be non-null when "true" arrives.
     */
    public void GetInsertCart(String result) {
        if (result.equals("true")) {
            specificationsPopupwindow.dismiss();
            IToast.show(this, "产品加入购物车成功");
        } else {
            IToast.show(this, "产品加入购物车失败");
        }
    }

    @Override
    public void selectDetailsCategoryPopupwindow(int itemIndex, int quantity) {
        // itemIndex must be within getProductItem(). The stored quantity is read back by the purchase
        // cases in onClick.
        productDetail.getProductItem().get(itemIndex).setQuantity(quantity);
    }

    /**
     * Has no effect before the first non-empty page creates the adapter.
     */
    public void loadDone() {
        if (adapter != null) {
            // Hiding the footer stops further page loads, because the scroll check in the
            // canContentView scroll listener set up in initEvent requires it.
            adapter.setIsShowFooterView(false);
        }
    }

    /**
     * Page 1, or no adapter yet, builds a new adapter that replaces the old one. Later pages are
     * appended. For example, page 1 with 10 items gives a fresh adapter, and page 2 with 10 more
     * gives 20.
     */
    public void setProductFeatured(List<ProductInfo> entity, int pageIndex) {
        if (adapter == null || pageIndex == 1) {
            // An empty or null first page leaves adapter as it was, so a null adapter stays null
            // and the scroll listener never pages.
            if (null != entity && entity.size() > 0) {
                adapter = new ProductsAdapter(this, entity, ProductsAdapter.TYPE_ITEM_HORIZONTAL);
                detailsBinding.inDetails.detailsMoreCommodity.setAdapter(adapter);
            }
        } else {
            // A page index of 0 or below is ignored when an adapter already exists.
            if (pageIndex > 1) {
                adapter.addData(entity);
            }
        }
        // Clears the flag the scroll listener set, so the next bottom scroll can request again.
        if (adapter != null) adapter.setIsLoading(false);
    }

    /**
     * The value is stored only, not shown; the customer service popup reads it when opened.
     */
    public void setListCustomService(ResCustomerService resCustomerService) {
        this.resCustomerService = resCustomerService;
    }
}
