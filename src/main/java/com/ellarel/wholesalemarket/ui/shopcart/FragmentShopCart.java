/*
 * Shows the user's shopping cart as stores holding products holding per-spec items, loads it
 * through the injected presenter, and lists products that are no longer valid in a second list.
 * The public methods setShopCartData, getShopCartError, productItemNumChangedResult and
 * clearInvalidProducts are the entry points that take loaded data or a result string and update
 * the views and the model. Adapter listener callbacks change selection flags inside the shared
 * shopcartList. After each change one of two recompute passes runs: ifMeetsTheConditions for
 * normal mode, which checks minimum batches, applies ladder prices and fills the totals, or
 * editResetState for edit mode, which keeps a separate set of edit flags. editType and the
 * visibility of the two select-all checkboxes decide which flag set a click changes. Checkout,
 * collect and delete each read the matching flag set to build the IDs they send.
 */
package com.ellarel.wholesalemarket.ui.shopcart;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.LayoutShopcartBinding;
import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.model.personal.information.UserInfo;
import com.ellarel.wholesalemarket.model.shopcart.ShopcartInfo;
import com.ellarel.wholesalemarket.model.shopcart.ShopcartProductInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseFragment;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;
import com.ellarel.wholesalemarket.ui.shopcart.adapter.InvalidProductsAdapter;
import com.ellarel.wholesalemarket.ui.shopcart.adapter.ShopCartAdapter;
import com.ellarel.wholesalemarket.ui.shopcart.adapter.ShopCartProductItemAdapter;
import com.ellarel.wholesalemarket.ui.shopcart.adapter.ShopCartProductsAdapter;
import com.ellarel.wholesalemarket.ui.shopcart.component.DaggerFragShopCartComponet;
import com.ellarel.wholesalemarket.ui.shopcart.module.FragShopCartModule;
import com.ellarel.wholesalemarket.ui.shopcart.presenter.FragShopCartPresenter;
import com.ellarel.wholesalemarket.utils.IToast;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 购物车界面
 */

public class FragmentShopCart extends BaseFragment implements ShopCartAdapter.StoreListener , ShopCartProductsAdapter.ProductListener, ShopCartProductItemAdapter.ProductItemListener{

    /**
     * Filled by inject(this) in setupActivityComponent. Every load, quantity update, delete,
     * collect and checkout request goes through it, so injection must happen before the first
     * refresh fires.
     */
    @Inject
    public FragShopCartPresenter presenter;
    /**
     * Holds every view of the layout. It is set in onCreateView, so the handlers and result
     * methods below rely on the view having been created.
     */
    private LayoutShopcartBinding shopcartBinding;

    /**
     * setShopCartData also reads this value to choose which of edit and complete to show. Each new
     * ShopCartAdapter receives it, so a reload that arrives while editing stays in edit mode.
     */
    private int editType = 0; //0：非编辑状态；1：编辑状态

    /**
     * Current user read from UserSession. It is refreshed in onCreate, onResume and
     * onHiddenChanged, and its TBID goes with every presenter request. The pull-to-refresh and
     * reload paths skip loading when it is null.
     */
    private UserInfo userInfo;

    //店铺Adapter
    private ShopCartAdapter shopCartAdapter;
    /**
     * Replaced each time setShopCartData gets a non-empty invalid list. clearInvalidProducts
     * notifies it after emptying that list.
     */
    private InvalidProductsAdapter invalidProductsAdapter;

    /**
     * Shared model of valid products: stores hold products, and products hold items. It is passed
     * to ShopCartAdapter. Selection callbacks and recompute passes edit its objects in place and
     * then call notifyDataSetChanged to redraw.
     */
    private List<ShopcartInfo.ShopCartStore> shopcartList;
    /**
     * Invalid products from the last load; may be null. After leaving edit mode, its size decides
     * whether the invalid section is shown.
     */
    private List<ShopcartProductInfo> shopcartInValidList;

