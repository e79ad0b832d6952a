/*
 * Backs the shopping cart fragment: it loads the cart, changes a line's quantity, deletes selected
 * lines, clears invalid products, adds products to favorites in bulk and starts order
 * confirmation. Each method builds an optional parameter map and wraps it with the user ID through
 * the inherited encryptParams. It sends the result through the matching service call and
 * provideData, runs the request on the IO scheduler and gets callbacks on the Android main thread.
 * Every method except the plain cart load opens the fragment's progress dialog at subscribe and
 * closes it on completion or error. Deleting lines triggers a fresh getShopCartInfo, and a
 * successful confirmation opens ConfirmOrderActivity with the server's ConfirmOrderInfo.
 */
package com.ellarel.wholesalemarket.ui.shopcart.presenter;

import android.content.Intent;

import com.ellarel.wholesalemarket.model.shopcart.ConfirmOrderInfo;
import com.ellarel.wholesalemarket.model.shopcart.ShopcartInfo;
import com.ellarel.wholesalemarket.model.shopcart.ShopcartProductInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.shopcart.ConfirmOrderActivity;
import com.ellarel.wholesalemarket.ui.shopcart.FragmentShopCart;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class FragShopCartPresenter extends BasePresenter{

    /**
     * The view that receives cart data and results; its getActivity() supplies the context for
     * every toast and for launching the confirmation screen.
     */
    private FragmentShopCart fragmentShopCart;
    /**
     * Source of the data presenter and service interface used by every request.
     */
    private AppComponent appComponent;

    public  FragShopCartPresenter(FragmentShopCart fragmentShopCart,AppComponent appComponent){
        this.fragmentShopCart = fragmentShopCart;
        this.appComponent = appComponent;
    }

    /**
     * 获取购物车数据
     * @param UserID
     */
    public  void getShopCartInfo(String UserID){
        // The map is null because the user ID is the only input. The subscribe action is empty, so
        // neither the first load nor the reload after deletion shows a dialog.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getListShopCart(encryptParams(null,UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {//请求开始时的动作
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to the fragment with the raw message instead of a toast.
                        // onCompleted is empty because no dialog was opened.
                        fragmentShopCart.getShopCartError(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        // provideData must emit a ShopcartInfo here; any other type throws
                        // ClassCastException at this cast.
                        ShopcartInfo shopcartInfo = (ShopcartInfo)o;
                        fragmentShopCart.setShopCartData(shopcartInfo);
                    }
                });
    }

    /**
     * 更新购物车中商品数量
     * @param productItemInfo 当前更新的商品信息
     * @param productNum  更新后的产品数量
     * @param UserID
     */
    public  void updateCartQuantity(final ShopcartProductInfo.ProductItemInfo productItemInfo, final String productNum, String UserID){
        // The quantity is sent as the given string. productItemInfo and productNum are final
        // because both callbacks pass them back to the fragment.
        Map<String, Object> param = new HashMap<>();
        param.put("CartTBID",productItemInfo.getCartTBID());
        param.put("Quantity",productNum);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().updateCartQuantity(encryptParams(param,UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {//请求开始时的动作
                    @Override
                    public void call() {
                        fragmentShopCart.showProgressDialog("");
                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                fragmentShopCart.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                fragmentShopCart.cancelProgressDialog();
                // An error message of exactly "9999" gets a fixed network-unavailable toast, and
                // any other message is shown as received; every toasting error handler in this
                // class uses the same check.
                if(e.getMessage().toString().equals("9999")){
                    IToast.show(fragmentShopCart.getActivity(),"网络连接不可用");
                }else{
                    IToast.show(fragmentShopCart.getActivity(),e.getMessage().toString());
                }
                // After the toast, the fragment is told with "false" which item and requested
                // quantity were not applied.
                fragmentShopCart.productItemNumChangedResult("false",productItemInfo,productNum);
            }

            @Override
            public void onNext(Object o) {
                // The emitted value is ignored; success is reported as "true" with the same item
                // and quantity that were sent.
                fragmentShopCart.productItemNumChangedResult("true",productItemInfo,productNum);
            }
        });

    }

    /**
     * 批量删除购物车商品
     * @param cartTBIDList
     * @param UserID
     */
    public  void deleteShopCartProducts(List<String> cartTBIDList, final String UserID){
        Map<String,Object> param = new HashMap<>();
        // UserID is final because onNext reuses it to reload the cart.
        param.put("CartTBIDList",cartTBIDList);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().deleteCart(encryptParams(param,UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {//请求开始时的动作
                    @Override
                    public void call() {
                        fragmentShopCart.showProgressDialog("");
                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                fragmentShopCart.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                fragmentShopCart.cancelProgressDialog();
                if(e.getMessage().toString().equals("9999")){
                    IToast.show(fragmentShopCart.getActivity(),"网络连接不可用");
                }else{
                    IToast.show(fragmentShopCart.getActivity(),e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object o) {
                IToast.show(fragmentShopCart.getActivity(),"操作成功");

                // After deletion, the cart is reloaded from the server rather than edited locally,
                // so the fragment gets fresh data through setShopCartData. A failed reload is
                // reported through getShopCartError and shows no dialog.
                getShopCartInfo(UserID);
            }
        });
    }

    /**
     * 清空失效的商品
     * @param UserID
     */
    public  void deleteShopCartInvalidProducts(String UserID){

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().deleteInvalidCart(encryptParams(null,UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {//请求开始时的动作
                    @Override
                    public void call() {
                        fragmentShopCart.showProgressDialog("");
                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                fragmentShopCart.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                fragmentShopCart.cancelProgressDialog();
                if(e.getMessage().toString().equals("9999")){
                    IToast.show(fragmentShopCart.getActivity(),"网络连接不可用");
                }else{
                    IToast.show(fragmentShopCart.getActivity(),e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object o) {
                IToast.show(fragmentShopCart.getActivity(),"操作成功");
                // Unlike deletion, nothing is reloaded; the fragment is only notified with "true"
                // through clearInvalidProducts.
                fragmentShopCart.clearInvalidProducts("true");
            }
        });

    }

    /**
     * 批量收藏
     * @param productTBIDList
     * @param UserID
     */
    public  void insertFocusBath(List<String> productTBIDList, String UserID){
        Map<String,Object> param = new HashMap<>();
        // Only product IDs are sent and the cart is not changed, so success shows a toast and
        // nothing is reloaded.
        param.put("ProductTBIDList",productTBIDList);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().insertFocusBath(encryptParams(param,UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {//请求开始时的动作
                    @Override
                    public void call() {
                        fragmentShopCart.showProgressDialog("");
                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                fragmentShopCart.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                fragmentShopCart.cancelProgressDialog();
                if(e.getMessage().toString().equals("9999")){
                    IToast.show(fragmentShopCart.getActivity(),"网络连接不可用");
                }else{
                    IToast.show(fragmentShopCart.getActivity(),e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object o) {
                IToast.show(fragmentShopCart.getActivity(),"收藏成功");
            }
        });

    }

    /**
     * 确认订单
     * @param paramUserCartTBIDList
     * @param UserID
     */
    public  void confirmOrder(List<String> paramUserCartTBIDList,String UserID){
        Map<String,Object> param = new HashMap<>();
        // OrderProductList is put with a null value, which HashMap accepts, so the key is present
        // without products. ConfirmOrderActivityPresenter makes the same service call with an
        // address and both lists taken from ComfirmOrderResInfo.
        param.put("UserCartTBIDList",paramUserCartTBIDList);
        param.put("OrderProductList",null);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().confirmOrder(encryptParams(param,UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {//请求开始时的动作
                    @Override
                    public void call() {
                        fragmentShopCart.showProgressDialog("");
                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                fragmentShopCart.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                fragmentShopCart.cancelProgressDialog();
                if(e.getMessage().toString().equals("9999")){
                    IToast.show(fragmentShopCart.getActivity(),"网络连接不可用");
                }else{
                    IToast.show(fragmentShopCart.getActivity(),e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object o) {
                ConfirmOrderInfo result = (ConfirmOrderInfo)o;

                // The server's ConfirmOrderInfo reaches ConfirmOrderActivity as the
                // "ConfirmOrderInfo" extra, and the fragment's activity is the launching context.
                Intent intent = new Intent(fragmentShopCart.getActivity(), ConfirmOrderActivity.class);
                intent.putExtra("ConfirmOrderInfo",result);

                fragmentShopCart.getActivity().startActivity(intent);
            }
        });
    }
}
