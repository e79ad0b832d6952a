/*
 * Shows the signed-in user's shopping cart as stores, each holding products, each holding item
 * rows, and lets the user check out, delete or favorite items. The presenter loads the cart and
 * calls back into setShopCartData, getShopCartError, productItemNumChangedResult and
 * clearInvalidProducts. Two separate sets of selection flags live in shopcartList: normal flags
 * drive checkout and the money totals, and edit flags drive delete and favorite. editType chooses
 * which set the UI shows. Every adapter callback first changes flags in shopcartList in place,
 * then recomputes: ifMeetsTheConditions for normal flags and editResetState for edit flags.
 */
package com.ellarel.wholesalemarket.ui.shopcart;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.LayoutShopcartBinding;
import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.model.shopcart.ShopcartInfo;
import com.ellarel.wholesalemarket.model.shopcart.ShopcartProductInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;
import com.ellarel.wholesalemarket.ui.shopcart.adapter.InvalidProductsAdapter;
import com.ellarel.wholesalemarket.ui.shopcart.adapter.ShopCartAdapter;
import com.ellarel.wholesalemarket.ui.shopcart.adapter.ShopCartProductItemAdapter;
import com.ellarel.wholesalemarket.ui.shopcart.adapter.ShopCartProductsAdapter;
import com.ellarel.wholesalemarket.ui.shopcart.component.DaggerShopCartActivityComponent;
import com.ellarel.wholesalemarket.ui.shopcart.module.ShopCartActivityModule;
import com.ellarel.wholesalemarket.ui.shopcart.presenter.ShopCartActivityPresenter;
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
 * Receives selection and quantity callbacks from the three cart adapters. Each callback finds its
 * row in shopcartList by store ID, then product TBID, then cart TBID, and then runs the matching
 * recompute pass.
 */