    /**
     * Target state of the last normal-mode select-all click: the opposite of the checkbox's
     * selected state at the moment of the click. The edit-mode flag below works the same way with
     * the edit checkbox.
     */
    boolean isAllStoreSelect = false;
    boolean isAllStoreSelectEdit = false;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module made with this
        // fragment, then injects presenter into this instance.
        DaggerFragShopCartComponet.builder()
                .appComponent(appComponent)
                .fragShopCartModule(new FragShopCartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user is read once at creation, so onHiddenChanged has a previous user TBID to
        // compare against.
        userInfo = UserSession.getInstance(getActivity()).getInfo();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        shopcartBinding = DataBindingUtil.inflate(inflater, R.layout.layout_shopcart, container, false);

        shopcartBinding.tvTitle.setVisibility(View.VISIBLE);
        shopcartBinding.tvTitle.setText("购物车");

        //第一次进入时主动刷新
        shopcartBinding.headerRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted with a 100 ms delay instead of being called directly. autoRefresh starts
                // the same flow as a manual pull, so the first load goes through onRefreshBegin,
                // which waits another 1000 ms.
                shopcartBinding.headerRefresh.autoRefresh();
            }
        }, 100);

        // Both lists scroll vertically. Their adapters are attached later, in setShopCartData,
        // once data has arrived.
        shopcartBinding.rvShopcart.setLayoutManager(new LinearLayoutManager(getActivity()));
        shopcartBinding.rvShopcartInValid.setLayoutManager(new LinearLayoutManager(getActivity()));

        /**事件处理**/
        initEvent();

        // All listeners set in initEvent are on views of this same binding root.
        return shopcartBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, it reloads if the logged-in user changed or if
        // the empty-cart view is showing. Example: the stored TBID belongs to user A and the
        // session now returns user B, so the TBIDs differ and B's cart is loaded. The same user
        // with a filled cart sends no request.
        if(!hidden && userInfo != null){
            String userId = userInfo.getUserTBID(); //记录当前用户
            // The old TBID is saved on the previous line, before userInfo is replaced here.
            // Otherwise the comparison would read the new user twice.
            userInfo = UserSession.getInstance(getActivity()).getInfo();
            if(!TextUtils.equals(userId, userInfo.getUserTBID()) || shopcartBinding.layoutShopcartEmpty.getVisibility()==View.VISIBLE){
                presenter.getShopCartInfo(userInfo.getUserTBID());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        userInfo = UserSession.getInstance(getActivity()).getInfo();
        // Reloads only while the empty view is showing. A reload builds a new adapter and zeroes
        // the totals, so a filled cart keeps its selections and edit state across pauses.
        if (userInfo != null && shopcartBinding.layoutShopcartEmpty.getVisibility()==View.VISIBLE){
            presenter.getShopCartInfo(userInfo.getUserTBID());
        }
    }

    /**
     * Wires every pull and click handler for this view. Each handler reads shopcartList, userInfo
     * and editType when it fires, not when it is set up.
     */
    private void initEvent() {

        //下拉刷新
        shopcartBinding.headerRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start a refresh only when the library's default check finds that the
                // content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The load is posted 1000 ms after the pull starts. The indicator keeps spinning
                // until a result reaches setShopCartData or getShopCartError, where
                // refreshComplete is called.
                shopcartBinding.headerRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(userInfo != null && !userInfo.getUserTBID().equals("")){
                            presenter.getShopCartInfo(userInfo.getUserTBID());
                        }
                    }
                },1000);

            }
        });

        //网络异常点击重新加载
        shopcartBinding.noNetwork.btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the no-network view uses the same user check as pull-to-refresh. A
                // successful load hides the no-network layout again in setShopCartData.
                if(userInfo != null && !userInfo.getUserTBID().equals("")){
                    presenter.getShopCartInfo(userInfo.getUserTBID());
                }
            }
        });

        //购物车没有商品 去逛逛
        shopcartBinding.shopcartEmpty.btnGoShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the product list from the empty-cart view. No result is read back; on
                // return, onResume reloads only if the cart is still empty.
                Intent intent = new Intent(getActivity(), ProductsActivity.class);
                startActivity(intent);
            }
        });

        //编辑
        shopcartBinding.tvShopcartEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering edit mode swaps the bottom bar from totals and checkout to delete and
                // collect, and replaces the normal select-all checkbox with the edit one. The
                // select-all row handler chooses its flag set from whichever checkbox is visible,
                // so this swap is what switches that handler.
                editType = 1;
                shopcartBinding.tvShopcartEdit.setVisibility(View.GONE);
                shopcartBinding.tvShopcartComplete.setVisibility(View.VISIBLE);
                shopcartBinding.cbSelectAllStoreEdit.setVisibility(View.VISIBLE);
                shopcartBinding.cbSelectAllStore.setVisibility(View.GONE);

                shopcartBinding.tvTip.setVisibility(View.GONE);
                shopcartBinding.layoutMoney.setVisibility(View.GONE);
                shopcartBinding.btnBalanceAccounts.setVisibility(View.GONE);
                shopcartBinding.btnDelete.setVisibility(View.VISIBLE);
                shopcartBinding.btnCollection.setVisibility(View.VISIBLE);

                if(shopCartAdapter!= null){
                    // Passes the list and the new mode to the adapter so rows redraw with the edit
                    // flags. This is skipped when no adapter was ever built because the valid list
                    // was empty.
                    shopCartAdapter.setEditType(shopcartList,editType);
                }

                // Hidden while editing. Only the Complete handler and a later setShopCartData in
                // normal mode show it again, and only when the invalid list is non-empty.
                shopcartBinding.layoutProductInvalid.setVisibility(View.GONE);
            }
        });

        //操作完毕
        shopcartBinding.tvShopcartComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving edit mode restores the normal bar but does not show tvTip again. tvTip
                // stays hidden until the next ifMeetsTheConditions run finds selected products
                // below their minimum batch.
                editType = 0;

                shopcartBinding.tvShopcartComplete.setVisibility(View.GONE);
                shopcartBinding.tvShopcartEdit.setVisibility(View.VISIBLE);
                shopcartBinding.cbSelectAllStoreEdit.setVisibility(View.GONE);
                shopcartBinding.cbSelectAllStore.setVisibility(View.VISIBLE);

                shopcartBinding.layoutMoney.setVisibility(View.VISIBLE);
                shopcartBinding.btnBalanceAccounts.setVisibility(View.VISIBLE);
                shopcartBinding.btnDelete.setVisibility(View.GONE);
                shopcartBinding.btnCollection.setVisibility(View.GONE);

                if(shopCartAdapter!= null){
                    // Rows redraw with the normal flags. Edit-mode callbacks change only the edit
                    // flags, so normal selections and totals made before editing are still in
                    // place.
                    shopCartAdapter.setEditType(shopcartList,editType);
                }

                if(shopcartInValidList != null && shopcartInValidList.size()>0){
                    shopcartBinding.layoutProductInvalid.setVisibility(View.VISIBLE);
                }else{
                    shopcartBinding.layoutProductInvalid.setVisibility(View.GONE);
                }
            }
        });

        //去结算
        shopcartBinding.btnBalanceAccounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only items of products whose match flag is set are sent. When none qualify, a
                // toast asks the user to choose products and the presenter is not called.
                List<String> cartTBIDSelectedList = getCartTBIDSelectedList();
                if(cartTBIDSelectedList.size()>0){
                    presenter.confirmOrder(cartTBIDSelectedList,userInfo.getUserTBID());
                }else{
                    IToast.show(getActivity(),"请选择产品");
                }

            }
        });

        //收藏
        shopcartBinding.btnCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects by product, not by cart item. It walks all items carrying the edit flag
                // and keeps each product TBID once. Example: two selected specs of product P and
                // one of Q give [P, Q].
                List<String> productSelectedList = new ArrayList<>();
                for(int i=0;i<shopcartList.size();i++){
                    for(int m=0;m<shopcartList.get(i).getCartProduct().size();m++){
                        for(int n=0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                            if(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelectEdit()){
                                String productTBID = shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getProductTBID();
                                if(!productSelectedList.contains(productTBID)){
                                    productSelectedList.add(productTBID);  //同一产品包含的规格item不同 所以判断去重
                                }
                            }
                        }
                    }
                }
                if(productSelectedList.size()>0){
                    presenter.insertFocusBath(productSelectedList,userInfo.getUserTBID());
                }else{
                    IToast.show(getActivity(),"请选择要收藏的产品");
                }
            }
        });

        //删除产品
        shopcartBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete uses the edit flags. It sends the cart TBID of every edit-selected item,
                // with no minimum-batch filter.
                List<String> cartTBIDSelectedList = getEditCartTBIDSelectedList();
                if(cartTBIDSelectedList.size()>0){
                    presenter.deleteShopCartProducts(cartTBIDSelectedList,userInfo.getUserTBID());
                }else{
                    IToast.show(getActivity(),"请选择产品");
                }
            }
        });

        //清空失效商品
        shopcartBinding.tvClearInvalidationGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every invalid product of the user in one request. clearInvalidProducts
                // handles the reply.
                presenter.deleteShopCartInvalidProducts(userInfo.getUserTBID());
            }
        });


        //勾选店铺(全选)
        shopcartBinding.layoutSelectAllStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visible checkbox shows which mode is active. Normal mode toggles the regular
                // flags and runs the full recompute; edit mode toggles the edit flags and runs
                // editResetState. Neither branch sets the checkbox state here; the recompute that
                // follows does that.
                if(shopcartBinding.cbSelectAllStore.getVisibility() == View.VISIBLE){
                    if(shopcartBinding.cbSelectAllStore.isSelected()){
                        isAllStoreSelect = false;
                    } else {
                        isAllStoreSelect = true;
                    }
                    // Sets every store, product and item flag to the same value. The recompute
                    // then rebuilds product and store flags from the items, and the select-all
                    // checkbox may end up selected but disabled if some products fall below their
                    // minimum batch.
                    for(int i=0;i<shopcartList.size();i++){
                        shopcartList.get(i).setStoreSelect(isAllStoreSelect);
                        for(int m=0;m<shopcartList.get(i).getCartProduct().size();m++){
                            shopcartList.get(i).getCartProduct().get(m).setProductSelect(isAllStoreSelect);
                            for(int x=0;x<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();x++){
                                shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(x).setProductItemSelect(isAllStoreSelect);
                            }
                        }
                    }
                    ifMeetsTheConditions();
                }else if(shopcartBinding.cbSelectAllStoreEdit.getVisibility() == View.VISIBLE){
                    Log.i("cbSelectAllStoreEdit", shopcartBinding.cbSelectAllStoreEdit.isSelected()+"");
                    if(shopcartBinding.cbSelectAllStoreEdit.isSelected()){
                        isAllStoreSelectEdit = false;
                    } else {
                        isAllStoreSelectEdit = true;
                    }
                    for(int i=0;i<shopcartList.size();i++){
                        shopcartList.get(i).setStoreSelectEdit(isAllStoreSelectEdit);
                        for(int m=0;m<shopcartList.get(i).getCartProduct().size();m++){
                            shopcartList.get(i).getCartProduct().get(m).setProductSelectEdit(isAllStoreSelectEdit);
                            for(int x=0;x<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();x++){
                                shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(x).setProductItemSelectEdit(isAllStoreSelectEdit);
                            }
                        }
                    }
                    editResetState();
                }

            }
        });


    }

    // 获取产品规格TBID的集合
    private List<String> getCartTBIDSelectedList() {
        // Walks stores, then products, then items. Products whose match flag is false are skipped
        // whole, so their selected items stay in the cart. The match flag is only as current as
        // the last ifMeetsTheConditions run.
        List<String> cartTBIDSelectedList = new ArrayList<>();

        for(int i=0;i<shopcartList.size();i++){
            for(int m=0;m<shopcartList.get(i).getCartProduct().size();m++){
                if(shopcartList.get(i).getCartProduct().get(m).isMatch()){
                    for(int n=0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                        if(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelect()){
                            cartTBIDSelectedList.add(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getCartTBID());
                        }
                    }
                }

            }
        }

        return cartTBIDSelectedList;
    }

    // 获取编辑状态产品规格TBID的集合
    private List<String> getEditCartTBIDSelectedList() {
        // Same walk as the checkout list, but it reads the edit flags and has no match filter.
        List<String> cartTBIDSelectedList = new ArrayList<>();

        for(int i=0;i<shopcartList.size();i++){
            for(int m=0;m<shopcartList.get(i).getCartProduct().size();m++){
                for(int n=0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                    if(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelectEdit()){
                        cartTBIDSelectedList.add(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getCartTBID());
                    }
                }
            }
        }

        return cartTBIDSelectedList;
    }

    /**
     * Takes a loaded cart, or null for the empty state. It stops the refresh, rebuilds both
     * adapters from the new lists and resets the bottom totals to zero. Selection totals are not
     * recomputed here, so they stay at zero until the next selection change triggers
     * ifMeetsTheConditions.
     */
    public void setShopCartData(ShopcartInfo cartInfo) {
        // Runs first, so the pull indicator stops on both the null and the non-null path.
        shopcartBinding.headerRefresh.refreshComplete();
        // An answer came, so the no-network view a "9999" error showed is hidden again.
        shopcartBinding.layoutNoNetwork.setVisibility(View.GONE);
        if(cartInfo !=null){
            shopcartBinding.layoutShopcart.setVisibility(View.VISIBLE);
            shopcartBinding.layoutShopcartEmpty.setVisibility(View.GONE);

            // Keeps the edit and complete toggles matched to the current mode, because a reload
            // can arrive while editing.
            if(editType == 0){
                shopcartBinding.tvShopcartEdit.setVisibility(View.VISIBLE);
                shopcartBinding.tvShopcartComplete.setVisibility(View.GONE);

            }else{
                shopcartBinding.tvShopcartEdit.setVisibility(View.GONE);
                shopcartBinding.tvShopcartComplete.setVisibility(View.VISIBLE);
            }

            //有效产品
            shopcartList = cartInfo.getCartProductValid();
            // A missing valid list becomes an empty one, so the loops in the click handlers and
            // recompute passes can still walk it.
            if(shopcartList == null){
                shopcartList = new ArrayList<>();
            }
            // After the step above the list is never null, so only its size matters here. A fresh
            // ShopCartAdapter is built on every load, with this fragment passed for all three
            // listener parameters.
            if(shopcartList!=null && shopcartList.size()>0){
                shopcartBinding.rvShopcart.setVisibility(View.VISIBLE);
                shopcartBinding.layoutSelectAllStore.setVisibility(View.VISIBLE);
                shopCartAdapter = new ShopCartAdapter(getActivity(),editType,shopcartList,this,this,this);
                shopcartBinding.rvShopcart.setAdapter(shopCartAdapter);
            }else{
                shopcartBinding.rvShopcart.setVisibility(View.GONE);
                shopcartBinding.layoutSelectAllStore.setVisibility(View.GONE);
            }

            //无效产品
            shopcartInValidList = cartInfo.getCartProductInValid();
            // The invalid list is shown only in normal mode. In edit mode it stays hidden until
            // the Complete handler shows it.
            if(shopcartInValidList != null && shopcartInValidList.size()>0){
                invalidProductsAdapter = new InvalidProductsAdapter(getActivity(),shopcartInValidList);
                shopcartBinding.rvShopcartInValid.setAdapter(invalidProductsAdapter);
                if(editType == 0){
                    shopcartBinding.layoutProductInvalid.setVisibility(View.VISIBLE);
                }else{
                    shopcartBinding.layoutProductInvalid.setVisibility(View.GONE);
                }
            }else{
                shopcartBinding.layoutProductInvalid.setVisibility(View.GONE);
            }

            // Resets the select-all checkbox and the bottom totals. tvAllMoney shows df.format(0),
            // which is "0.00", and the summary shows 0 kinds and 0 pieces.
            shopcartBinding.cbSelectAllStore.setSelected(false);
            shopcartBinding.cbSelectAllStore.setEnabled(true);

            shopcartBinding.tvAllMoney.setText(df.format(0));
            shopcartBinding.tvAllKindsQuantity.setText("共"+0+"种"+0+"件,不含运费");
            shopcartBinding.tvTip.setVisibility(View.GONE);


            // When both lists are empty or missing, the empty-cart view replaces the cart and both
            // edit toggles are hidden. onResume and onHiddenChanged look for this visible empty
            // view when deciding to reload.
            if((shopcartList == null || shopcartList.size()==0) && (shopcartInValidList==null || shopcartInValidList.size()==0)){
                shopcartBinding.layoutShopcart.setVisibility(View.GONE);
                shopcartBinding.layoutShopcartEmpty.setVisibility(View.VISIBLE);

                shopcartBinding.tvShopcartEdit.setVisibility(View.GONE);
                shopcartBinding.tvShopcartComplete.setVisibility(View.GONE);
            }

        }else{
            // A null cart takes the same path as an empty one.
            shopcartBinding.layoutShopcart.setVisibility(View.GONE);
            shopcartBinding.layoutShopcartEmpty.setVisibility(View.VISIBLE);

            shopcartBinding.tvShopcartEdit.setVisibility(View.GONE);
            shopcartBinding.tvShopcartComplete.setVisibility(View.GONE);
        }



    }

    public void getShopCartError(String result) {

        // The result code "9999" stops the refresh and swaps the cart for the no-network view. Any
        // other text is shown as a toast, and the screen falls back to the empty-cart view through
        // setShopCartData(null).
        if(result.equals("9999")){
            shopcartBinding.headerRefresh.refreshComplete();
            shopcartBinding.layoutShopcart.setVisibility(View.GONE);
            shopcartBinding.layoutNoNetwork.setVisibility(View.VISIBLE);
        }else{
            IToast.show(getActivity(),result);
            shopcartBinding.layoutNoNetwork.setVisibility(View.GONE);
            shopcartBinding.layoutShopcart.setVisibility(View.VISIBLE);

            setShopCartData(null);
        }

    }


    /**
     * Handles the reply to a quantity change sent by onProductItemNumChange. Only the reply "true"
     * writes the new quantity into the model item matched by store ID, product TBID and cart TBID,
     * then recomputes batches, prices and totals. Any other reply leaves the model unchanged and
     * redraws the adapter, so the row shows the old quantity again.
     */
    public void productItemNumChangedResult(String result, ShopcartProductInfo.ProductItemInfo productItemInfo, String quantity) {

        cancelProgressDialog();
        if(result.equals("true")){

            for(int i=0;i<shopcartList.size();i++){
                if(shopcartList.get(i).getBelongMDStoreID().equals(productItemInfo.getBelongMDStoreID())){
                    for(int m=0;m<shopcartList.get(i).getCartProduct().size();m++){
                        if(shopcartList.get(i).getCartProduct().get(m).getProductTBID().equals(productItemInfo.getProductTBID())){
                            for(int n=0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                                if(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getCartTBID().equals(productItemInfo.getCartTBID())){

                                    shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).setQuantity(quantity);
                                }
                            }
                        }
                    }
                }
            }

            ifMeetsTheConditions();


        }else{
            shopCartAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Only the reply "true" acts: it clears the invalid list in place, notifies its adapter and
     * hides the section. Any other reply changes nothing.
     */
    public void clearInvalidProducts(String result) {
        if(result.equals("true")){
            shopcartInValidList.clear();
            invalidProductsAdapter.notifyDataSetChanged();

            shopcartBinding.layoutProductInvalid.setVisibility(View.GONE);

            // The invalid list is always empty after the clear above, so this only checks whether
            // any valid product is left.
            if((shopcartList == null || shopcartList.size()==0) && (shopcartInValidList==null || shopcartInValidList.size()==0)){
                shopcartBinding.layoutShopcart.setVisibility(View.GONE);
                shopcartBinding.layoutShopcartEmpty.setVisibility(View.VISIBLE);

                shopcartBinding.tvShopcartEdit.setVisibility(View.GONE);
                shopcartBinding.tvShopcartComplete.setVisibility(View.GONE);
            }

        }
    }






    /**
     * 店铺选择
     * @param mStoreInfo
     * @param isStoreSelect
     */
    @Override
    public void onStoreSelect(ShopcartInfo.ShopCartStore mStoreInfo, boolean isStoreSelect) {
        // Cascades a store checkbox down: the store with the same BelongMDStoreID, its products
        // and all their items get the new flag. The item flags are what count, because
        // ifMeetsTheConditions rebuilds product and store flags from them and then refreshes
        // totals and the select-all state.
        for(int i=0;i<shopcartList.size();i++){
            if(shopcartList.get(i).getBelongMDStoreID().equals(mStoreInfo.getBelongMDStoreID())){
                shopcartList.get(i).setStoreSelect(isStoreSelect);
                for(int m=0;m<shopcartList.get(i).getCartProduct().size();m++){
                    shopcartList.get(i).getCartProduct().get(m).setProductSelect(isStoreSelect);
                    for(int x=0;x<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();x++){
                        shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(x).setProductItemSelect(isStoreSelect);
                    }
                }
            }
        }
        ifMeetsTheConditions();

    }

    /**
     * 店铺选择（编辑状态下）
     * @param mStoreInfo
     * @param isStoreSelect
     */
    @Override
    public void onStoreEditSelect(ShopcartInfo.ShopCartStore mStoreInfo, boolean isStoreSelect) {
        // Same cascade on the edit flags. editResetState then rebuilds product and store edit
        // flags and the edit select-all checkbox.
        for(int i=0;i<shopcartList.size();i++){
            if(shopcartList.get(i).getBelongMDStoreID().equals(mStoreInfo.getBelongMDStoreID())){
                shopcartList.get(i).setStoreSelectEdit(isStoreSelect);
                for(int m=0;m<shopcartList.get(i).getCartProduct().size();m++){
                    shopcartList.get(i).getCartProduct().get(m).setProductSelectEdit(isStoreSelect);
                    for(int x=0;x<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();x++){
                        shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(x).setProductItemSelectEdit(isStoreSelect);
                    }
                }
            }
        }
        editResetState();
    }

    /**
     * 产品选择
     * @param isProductSelect
     * @param productInfo
     */
    @Override
    public void onProductSelect(ShopcartProductInfo productInfo, boolean isProductSelect) {
        // Finds the store by BelongMDStoreID and then the product by ProductTBID, and sets all of
        // that product's items. Example: selecting product P with three specs marks all three, so
        // P's selected count becomes the sum of their quantities, and that sum decides P's
        // minimum-batch match.
        for(int i=0;i<shopcartList.size();i++){
            if(shopcartList.get(i).getBelongMDStoreID().equals(productInfo.getBelongMDStoreID())){
                for(int m=0;m<shopcartList.get(i).getCartProduct().size();m++){
                    if(shopcartList.get(i).getCartProduct().get(m).getProductTBID().equals(productInfo.getProductTBID())){
                        shopcartList.get(i).getCartProduct().get(m).setProductSelect(isProductSelect);
                        for(int x=0;x<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();x++){
                            shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(x).setProductItemSelect(isProductSelect);
                        }
                    }
                }
            }
        }
        ifMeetsTheConditions();
    }

    /**
     * 产品选择（编辑状态下）
     * @param isProductSelect
     * @param productInfo
     */
    @Override
    public void onProductEditSelect(ShopcartProductInfo productInfo, boolean isProductSelect) {
        // Edit-mode version of the product cascade. It touches only edit flags and ends with
        // editResetState instead of the price and total pass.
        for(int i=0;i<shopcartList.size();i++){
            if(shopcartList.get(i).getBelongMDStoreID().equals(productInfo.getBelongMDStoreID())){
                for(int m=0;m<shopcartList.get(i).getCartProduct().size();m++){
                    if(shopcartList.get(i).getCartProduct().get(m).getProductTBID().equals(productInfo.getProductTBID())){
                        shopcartList.get(i).getCartProduct().get(m).setProductSelectEdit(isProductSelect);
                        for(int x=0;x<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();x++){
                            shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(x).setProductItemSelectEdit(isProductSelect);
                        }
                    }
                }
            }
        }
        editResetState();
    }



    /**
     * 产品数量变化
     * @param productItemInfo
     * @param productNum
     */
    @Override
    public void onProductItemNumChange(ShopcartProductInfo.ProductItemInfo productItemInfo, int productNum) {

        // Does not change the model. The new count is sent as a string with the user TBID, and the
        // model changes only when productItemNumChangedResult receives "true".
        presenter.updateCartQuantity(productItemInfo,String.valueOf(productNum),userInfo.getUserTBID());


    }

    /**
     * 产品item选择
     * @param productItemInfo
     * @param isProductItemSelect
     */
    @Override
    public void onProductItemSelect(ShopcartProductInfo.ProductItemInfo productItemInfo, boolean isProductItemSelect) {
        // Finds the single item by store ID, product TBID and cart TBID and sets its normal flag.
        // The recompute then decides whether its product and store count as fully selected.
        for(int i=0;i<shopcartList.size();i++){
            if(shopcartList.get(i).getBelongMDStoreID().equals(productItemInfo.getBelongMDStoreID())){
                for(int m=0;m<shopcartList.get(i).getCartProduct().size();m++){
                    if(shopcartList.get(i).getCartProduct().get(m).getProductTBID().equals(productItemInfo.getProductTBID())){
                        for(int n=0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                            if(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getCartTBID().equals(productItemInfo.getCartTBID())){
                                shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).setProductItemSelect(isProductItemSelect);
                                Log.i("productItem_cartTBID11"+shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getCartTBID(), shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelect()+"");
                            }
                        }
                    }
                }
            }
        }
        ifMeetsTheConditions();
    }

    /**
     * 产品item选择（编辑状态下）
     * @param productItemInfo
     * @param isProductItemSelect
     */
    @Override
    public void onProductItemEditSelect(ShopcartProductInfo.ProductItemInfo productItemInfo, boolean isProductItemSelect) {
        // Edit-mode version of the single-item toggle. Only the item's edit flag changes before
        // editResetState runs.
        for(int i=0;i<shopcartList.size();i++){
            if(shopcartList.get(i).getBelongMDStoreID().equals(productItemInfo.getBelongMDStoreID())){
                for(int m=0;m<shopcartList.get(i).getCartProduct().size();m++){
                    if(shopcartList.get(i).getCartProduct().get(m).getProductTBID().equals(productItemInfo.getProductTBID())){
                        for(int n=0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                            if(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getCartTBID().equals(productItemInfo.getCartTBID())){
                                shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).setProductItemSelectEdit(isProductItemSelect);
                            }
                        }
                    }
                }
            }
        }
        editResetState();
    }

    /**
     * The pattern "#0.00" gives at least one integer digit and exactly two decimals: 0 becomes
     * "0.00", 13.6 becomes "13.60", and 1250 becomes "1250.00".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    //统计各种数量和计算总价
    private void doStatisticsAndCalculate() {
        // Second half of the normal recompute. It reads the per-store figures written by
        // ifMeetsTheConditions and sums them into the bottom bar, so it has to run after that
        // pass: it reads store flags and store totals, not items.
        boolean isAllSelect = true;    //所有店铺是否已全选
        boolean isAllMatch = true;   //所有选中产品是否满批次
        int allNotMatchProductKindsNum = 0;    //不满足批次的款数量 合计
        int allNotMatchProductsNum = 0;    //不满足批次的件数量  合计
        int allProductsSelectedKinds = 0; //所有已选择的产品（规格item）的种类数 合计
        int allProductsSelectedNum = 0; //所有已选择的产品（规格item）的数量 合计
        double allProductsSelectedMoney = 0.00; //所有已选择的产品（规格item）的总价 合计

        // Stores that do not match add their unmatched kinds and pieces. Every store adds its
        // selected kinds, pieces and money, and those figures already contain only matched
        // products.
        for(int i=0;i<shopcartList.size();i++){

            if(!shopcartList.get(i).isStoreSelect()){
                isAllSelect = false;  //店铺全选状态为false
            }

            if(!shopcartList.get(i).isMatch()){
                isAllMatch = false; //店铺选中产品是否满批次为false
                allNotMatchProductKindsNum += shopcartList.get(i).getStoreNotMatchProductKinds(); //不符合批次的种类
                allNotMatchProductsNum += shopcartList.get(i).getStoreNotMatchProductsNum(); //不符合批次的件数
            }

            allProductsSelectedKinds += shopcartList.get(i).getStoreProductsSelectedKinds();

            allProductsSelectedNum += shopcartList.get(i).getStoreProductsSelectedNum();

            allProductsSelectedMoney += shopcartList.get(i).getStoreProductsSelectedMoney();
        }

        // Example: all items selected and every product at or above its minimum batch gives a
        // selected, enabled checkbox. If one selected product is below its minimum,
        // allNotMatchProductsNum is above 0, so the checkbox is selected but disabled. With
        // nothing selected anywhere, both sums are 0, so it is unselected and enabled.
        if(isAllSelect && isAllMatch){
            shopcartBinding.cbSelectAllStore.setSelected(true);
            shopcartBinding.cbSelectAllStore.setEnabled(true);
        }else{
            if(allProductsSelectedNum>0 || allNotMatchProductsNum>0){
                shopcartBinding.cbSelectAllStore.setSelected(true);
                shopcartBinding.cbSelectAllStore.setEnabled(false);
            }else{
                shopcartBinding.cbSelectAllStore.setSelected(false);
                shopcartBinding.cbSelectAllStore.setEnabled(true);
            }

        }

        // The money shown comes only from matched products. Example: matched items at 2.50 × 4 and
        // 1.20 × 3 give 13.6, shown as "13.60", with the summary "共2种7件,不含运费".
        shopcartBinding.tvAllMoney.setText(df.format(allProductsSelectedMoney));
        shopcartBinding.tvAllKindsQuantity.setText("共"+allProductsSelectedKinds+"种"+allProductsSelectedNum+"件"+",不含运费");

        // The tip counts products, not items, that have a selection but miss their minimum batch.
        // These are the products checkout leaves out.
        if(allNotMatchProductKindsNum>0){
            shopcartBinding.tvTip.setVisibility(View.VISIBLE);
            shopcartBinding.tvTip.setText("有"+allNotMatchProductKindsNum+"种货品因不符合下单需要，未被勾选");
        }else{
            shopcartBinding.tvTip.setVisibility(View.GONE);
        }


    }

    /**
     * 判断是否满足下单条件
     */
    private void ifMeetsTheConditions() {

        // Normal-mode recompute, working bottom-up over the shared list. For each product it sums
        // the selected quantities, sets the match flag against the minimum batch, may apply ladder
        // prices, then totals selected kinds and money. Each store then adds up only its matched
        // products and counts the unmatched ones. The pass ends by redrawing the adapter and
        // calling doStatisticsAndCalculate. Quantity, minBatch and ladder counts are parsed from
        // strings, so each must hold a number.
        for(int i=0;i<shopcartList.size();i++){

            boolean isStoreSelect = true;    //店铺是否已全选
            boolean isStoreMatch = true;   //店铺选中产品是否满批次
            int storeProductsSelectedKinds = 0; //店铺产品（规格item）的种类数
            int storeProductsSelectedNum = 0; //店铺产品（规格item）的数量
            int storeNotMatchProductKindNum = 0;//店铺不满足批次的款数量
            int storeNotMatchProductsNum = 0;//店铺不满足批次的件数量
            double storeProductsSelectedMoney = 0.00;//店铺已选择的产品（规格item）的总价


            for(int m=0;m<shopcartList.get(i).getCartProduct().size();m++){

                boolean isProductSelect = true;    //产品是否已全选
                int productSelectedKinds = 0; //产品已选择的规格item的种类数
                int productSelectedNum = 0; //产品已选择的规格item的数量
                double productSelectedMoney = 0.00;//产品已选择的规格item的总价

                // This first pass over the items only sums quantities. The match and price
                // decisions below then see the product's whole selected count before any money is
                // added.
                for(int n=0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                    if(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelect()){

                        productSelectedNum += Integer.parseInt(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getQuantity());

                    }
                }

                //触发满足阶梯条件 改变item的价格
                if(productSelectedNum >= Integer.parseInt(shopcartList.get(i).getCartProduct().get(m).getMinBatch())){
                    // A product matches when its selected pieces reach its minimum batch. Example:
                    // with minBatch "10" and selected items of quantities 6 and 5, 11 ≥ 10, so it
                    // matches. With only the 6 selected it does not, and its items are left out of
                    // totals and checkout.
                    shopcartList.get(i).getCartProduct().get(m).setMatch(true);

                    if(productSelectedNum >= Integer.parseInt(shopcartList.get(i).getCartProduct().get(m).getMinBatch()))
                    {

                        shopcartList.get(i).getCartProduct().get(m).setMatch(true);

                        //如果满足阶梯条件 更改价格
                        if(shopcartList.get(i).getCartProduct().get(m).getPriceModeType().equals("1000")) //阶梯定价 修改价格
                        {
                            // For price mode "1000" the unit price depends on the selected count.
                            // Below LadderCount0 it is Price0; from LadderCount0 up to below
                            // LadderCount1 it is Price01; from LadderCount1 on it is Price1.
                            // Example: with counts 20 and 50, selecting 30 gives Price01 and
                            // selecting 60 gives Price1. This runs only for matched products.
                            String price = shopcartList.get(i).getCartProduct().get(m).getPrice0();
                            if(productSelectedNum<Double.parseDouble(shopcartList.get(i).getCartProduct().get(m).getLadderCount0()))
                            {
                                price = shopcartList.get(i).getCartProduct().get(m).getPrice0();

                            } else if(productSelectedNum >= Double.parseDouble(shopcartList.get(i).getCartProduct().get(m).getLadderCount0())
                                    && productSelectedNum < Double.parseDouble(shopcartList.get(i).getCartProduct().get(m).getLadderCount1()))
                            {
                                price = shopcartList.get(i).getCartProduct().get(m).getPrice01();

                            }else if(productSelectedNum >= Double.parseDouble(shopcartList.get(i).getCartProduct().get(m).getLadderCount1()))
                            {
                                price = shopcartList.get(i).getCartProduct().get(m).getPrice1();

                            }

                            // The price is written only into selected items. Unselected items keep
                            // their earlier price, so a price set while an item was selected stays
                            // after it is unselected.
                            for(int n=0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                                if(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelect()){
                                    shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).setPrice(price);
                                }
                            }


                        }

                    }

                }else{
                    // An unmatched product keeps whatever item prices it had before.
                    shopcartList.get(i).getCartProduct().get(m).setMatch(false);
                }


                // This second pass adds money using the possibly updated prices. One unselected
                // item clears the product's fully-selected flag, and a product with no items stays
                // fully selected.
                for(int n=0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                    if(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelect()){

                        productSelectedKinds += 1;

                        // Price and quantity are read as strings and multiplied as BigDecimal, and
                        // the running sum then goes back to double. Example: "2.50" × "4" adds
                        // 10.0.
                        String productItemPrice = shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getPrice(); //价格
                        String productItemQuantity = shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getQuantity();  //数量
                        /**
                         * 处理double精度问题，使用new BigDecimal("0.00").add(new BigDecimal("0.00")).doubleValue();
                         * 所得结果为double数据类型
                         */
                        productSelectedMoney = new BigDecimal(productSelectedMoney).add(new BigDecimal(productItemPrice).multiply(new BigDecimal(productItemQuantity))).doubleValue();

                    }else{
                        isProductSelect = false; //产品是否已全选为false
                    }

                }

                // The product's figures are written here before the store step below reads them
                // back through the getters.
                shopcartList.get(i).getCartProduct().get(m).setProductSelect(isProductSelect);
                shopcartList.get(i).getCartProduct().get(m).setProductItemSelectedKinds(productSelectedKinds);
                shopcartList.get(i).getCartProduct().get(m).setProductItemSelectedNum(productSelectedNum);
                shopcartList.get(i).getCartProduct().get(m).setProductItemSelectedMoney(productSelectedMoney);

                // A store counts as fully selected only if every one of its products is.
                if(!shopcartList.get(i).getCartProduct().get(m).isProductSelect()){
                    isStoreSelect = false; //店铺是否已全选为false
                }

                // Only matched products add to store kinds, pieces and money. Any unmatched
                // product clears the store's match flag, even one with nothing selected, but only
                // unmatched products with a selection add one kind and their pieces to the
                // not-match counts.
                if(shopcartList.get(i).getCartProduct().get(m).isMatch()){
                    storeProductsSelectedKinds += shopcartList.get(i).getCartProduct().get(m).getProductItemSelectedKinds();

                    storeProductsSelectedNum += shopcartList.get(i).getCartProduct().get(m).getProductItemSelectedNum();

                    /**
                     * 处理double精度问题，使用new BigDecimal("0.00").add(new BigDecimal("0.00")).doubleValue();
                     * 所得结果为double数据类型
                     */
                    storeProductsSelectedMoney = new BigDecimal(storeProductsSelectedMoney).add(new BigDecimal(shopcartList.get(i).getCartProduct().get(m).getProductItemSelectedMoney())).doubleValue();

                }else{
                    isStoreMatch = false; //店铺选中的商品不符合条件

                    if(shopcartList.get(i).getCartProduct().get(m).getProductItemSelectedKinds()>0){
                        storeNotMatchProductKindNum += 1;  //店铺不符合条件的商品数量
                        storeNotMatchProductsNum += shopcartList.get(i).getCartProduct().get(m).getProductItemSelectedNum();  //店铺不符合条件的商品件数
                    }

                }


            }

            // These store figures are what doStatisticsAndCalculate sums for the bottom bar.
            shopcartList.get(i).setStoreSelect(isStoreSelect);
            shopcartList.get(i).setMatch(isStoreMatch);
            shopcartList.get(i).setStoreProductsSelectedKinds(storeProductsSelectedKinds);
            shopcartList.get(i).setStoreProductsSelectedNum(storeProductsSelectedNum);
            shopcartList.get(i).setStoreNotMatchProductKinds(storeNotMatchProductKindNum);
            shopcartList.get(i).setStoreNotMatchProductsNum(storeNotMatchProductsNum);
            shopcartList.get(i).setStoreProductsSelectedMoney(storeProductsSelectedMoney);

        }


        // Redraws the rows before the bottom bar is summed. shopCartAdapter exists once a
        // non-empty valid list has been loaded.
        shopCartAdapter.notifyDataSetChanged();


        doStatisticsAndCalculate();
    }

    private void ifMeetsTheConditionsOld() {

        for(int i=0;i<shopcartList.size();i++){

            boolean isStoreSelect = true;    //店铺是否已全选
            boolean isStoreMatch = true;   //店铺选中产品是否满批次
            int storeProductsSelectedKinds = 0; //店铺产品（规格item）的种类数
            int storeProductsSelectedNum = 0; //店铺产品（规格item）的数量
            int storeNotMatchProductKindNum = 0;//店铺不满足批次的款数量
            int storeNotMatchProductsNum = 0;//店铺不满足批次的件数量
            double storeProductsSelectedMoney = 0.00;//店铺已选择的产品（规格item）的总价


            for(int m=0;m<shopcartList.get(i).getCartProduct().size();m++){

                boolean isProductSelect = true;    //产品是否已全选
                int productSelectedKinds = 0; //产品已选择的规格item的种类数
                int productSelectedNum = 0; //产品已选择的规格item的数量
                double productSelectedMoney = 0.00;//产品已选择的规格item的总价


                for(int n=0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                    if(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelect()){

                        productSelectedKinds += 1;
                        productSelectedNum += Integer.parseInt(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getQuantity());

                        String productItemPrice = shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getPrice(); //价格
                        String productItemQuantity = shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getQuantity();  //数量
                        /**
                         * 处理double精度问题，使用new BigDecimal("0.00").add(new BigDecimal("0.00")).doubleValue();
                         * 所得结果为double数据类型
                         */
                        productSelectedMoney = new BigDecimal(productSelectedMoney).add(new BigDecimal(productItemPrice).multiply(new BigDecimal(productItemQuantity))).doubleValue();

                    }else{
                        isProductSelect = false; //产品是否已全选为false
                    }

                }


                shopcartList.get(i).getCartProduct().get(m).setProductSelect(isProductSelect);
                shopcartList.get(i).getCartProduct().get(m).setProductItemSelectedKinds(productSelectedKinds);
                shopcartList.get(i).getCartProduct().get(m).setProductItemSelectedNum(productSelectedNum);
                shopcartList.get(i).getCartProduct().get(m).setProductItemSelectedMoney(productSelectedMoney);


                if(productSelectedNum >= Integer.parseInt(shopcartList.get(i).getCartProduct().get(m).getMinBatch())){
                    shopcartList.get(i).getCartProduct().get(m).setMatch(true);
                }else{
                    shopcartList.get(i).getCartProduct().get(m).setMatch(false);
                }


                if(!shopcartList.get(i).getCartProduct().get(m).isProductSelect()){
                    isStoreSelect = false; //店铺是否已全选为false
                }

                if(shopcartList.get(i).getCartProduct().get(m).isMatch()){
                    storeProductsSelectedKinds += shopcartList.get(i).getCartProduct().get(m).getProductItemSelectedKinds();

                    storeProductsSelectedNum += shopcartList.get(i).getCartProduct().get(m).getProductItemSelectedNum();

                    /**
                     * 处理double精度问题，使用new BigDecimal("0.00").add(new BigDecimal("0.00")).doubleValue();
                     * 所得结果为double数据类型
                     */
                    storeProductsSelectedMoney = new BigDecimal(storeProductsSelectedMoney).add(new BigDecimal(shopcartList.get(i).getCartProduct().get(m).getProductItemSelectedMoney())).doubleValue();

                }else{
                    isStoreMatch = false; //店铺选中的商品不符合条件

                    if(shopcartList.get(i).getCartProduct().get(m).getProductItemSelectedKinds()>0){
                        storeNotMatchProductKindNum += 1;  //店铺不符合条件的商品数量
                        storeNotMatchProductsNum += shopcartList.get(i).getCartProduct().get(m).getProductItemSelectedKinds();  //店铺不符合条件的商品件数
                    }

                }


            }

            shopcartList.get(i).setStoreSelect(isStoreSelect);
            shopcartList.get(i).setMatch(isStoreMatch);
            shopcartList.get(i).setStoreProductsSelectedKinds(storeProductsSelectedKinds);
            shopcartList.get(i).setStoreProductsSelectedNum(storeProductsSelectedNum);
            shopcartList.get(i).setStoreNotMatchProductKinds(storeNotMatchProductKindNum);
            shopcartList.get(i).setStoreNotMatchProductsNum(storeNotMatchProductsNum);
            shopcartList.get(i).setStoreProductsSelectedMoney(storeProductsSelectedMoney);

        }


        shopCartAdapter.notifyDataSetChanged();


        doStatisticsAndCalculate();
    }

    //重置编辑状态
    private void editResetState() {
        // Edit-mode counterpart of the recompute. It rebuilds product and store edit flags from
        // the item edit flags, counts per store how many products are fully edit-selected, and
        // sets the edit select-all checkbox. Prices, batches and totals are not touched.
        boolean isAllSelectEdit = true;    //所有店铺是否已全选
        for(int i=0;i<shopcartList.size();i++){
            boolean isStoreSelectEdit = true;    //店铺是否已全选
            int productsSelectedKinds = 0; //产品（规格item）的种类数
            for(int m=0;m<shopcartList.get(i).getCartProduct().size();m++){
                boolean isProductSelectEdit = true;    //产品是否已全选
                for(int n=0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){

                    // One item without the edit flag clears its product's edit flag. A product
                    // with no items stays selected.
                    if(!shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelectEdit()){
                        isProductSelectEdit = false; //产品是否已全选为false
                    }

                }
                shopcartList.get(i).getCartProduct().get(m).setProductSelectEdit(isProductSelectEdit);

                if(!shopcartList.get(i).getCartProduct().get(m).isProductSelectEdit()){
                    isStoreSelectEdit = false; //店铺是否已全选为false
                }else{
                    // Counts whole products, not items. Example: a store with P (2 of 2 items
                    // selected) and Q (1 of 3) gets a count of 1 and is not fully selected.
                    productsSelectedKinds += 1;  //产品的种类数
                }


            }

            shopcartList.get(i).setStoreSelectEdit(isStoreSelectEdit);
            shopcartList.get(i).setStoreProductsSelectedKindsEdit(productsSelectedKinds);


            if(!shopcartList.get(i).isStoreSelectEdit()){
                isAllSelectEdit= false;  //店铺全选状态为false
            }
        }

        shopCartAdapter.notifyDataSetChanged();


        // Selected only when every store is fully edit-selected. An empty list leaves it selected,
        // because the flag starts as true and no store clears it.
        shopcartBinding.cbSelectAllStoreEdit.setSelected(isAllSelectEdit);
        shopcartBinding.cbSelectAllStoreEdit.setEnabled(true);

    }


}