public class ShopCartActivity extends BaseActivity implements ShopCartAdapter.StoreListener,ShopCartProductsAdapter.ProductListener,
                                                              ShopCartProductItemAdapter.ProductItemListener {
    /**
     * Filled in by the Dagger component built in setupActivityComponent. It is used for every
     * network action: loading, quantity change, order confirmation, delete, favorite and clearing
     * invalid items.
     */
    @Inject
    public ShopCartActivityPresenter presenter;

    private LayoutShopcartBinding shopcartBinding;

    /**
     * Valid cart entries grouped by store. Every selection handler and both recompute passes read
     * and write the flags and totals on these objects. It is replaced on each successful load and
     * is the same list given to ShopCartAdapter.
     */
    private List<ShopcartInfo.ShopCartStore> shopcartList;
    /**
     * Items the server reports as invalid, shown in their own list. The Complete button and
     * clearInvalidProducts read its size to decide whether the invalid section shows.
     */
    private List<ShopcartProductInfo> shopcartInValidList;

    private ShopCartAdapter shopCartAdapter;
    private InvalidProductsAdapter invalidProductsAdapter;

    /**
     * 0 is normal mode, with checkout, totals and the invalid section. 1 is edit mode, with delete
     * and favorite. The value is passed to each new ShopCartAdapter, so the mode survives a
     * refresh.
     */
    private int editType = 0;

    /**
     * Written only by the select-all click handler. It holds the value pushed down to every store,
     * product and item on the last normal-mode toggle.
     */
    boolean isAllStoreSelect = false;                       //判断是否是全选
    /**
     * Edit-mode counterpart of isAllStoreSelect. It is written only in the edit branch of the
     * select-all handler.
     */
    boolean isAllStoreSelectEdit = false;                   //判断编辑状态是否全选

    /**
     * Formats money with exactly two decimals and at least one integer digit, so 12.5 shows as
     * "12.50" and 0 as "0.00".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Must run before the presenter is used. The module gets this activity so the presenter
        // can call back into the public result methods.
        DaggerShopCartActivityComponent.builder()
                .appComponent(appComponent)
                .shopCartActivityModule(new ShopCartActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is created here and every later method touches its views, so nothing below
        // may run before onCreate.
        shopcartBinding = DataBindingUtil.setContentView(this, R.layout.layout_shopcart);
        shopcartBinding.layoutToolbar.setVisibility(View.VISIBLE);
        setActionBarStyle("购物车",true);
        // The pull-to-refresh is started from the view's queue 100 ms after onCreate. This fires
        // onRefreshBegin, which performs the first cart load.
        shopcartBinding.headerRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                shopcartBinding.headerRefresh.autoRefresh();
            }
        }, 100);

        // Both lists scroll vertically. Their adapters are attached later in setShopCartData, once
        // data arrives.
        shopcartBinding.rvShopcart.setLayoutManager(new LinearLayoutManager(this));
        shopcartBinding.rvShopcartInValid.setLayoutManager(new LinearLayoutManager(this));

        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The session user is re-read on every resume, so a login or logout elsewhere is seen
        // here.
        userInfo = UserSession.getInstance(this).getInfo();

        // The cart is re-fetched on resume only while the empty-cart view is showing. This catches
        // items added after the user left through Go Shopping, and a populated cart is not
        // reloaded on every return.
        if (userInfo != null && shopcartBinding.layoutShopcartEmpty.getVisibility() == View.VISIBLE){
            presenter.getShopCartInfo(userInfo.getUserTBID());
        }
    }

    private void initEvent(){
        // Pull-to-refresh is allowed only when the content is scrolled to the top. Once started,
        // the fetch waits 1000 ms. The fetch is skipped when there is no user or the user ID is
        // empty, and in that case refreshComplete is never called.
        shopcartBinding.headerRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                shopcartBinding.headerRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (userInfo != null && !userInfo.getUserTBID().equals("")){
                            presenter.getShopCartInfo(userInfo.getUserTBID());
                        }
                    }
                }, 1000);
            }
        });

        // Retry button of the no-network view shown by getShopCartError. It repeats the same fetch
        // under the same user checks.
        shopcartBinding.noNetwork.btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo != null && !userInfo.getUserTBID().equals("")){
                    presenter.getShopCartInfo(userInfo.getUserTBID());
                }
            }
        });

        shopcartBinding.shopcartEmpty.btnGoShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopCartActivity.this,ProductsActivity.class);
                startActivity(intent);
            }
        });

        // Enters edit mode. It swaps the Edit and Complete labels, the two select-all checkboxes,
        // and the checkout controls for Delete and Favorite. It hides the tip and the invalid
        // section, and the adapter is told the new mode so its rows show the edit flags.
        shopcartBinding.tvShopcartEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                if (shopCartAdapter != null){
                    shopCartAdapter.setEditType(shopcartList,editType);
                }

                shopcartBinding.layoutProductInvalid.setVisibility(View.GONE);
            }
        });

        // Leaves edit mode and restores the normal controls. The invalid section comes back only
        // if there are invalid items. Edit flags stay as they were, so entering edit mode again
        // shows the same edit selection.
        shopcartBinding.tvShopcartComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editType = 0;

                shopcartBinding.tvShopcartComplete.setVisibility(View.GONE);
                shopcartBinding.tvShopcartEdit.setVisibility(View.VISIBLE);

                shopcartBinding.cbSelectAllStoreEdit.setVisibility(View.GONE);
                shopcartBinding.cbSelectAllStore.setVisibility(View.VISIBLE);

                shopcartBinding.layoutMoney.setVisibility(View.VISIBLE);
                shopcartBinding.btnBalanceAccounts.setVisibility(View.VISIBLE);

                shopcartBinding.btnDelete.setVisibility(View.GONE);
                shopcartBinding.btnCollection.setVisibility(View.GONE);

                if (shopCartAdapter != null){
                    shopCartAdapter.setEditType(shopcartList,editType);
                }

                if (shopcartInValidList != null && shopcartInValidList.size() > 0){
                    shopcartBinding.layoutProductInvalid.setVisibility(View.VISIBLE);
                }else {
                    shopcartBinding.layoutProductInvalid.setVisibility(View.GONE);
                }
            }
        });

        shopcartBinding.btnBalanceAccounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only selected items of products that meet their minimum batch are sent (see
                // getCartTBIDSelectedList). Items shown as selected under an unmet minimum are
                // left out of the order.
                List<String> cartTBIDSelectedList = getCartTBIDSelectedList();

                if (cartTBIDSelectedList.size() <= 0){
                    IToast.show(ShopCartActivity.this,"请选择产品");
                }else {
                    presenter.confirmOrder(cartTBIDSelectedList,userInfo.getUserTBID());
                }
            }
        });

        shopcartBinding.btnCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks every item with the edit flag set and collects its product TBID once.
                // Several item rows of one product give a single entry, so favoriting is done per
                // product, not per item row.
                List<String> productSelectedList = new ArrayList<>();

                //从全部集合中取isSelectEdit为true的集合
                for (int i = 0;i<shopcartList.size();i++){
                    for (int m = 0;m<shopcartList.get(i).getCartProduct().size();m++){
                        for (int n = 0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                            if (shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelectEdit()){
                                String productTBID = shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getProductTBID();

                                if (!productSelectedList.contains(productTBID)){
                                    productSelectedList.add(productTBID);
                                }
                            }
                        }
                    }
                }

                if (productSelectedList.size() <= 0){
                    IToast.show(ShopCartActivity.this,"请选择要收藏的产品");
                }else {
                    presenter.insertFocusBath(productSelectedList,userInfo.getUserTBID());
                }
            }
        });

        shopcartBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete works per item row and uses the edit flags, ignoring whether the minimum
                // batch is met.
                List<String> cartTBIDSelectedList = getEditCartTBIDSelectedList();

                if (cartTBIDSelectedList.size() <= 0){
                    IToast.show(ShopCartActivity.this,"请选择产品");
                }else {
                    presenter.deleteShopCartProducts(cartTBIDSelectedList,userInfo.getUserTBID());
                }
            }
        });

        //清除无效商品
        shopcartBinding.tvClearInvalidationGoods.setOnClickListener(new View.OnClickListener() {
            // Sends the request to clear invalid items. The local list is cleared only when
            // clearInvalidProducts receives "true".
            @Override
            public void onClick(View v) {
                presenter.deleteShopCartInvalidProducts(userInfo.getUserTBID());
            }
        });

        //全选和编辑下全选
        shopcartBinding.layoutSelectAllStore.setOnClickListener(new View.OnClickListener() {
            // The visible checkbox decides the mode. The new value is the opposite of the
            // checkbox's current selected state, so a checkbox disabled but shown as selected by
            // doStatisticsAndCalculate toggles everything off. The value is pushed down to every
            // store, product and item, and then the matching recompute pass sets the checkbox
            // state again.
            @Override
            public void onClick(View v) {
                if (shopcartBinding.cbSelectAllStore.getVisibility() == View.VISIBLE){
                    if (shopcartBinding.cbSelectAllStore.isSelected()){
                        isAllStoreSelect = false;
                    }else {
                        isAllStoreSelect = true;
                    }

                    for (int i = 0;i<shopcartList.size();i++){
                        shopcartList.get(i).setStoreSelect(isAllStoreSelect);

                        for (int m = 0;m<shopcartList.get(i).getCartProduct().size();m++){
                            shopcartList.get(i).getCartProduct().get(m).setProductSelect(isAllStoreSelect);

                            for (int x = 0;x<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();x++){
                                shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(x).setProductItemSelect(isAllStoreSelect);
                            }
                        }
                    }

                    ifMeetsTheConditions();
                }else if (shopcartBinding.cbSelectAllStoreEdit.getVisibility() == View.VISIBLE){
                    Log.i("cbSelectAllStoreEdit","" + shopcartBinding.cbSelectAllStoreEdit.isSelected());
                    if (shopcartBinding.cbSelectAllStoreEdit.isSelected()){
                        isAllStoreSelectEdit = false;
                    }else {
                        isAllStoreSelectEdit = true;
                    }

                    for (int i = 0;i<shopcartList.size();i++){
                        shopcartList.get(i).setStoreSelectEdit(isAllStoreSelectEdit);

                        for (int m = 0;m<shopcartList.get(i).getCartProduct().size();m++){
                            shopcartList.get(i).getCartProduct().get(m).setProductSelectEdit(isAllStoreSelectEdit);

                            for (int x = 0;x<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();x++){
                                shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(x).setProductItemSelectEdit(isAllStoreSelectEdit);
                            }
                        }
                    }

                    editResetState();
                }

            }
        });
    }

    /**
     * 获取非编辑状态下选择产品的CartTBID集合
     */
    private List<String> getCartTBIDSelectedList(){
        // Three nested loops over store, product and item. The isMatch check sits at product
        // level, so all items of a product under its minimum batch are skipped even when checked.
        // The result may be empty, never null, if shopcartList is set.
        List<String> cartTBIDSelectedList = new ArrayList<>();
        for (int i = 0;i<shopcartList.size();i++){
            for (int m = 0;m<shopcartList.get(i).getCartProduct().size();m++){
                if (shopcartList.get(i).getCartProduct().get(m).isMatch()){
                    for (int n = 0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                        if (shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelect()){
                            cartTBIDSelectedList.add(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getCartTBID());
                        }
                    }
                }
            }
        }

        return cartTBIDSelectedList;
    }

    /**
     * 获取编辑状态下选择产品的CartTBID集合
     */
    private List<String> getEditCartTBIDSelectedList(){
        // Same walk as getCartTBIDSelectedList, but on the edit flag and with no minimum-batch
        // filter. One cart TBID is added per checked item row.
        List<String> cartTBIDSelectedList = new ArrayList<>();
        for (int i = 0;i<shopcartList.size();i++){
            for (int m = 0;m<shopcartList.get(i).getCartProduct().size();m++){
                for (int n = 0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                    if (shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelectEdit()){
                        cartTBIDSelectedList.add(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getCartTBID());
                    }
                }
            }
        }

        return cartTBIDSelectedList;
    }

    /**
     * Called by the presenter with a freshly loaded cart. A null cart shows the empty view.
     * Otherwise the lists and adapters are rebuilt and the footer is reset.
     */
    public void setShopCartData(ShopcartInfo cartInfo){
        shopcartBinding.headerRefresh.refreshComplete();
        // An answer came, so the no-network view a "9999" error showed is hidden again.
        shopcartBinding.layoutNoNetwork.setVisibility(View.GONE);

        if (cartInfo != null){
            // The cart layout is shown first and may be swapped back to the empty view below, when
            // both lists turn out to be empty.
            shopcartBinding.layoutShopcart.setVisibility(View.VISIBLE);
            shopcartBinding.layoutShopcartEmpty.setVisibility(View.GONE);

            // The Edit or Complete label is chosen from the current editType, so a refresh during
            // edit mode stays in edit mode.
            if (editType == 0){
                shopcartBinding.tvShopcartEdit.setVisibility(View.VISIBLE);
                shopcartBinding.tvShopcartComplete.setVisibility(View.GONE);
            }else {
                shopcartBinding.tvShopcartEdit.setVisibility(View.GONE);
                shopcartBinding.tvShopcartComplete.setVisibility(View.VISIBLE);
            }

            // A missing valid list becomes an empty list, so the loops elsewhere can call size()
            // on it. The null test on the next branch can therefore not be true.
            shopcartList = cartInfo.getCartProductValid();
            if (shopcartList == null){
                shopcartList = new ArrayList<>();
            }

            if (shopcartList == null || shopcartList.size() <= 0){
                shopcartBinding.rvShopcart.setVisibility(View.GONE);
                shopcartBinding.layoutSelectAllStore.setVisibility(View.GONE);
            }else {
                shopcartBinding.rvShopcart.setVisibility(View.VISIBLE);
                shopcartBinding.layoutSelectAllStore.setVisibility(View.VISIBLE);

                // A new adapter is built on each load with the current mode. The activity itself
                // is passed three times, as store, product and item listener.
                shopCartAdapter = new ShopCartAdapter(this,editType,shopcartList,this,this,this);
                shopcartBinding.rvShopcart.setAdapter(shopCartAdapter);
            }

            shopcartInValidList = cartInfo.getCartProductInValid();
            if (shopcartInValidList == null || shopcartInValidList.size() <= 0){
                shopcartBinding.layoutProductInvalid.setVisibility(View.GONE);
            }else {
                // The invalid section is hidden in edit mode even when it has items. This matches
                // the Edit button handler.
                invalidProductsAdapter = new InvalidProductsAdapter(this,shopcartInValidList);
                shopcartBinding.rvShopcartInValid.setAdapter(invalidProductsAdapter);

                if (editType == 0){
                    shopcartBinding.layoutProductInvalid.setVisibility(View.VISIBLE);
                }else {
                    shopcartBinding.layoutProductInvalid.setVisibility(View.GONE);
                }
            }

            // The footer starts at zero, with the checkbox unselected and the tip hidden. No
            // recompute runs here, so totals appear only after a selection callback calls
            // ifMeetsTheConditions.
            shopcartBinding.cbSelectAllStore.setSelected(false);
            shopcartBinding.cbSelectAllStore.setEnabled(true);
            shopcartBinding.tvAllMoney.setText(df.format(0));      //总金额
            shopcartBinding.tvAllKindsQuantity.setText("共0种0件,不含运费");   //共*种*件
            shopcartBinding.tvTip.setVisibility(View.GONE);

            // Both lists empty, for example a cart with zero valid stores and zero invalid items,
            // counts as an empty cart. The empty view then replaces the cart and both edit labels
            // are hidden.
            if ((shopcartList == null || shopcartList.size() == 0)
                && (shopcartInValidList == null || shopcartInValidList.size() == 0)){
                shopcartBinding.layoutShopcart.setVisibility(View.GONE);
                shopcartBinding.layoutShopcartEmpty.setVisibility(View.VISIBLE);

                shopcartBinding.tvShopcartEdit.setVisibility(View.GONE);
                shopcartBinding.tvShopcartComplete.setVisibility(View.GONE);
            }
        }else {
            shopcartBinding.layoutShopcart.setVisibility(View.GONE);
            shopcartBinding.layoutShopcartEmpty.setVisibility(View.VISIBLE);

            shopcartBinding.tvShopcartEdit.setVisibility(View.GONE);
            shopcartBinding.tvShopcartComplete.setVisibility(View.GONE);
        }
    }

    //获取购物车列表数据失败
    public void getShopCartError(String result){
        // "9999" is the one result treated as a network failure: the refresh stops and the
        // no-network view with its Reload button is shown. Any other string is shown as a toast
        // and then handled like an empty cart through setShopCartData(null), which also stops the
        // refresh.
        if (result.equals("9999")){
            shopcartBinding.headerRefresh.refreshComplete();
            shopcartBinding.layoutShopcart.setVisibility(View.GONE);
            shopcartBinding.layoutNoNetwork.setVisibility(View.VISIBLE);
        }else {
            IToast.show(this, result);

            shopcartBinding.layoutNoNetwork.setVisibility(View.GONE);
            shopcartBinding.layoutShopcart.setVisibility(View.VISIBLE);

            setShopCartData(null);
        }
    }

    //修改购物车数量结果
    public void productItemNumChangedResult(String result,ShopcartProductInfo.ProductItemInfo productItemInfo,String quantity){
        // Server reply to updateCartQuantity. The local quantity is written only when the reply is
        // "true". Any other reply only redraws the rows from shopcartList, where the old quantity
        // is still stored.
        cancelProgressDialog();

        if (result.equals("true")){
            // The quantity is written on the item found by store ID, product TBID and cart TBID.
            // The recompute follows because a new quantity can change the minimum-batch match, the
            // tier price and every total above it.
            for (int i = 0;i<shopcartList.size();i++){
                if (shopcartList.get(i).getBelongMDStoreID().equals(productItemInfo.getBelongMDStoreID())){
                    for (int m = 0;m<shopcartList.get(i).getCartProduct().size();m++){
                        if (shopcartList.get(i).getCartProduct().get(m).getProductTBID().equals(productItemInfo.getProductTBID())){

                            for (int n = 0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                                if (shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getCartTBID().equals(productItemInfo.getCartTBID())){
                                    shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).setQuantity(quantity);
                                }
                            }
                        }
                    }
                }
            }

            ifMeetsTheConditions();
        }else {
            shopCartAdapter.notifyDataSetChanged();
        }
    }

    //清空无效货品返回结果
    public void clearInvalidProducts(String result){
        // On success, the invalid list is emptied in place so its adapter sees no rows. The
        // section is then hidden, and if no valid stores remain either, the screen switches to the
        // empty view as in setShopCartData.
        if (result.equals("true")){
            if (result.equals("true")){
                shopcartInValidList.clear();

                invalidProductsAdapter.notifyDataSetChanged();

                shopcartBinding.layoutProductInvalid.setVisibility(View.GONE);

                if ((shopcartList == null || shopcartList.size() == 0)
                    && (shopcartInValidList == null || shopcartInValidList.size() == 0)){
                    shopcartBinding.layoutShopcart.setVisibility(View.GONE);
                    shopcartBinding.layoutShopcartEmpty.setVisibility(View.VISIBLE);

                    shopcartBinding.tvShopcartEdit.setVisibility(View.GONE);
                    shopcartBinding.tvShopcartComplete.setVisibility(View.GONE);
                }
            }
        }
    }

    //统计总金额
    private void doStatisticsAndCalculate(){
        // Builds the footer from the per-store totals that ifMeetsTheConditions just wrote. It
        // must run after that pass, not on its own. isAllSelect and isAllMatch start true and turn
        // false on the first store that is not selected or not matched.
        boolean isAllSelect = true;
        boolean isAllMatch = true;
        int allNotMatchProductKindsNum = 0;
        int allNotMatchProductsNum = 0;
        int allProductsSelectedKinds = 0;
        int allProductsSelectedNum = 0;
        double allProductsSelectedMoney = 0;

        for (int i = 0;i<shopcartList.size();i++){
            if (!shopcartList.get(i).isStoreSelect()){
                isAllSelect = false;
            }

            if (!shopcartList.get(i).isMatch()){
                isAllMatch = false;

                // Unmatched counts are summed only from stores marked unmatched. Only such stores
                // can have non-zero unmatched counts, because ifMeetsTheConditions counts them
                // only when a product fails its minimum.
                allNotMatchProductKindsNum += shopcartList.get(i).getStoreNotMatchProductKinds();

                allNotMatchProductsNum += shopcartList.get(i).getStoreNotMatchProductsNum();
            }

            allProductsSelectedKinds += shopcartList.get(i).getStoreProductsSelectedKinds();
            allProductsSelectedNum += shopcartList.get(i).getStoreProductsSelectedNum();
            allProductsSelectedMoney += shopcartList.get(i).getStoreProductsSelectedMoney();
        }

        // Three checkbox states are possible. If every store is fully selected and matched, the
        // box is checked and usable. If anything is selected or an unmatched product has pieces
        // checked, it shows checked but disabled. Otherwise it is unchecked and usable.
        if (isAllSelect && isAllMatch){
            shopcartBinding.cbSelectAllStore.setSelected(true);
            shopcartBinding.cbSelectAllStore.setEnabled(true);
        }else if (allProductsSelectedNum > 0 || allNotMatchProductsNum > 0){
            shopcartBinding.cbSelectAllStore.setSelected(true);
            shopcartBinding.cbSelectAllStore.setEnabled(false);
        }else {
            shopcartBinding.cbSelectAllStore.setSelected(false);
            shopcartBinding.cbSelectAllStore.setEnabled(true);
        }

        // Only money, kinds and pieces from matched products reach these totals. For example, 2
        // kinds and 30 pieces for 300.00 show as "300.00" and "共2种30件,不含运费".
        shopcartBinding.tvAllMoney.setText(df.format(allProductsSelectedMoney));      //总金额
        shopcartBinding.tvAllKindsQuantity.setText("共" + allProductsSelectedKinds + "种" + allProductsSelectedNum + "件,不含运费");   //共*种*件

        // The tip counts products, not item rows, that have checked items but miss their minimum
        // batch. Example: one such product shows "有1种...".
        if (allNotMatchProductKindsNum > 0){
            shopcartBinding.tvTip.setVisibility(View.VISIBLE);
            shopcartBinding.tvTip.setText("有" + allNotMatchProductKindsNum + "种货品因不符合下单需要，未被勾选");
        }else {
            shopcartBinding.tvTip.setVisibility(View.GONE);
        }
    }

    //判断每个商品是否符合起订条件
    private void ifMeetsTheConditions(){
        // The recompute pass for normal mode. For each product it sums checked pieces, marks the
        // product matched when the sum reaches the minimum batch, applies tier prices, and totals
        // the checked items. It then rolls the product totals up into each store and redraws.
        // Quantity, minimum batch and ladder counts must be numeric strings, or the parse calls
        // throw NumberFormatException.
        boolean isStoreSelect;
        boolean isStoreMatch;
        boolean isProductSelect;

        int storeProductsSelectedKinds = 0;                     //该店铺已选商品种数
        int storeProductsSelectedNum = 0;                       //该店铺已选商品件数
        double storeProductsSelectedMoney = 0;                  //该店铺已选商品总金额

        int storeNotMatchProductKindNum = 0;                    //非法条件商品种数
        int storeNotMatchProductsNum = 0;                       //非法条件商品件数

        int productSelectedKinds = 0;
        int productSelectedNum = 0;
        double productSelectedMoney = 0;

        String prodPrice = "";
        String prodItemPrice = "";
        String prodItemQuantity = "";


        for (int i = 0;i<shopcartList.size();i++){
            // Store flags start true and totals start at zero for each store. Any product that is
            // not fully selected or not matched turns the flags false.
            isStoreSelect = true;
            isStoreMatch = true;

            storeProductsSelectedKinds = 0;
            storeProductsSelectedNum = 0;
            storeNotMatchProductKindNum = 0;
            storeNotMatchProductsNum = 0;
            storeProductsSelectedMoney = 0;

            for (int m = 0;m<shopcartList.get(i).getCartProduct().size();m++){
                isProductSelect = true;

                productSelectedKinds = 0;
                productSelectedNum = 0;
                productSelectedMoney = 0;

                //计算商品已选件数
                for (int n = 0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                    // Only checked items add to the piece count used for the minimum-batch and
                    // tier tests. Unchecked items never affect price.
                    if (shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelect()){
                        productSelectedNum += Integer.parseInt(shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getQuantity());
                    }
                }

                //判断是否符合起订量
                if (productSelectedNum >= Integer.parseInt(shopcartList.get(i).getCartProduct().get(m).getMinBatch())){
                    // Example: minimum batch "20" with checked quantities 8 and 15 gives 23, so
                    // the product is matched. Checked quantities 8 and 5 give 13, so it is
                    // unmatched.
                    shopcartList.get(i).getCartProduct().get(m).setMatch(true);         //修改商店内数据

                    //判断是否符合阶梯规则(如果符合规则改变价格和算相应总价)
                    if (productSelectedNum >= Integer.parseInt(shopcartList.get(i).getCartProduct().get(m).getMinBatch())){
                        shopcartList.get(i).getCartProduct().get(m).setMatch(true);

                        //价格计算类型(1000:数量阶梯报价)
                        if (shopcartList.get(i).getCartProduct().get(m).getPriceModeType().equals("1000")){
                            // For the "1000" price mode there are three tiers, split at
                            // ladderCount0 and ladderCount1. Example: with ladder counts 10 and
                            // 50, a count of 5 gets price0, 30 gets price01, and 60 gets price1.
                            // The tier price is written onto each checked item, so the per-item
                            // prices used below already hold the tier.
                            prodPrice = shopcartList.get(i).getCartProduct().get(m).getPrice0();

                            if (productSelectedNum < Double.parseDouble(shopcartList.get(i).getCartProduct().get(m).getLadderCount0())){
                                prodPrice = shopcartList.get(i).getCartProduct().get(m).getPrice0();
                            }else if (productSelectedNum >= Double.parseDouble(shopcartList.get(i).getCartProduct().get(m).getLadderCount0())
                                    && productSelectedNum < Double.parseDouble(shopcartList.get(i).getCartProduct().get(m).getLadderCount1())){
                                prodPrice = shopcartList.get(i).getCartProduct().get(m).getPrice01();
                            }else if (productSelectedNum >= Double.parseDouble(shopcartList.get(i).getCartProduct().get(m).getLadderCount1())){
                                prodPrice = shopcartList.get(i).getCartProduct().get(m).getPrice1();
                            }

                            for (int n = 0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                                if (shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelect()){
                                    //修改商品状态
                                    shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).setPrice(prodPrice);
                                }
                            }
                        }
                    }
                }else {
                    shopcartList.get(i).getCartProduct().get(m).setMatch(false);         //修改商店内数据
                }

                // Each checked item adds price times quantity, computed in BigDecimal from the
                // strings; for example "12.50" × "4" adds 50.00. Any unchecked item makes the
                // product not fully selected. A product with no items stays selected with zero
                // totals.
                for (int n = 0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){

                    //统计每个产品下已选sku的种数并算出总金额
                    if (shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelect()){
                        productSelectedKinds++;

                        prodItemPrice = shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getPrice();
                        prodItemQuantity = shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getQuantity();

                        productSelectedMoney = new BigDecimal(productSelectedMoney).add(new BigDecimal(prodItemPrice).multiply(new BigDecimal(prodItemQuantity))).doubleValue();
                    }else {
                        isProductSelect = false;
                    }
                }

                // The product's flags and totals are written back before the store roll-up reads
                // them.
                shopcartList.get(i).getCartProduct().get(m).setProductSelect(isProductSelect);                              //修改商店内数据
                shopcartList.get(i).getCartProduct().get(m).setProductItemSelectedKinds(productSelectedKinds);              //已勾选的sku种数
                shopcartList.get(i).getCartProduct().get(m).setProductItemSelectedNum(productSelectedNum);                  //已勾选的件数
                shopcartList.get(i).getCartProduct().get(m).setProductItemSelectedMoney(productSelectedMoney);              //计算产品总金额

                if (!shopcartList.get(i).getCartProduct().get(m).isProductSelect()){
                    isStoreSelect = false;
                }

                //统计选择种类和数量,并判断是否符合起订量
                if (shopcartList.get(i).getCartProduct().get(m).isMatch()){
                    // Only matched products add to the store's selected kinds, pieces and money.
                    // Example: product A, matched with 2 kinds, 30 pieces and 300.00, plus product
                    // B, unmatched with 1 checked item of 5 pieces, gives store totals 2, 30 and
                    // 300.00.
                    storeProductsSelectedKinds += shopcartList.get(i).getCartProduct().get(m).getProductItemSelectedKinds();
                    storeProductsSelectedNum += shopcartList.get(i).getCartProduct().get(m).getProductItemSelectedNum();
                    storeProductsSelectedMoney = new BigDecimal(storeProductsSelectedMoney).add(new BigDecimal((shopcartList.get(i).getCartProduct().get(m).getProductItemSelectedMoney()))).doubleValue();
                }else {
                    // In that example product B marks the store unmatched and adds 1 unmatched
                    // kind and 5 unmatched pieces. An unmatched product with nothing checked marks
                    // the store unmatched but adds no counts.
                    isStoreMatch = false;

                    if (shopcartList.get(i).getCartProduct().get(m).getProductItemSelectedKinds() > 0){
                        storeNotMatchProductKindNum++;

                        storeNotMatchProductsNum += shopcartList.get(i).getCartProduct().get(m).getProductItemSelectedNum();
                    }
                }
            }

            shopcartList.get(i).setStoreSelect(isStoreSelect);                                          //修改商店内状态
            shopcartList.get(i).setMatch(isStoreMatch);
            shopcartList.get(i).setStoreProductsSelectedKinds(storeProductsSelectedKinds);              //商店选择各种和数量
            shopcartList.get(i).setStoreProductsSelectedNum(storeProductsSelectedNum);
            shopcartList.get(i).setStoreNotMatchProductKinds(storeNotMatchProductKindNum);              //非法起订量种类和数量
            shopcartList.get(i).setStoreNotMatchProductsNum(storeNotMatchProductsNum);
            shopcartList.get(i).setStoreProductsSelectedMoney(storeProductsSelectedMoney);              //商店选择所有被勾选产品总金额
        }

        // One redraw happens after all stores are updated. The footer is then derived from the new
        // store totals.
        shopCartAdapter.notifyDataSetChanged();

        doStatisticsAndCalculate();
    }

    /**
     * 编辑状态个数重置
     */
    private void editResetState(){
        // The edit-mode counterpart of ifMeetsTheConditions, with no quantities or prices
        // involved. A product counts as edit-selected only when all of its items are, a store only
        // when all of its products are, and the select-all box only when all stores are.
        boolean isStoreSelectEdit;
        boolean isAllSelectEdit = true;

        boolean isProductSelectEdit;
        int productsSelectedKinds = 0;

        for (int i = 0;i<shopcartList.size();i++){
            isStoreSelectEdit = true;

            // This count holds the number of fully edit-selected products in the store, not item
            // rows. It is reset for each store.
            productsSelectedKinds = 0;

            for (int m = 0;m<shopcartList.get(i).getCartProduct().size();m++){
                isProductSelectEdit = true;

                for (int n = 0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                    if (!shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelectEdit()){
                        isProductSelectEdit = false;
                    }
                }

                shopcartList.get(i).getCartProduct().get(m).setProductSelectEdit(isProductSelectEdit);                  //修改商店内数据

                if (!shopcartList.get(i).getCartProduct().get(m).isProductSelectEdit()){
                    isStoreSelectEdit = false;
                }else {
                    productsSelectedKinds++;
                }
            }

            shopcartList.get(i).setStoreSelectEdit(isStoreSelectEdit);                                                  //修改商店内状态
            shopcartList.get(i).setStoreProductsSelectedKindsEdit(productsSelectedKinds);              //商店中选择的产品种类

            if (!shopcartList.get(i).isStoreSelectEdit()){
                isAllSelectEdit = false;
            }
        }

        // The edit select-all box is always left enabled, unlike the normal one, so it can be
        // toggled in any state.
        shopCartAdapter.notifyDataSetChanged();

        shopcartBinding.cbSelectAllStoreEdit.setSelected(isAllSelectEdit);
        shopcartBinding.cbSelectAllStoreEdit.setEnabled(true);
    }

    /**
     * Only sends the new quantity. The local item and the totals change later, in
     * productItemNumChangedResult, once the server accepts it.
     */
    @Override
    public void onProductItemNumChange(ShopcartProductInfo.ProductItemInfo productItemInfo, int productNum) {
        //修改产品item数量
        presenter.updateCartQuantity(productItemInfo,String.valueOf(productNum),userInfo.getUserTBID());
    }

    @Override
    public void onProductItemSelect(ShopcartProductInfo.ProductItemInfo productItemInfo, boolean isProductItemSelect) {
        // Sets the normal flag on the single item that matches store ID, product TBID and cart
        // TBID, then recomputes. The product and store flags are rebuilt by ifMeetsTheConditions,
        // not here.
        for (int i = 0;i<shopcartList.size();i++){
            if (shopcartList.get(i).getBelongMDStoreID().equals(productItemInfo.getBelongMDStoreID())){
                for (int m = 0;m<shopcartList.get(i).getCartProduct().size();m++){
                    if (shopcartList.get(i).getCartProduct().get(m).getProductTBID().equals(productItemInfo.getProductTBID())){

                        for (int n = 0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                            if (shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getCartTBID().equals(productItemInfo.getCartTBID())){
                                shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).setProductItemSelect(isProductItemSelect);

                                Log.i("productItem_cartTBID11" + shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getCartTBID(),"" + shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).isProductItemSelect());
                            }
                        }
                    }
                }
            }
        }

        ifMeetsTheConditions();
    }

    @Override
    public void onProductItemEditSelect(ShopcartProductInfo.ProductItemInfo productItemInfo, boolean isProductItemSelect) {
        // Edit-mode version of onProductItemSelect. editResetState then rebuilds the product,
        // store and select-all edit flags.
        for (int i = 0;i<shopcartList.size();i++){
            if (shopcartList.get(i).getBelongMDStoreID().equals(productItemInfo.getBelongMDStoreID())){
                for (int m = 0;m<shopcartList.get(i).getCartProduct().size();m++){
                    if (shopcartList.get(i).getCartProduct().get(m).getProductTBID().equals(productItemInfo.getProductTBID())){
                        for (int n = 0;n<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();n++){
                            if (shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).getCartTBID().equals(productItemInfo.getCartTBID())){
                                shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(n).setProductItemSelectEdit(isProductItemSelect);
                            }
                        }
                    }
                }
            }
        }

        editResetState();
    }

    @Override
    public void onProductSelect(ShopcartProductInfo productInfo, boolean isProductSelect) {
        // Checking or unchecking a product cascades the value to all of its items. The recompute
        // can then change its match state, prices and the totals.
        for (int i = 0;i<shopcartList.size();i++){
            if (shopcartList.get(i).getBelongMDStoreID().equals(productInfo.getBelongMDStoreID())){
                for (int m = 0;m<shopcartList.get(i).getCartProduct().size();m++){
                    if (shopcartList.get(i).getCartProduct().get(m).getProductTBID().equals(productInfo.getProductTBID())){
                        shopcartList.get(i).getCartProduct().get(m).setProductSelect(isProductSelect);

                        for (int x = 0;x<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();x++){
                            shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(x).setProductItemSelect(isProductSelect);
                        }
                    }
                }
            }
        }

        ifMeetsTheConditions();
    }

    @Override
    public void onProductEditSelect(ShopcartProductInfo productInfo, boolean isProductSelect) {
        // Cascades the edit flag from the product to all of its items, then rebuilds the edit
        // roll-up.
        for (int i = 0;i<shopcartList.size();i++){
            if (shopcartList.get(i).getBelongMDStoreID().equals(productInfo.getBelongMDStoreID())){
                for (int m = 0;m<shopcartList.get(i).getCartProduct().size();m++){
                    if (shopcartList.get(i).getCartProduct().get(m).getProductTBID().equals(productInfo.getProductTBID())){
                        shopcartList.get(i).getCartProduct().get(m).setProductSelectEdit(isProductSelect);

                        for (int x = 0;x<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();x++){
                            shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(x).setProductItemSelectEdit(isProductSelect);
                        }
                    }
                }
            }
        }

        editResetState();
    }

    @Override
    public void onStoreSelect(ShopcartInfo.ShopCartStore mStoreInfo, boolean isStoreSelect) {
        // Cascades the normal flag from the store to every product and item in it. Other stores
        // are left unchanged.
        for (int i = 0;i<shopcartList.size();i++){
            if (shopcartList.get(i).getBelongMDStoreID().equals(mStoreInfo.getBelongMDStoreID())){
                shopcartList.get(i).setStoreSelect(isStoreSelect);

                for (int m = 0;m<shopcartList.get(i).getCartProduct().size();m++){
                    shopcartList.get(i).getCartProduct().get(m).setProductSelect(isStoreSelect);

                    for (int x = 0;x<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();x++){
                        shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(x).setProductItemSelect(isStoreSelect);
                    }
                }
            }
        }

        ifMeetsTheConditions();
    }

    @Override
    public void onStoreEditSelect(ShopcartInfo.ShopCartStore mStoreInfo, boolean isStoreSelect) {
        // Cascades the edit flag from the store to every product and item in it, then rebuilds the
        // edit roll-up, including the edit select-all box.
        for (int i = 0;i<shopcartList.size();i++){
            if (shopcartList.get(i).getBelongMDStoreID().equals(mStoreInfo.getBelongMDStoreID())){
                shopcartList.get(i).setStoreSelectEdit(isStoreSelect);

                for (int m = 0;m<shopcartList.get(i).getCartProduct().size();m++){
                    shopcartList.get(i).getCartProduct().get(m).setProductSelectEdit(isStoreSelect);

                    for (int x = 0;x<shopcartList.get(i).getCartProduct().get(m).getCartProductItem().size();x++){
                        shopcartList.get(i).getCartProduct().get(m).getCartProductItem().get(x).setProductItemSelectEdit(isStoreSelect);
                    }
                }
            }
        }

        editResetState();
    }
}
