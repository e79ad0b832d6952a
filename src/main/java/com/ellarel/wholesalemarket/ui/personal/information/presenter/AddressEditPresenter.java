/*
 * Sends the edit-address screen's three server calls and reports each result to the
 * AddressEditActivity passed in: a street list lookup by FatherCode and Deep, an address insert
 * and an address update. Each method builds a parameter map and passes it with a user id to
 * encryptParams. It hands the resulting service call to the data presenter, runs it on an IO
 * thread and delivers callbacks on the Android main thread. A progress dialog opens at
 * subscription and closes on success or error, and errors appear as a toast of the exception
 * message. Insert and update send the same fields to the same saveAddress callback, and only the
 * update adds UserAddressTBID.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.model.personal.information.AddressAreasInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.AddressEditActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * <p>《地址管理》(编辑地址)的presenter</p>
 */
public class AddressEditPresenter  extends BasePresenter {
    /**
     * Supplies both the data presenter that wraps each request and the system service that creates
     * it; set once in the constructor and used by every call below.
     */
    private AppComponent appComponent;
    /**
     * Receives every progress, error and result callback from the three requests; set once in the
     * constructor.
     */
    private AddressEditActivity addressEditActivity;

    public AddressEditPresenter(AddressEditActivity addressEditActivity ,AppComponent appComponent){
        this.addressEditActivity = addressEditActivity;
        this.appComponent = appComponent;
    }

    //获取街道的Presenter
    public void getListAreas(String fatherCode,String deep,String userTBID){
        // Only FatherCode and Deep go into the map; the user id is not a map entry here but is
        // passed separately as the second argument to encryptParams.
        Map<String, Object> params = new HashMap<>();
        params.put("FatherCode",fatherCode);
        params.put("Deep",deep);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getListAreas(encryptParams(params,userTBID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This action runs on the thread that subscribes, because no subscribeOn
                        // follows doOnSubscribe, so the dialog is shown on the caller's thread
                        // before the IO work starts.
                        addressEditActivity.showProgressDialog("正在加载街道信息请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // Rx calls onCompleted only after a successful stream, so on success the
                        // dialog is cancelled twice, once in onNext and again here.
                        addressEditActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onCompleted never follows onError, so this is the only place the dialog
                        // is closed when the request fails.
                        addressEditActivity.cancelProgressDialog();
                        IToast.show(addressEditActivity, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        addressEditActivity.cancelProgressDialog();
                        // Unchecked cast: the activity gets whatever provideData emits for this
                        // call, so the data presenter must produce a List of AddressAreasInfo here
                        // or the cast fails.
                        List<AddressAreasInfo> addressAreasInfoList = (List<AddressAreasInfo>) resultBody;
                        addressEditActivity.setStreetList(addressAreasInfoList);
                    }
                });
    }

    //添加地址的Presenter
    public void getInsertAddress(String userid , String consigneename, String provincecode, String citycode, String areacode, String streetcode,String address,String postcode,String tel,String mobile,String isdefault){
        // Same keys as the update map below except UserAddressTBID, so a change to the address
        // fields has to be made in both maps.
        Map<String, Object> params = new HashMap<>();
        params.put("ConsigneeName",consigneename);
        params.put("ProvinceCode",provincecode);
        params.put("CityCode",citycode);
        params.put("AreaCode",areacode);
        params.put("StreetCode",streetcode);
        params.put("Address",address);
        params.put("PostCode",postcode);
        params.put("Tel","");
        params.put("Mobile",mobile);
        params.put("IsDefault",isdefault);
        // The insert goes through getInsertAddress with the user id as the encryptParams argument;
        // the emitted value is expected to be a String.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getInsertAddress(encryptParams(params,userid)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        addressEditActivity.showProgressDialog("正在保存请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        addressEditActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        addressEditActivity.cancelProgressDialog();
                        IToast.show(addressEditActivity, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        addressEditActivity.cancelProgressDialog();
                        String str = (String) resultBody;
                        addressEditActivity.saveAddress(str);
                    }
                });
    }

    //修改地址的Presenter
    public void getUpdateAddress(String userid , String consigneename, String provincecode, String citycode, String areacode, String streetcode,String address,String postcode,String tel,String mobile,String isdefault,String userAddressTBID){
        // Matches the insert map key for key, plus UserAddressTBID from the last argument.
        Map<String, Object> params = new HashMap<>();
        params.put("ConsigneeName",consigneename);
        params.put("ProvinceCode",provincecode);
        params.put("CityCode",citycode);
        params.put("AreaCode",areacode);
        params.put("StreetCode",streetcode);
        params.put("Address",address);
        params.put("PostCode",postcode);
        params.put("Tel","");
        params.put("Mobile",mobile);
        params.put("IsDefault",isdefault);
        params.put("UserAddressTBID",userAddressTBID);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getUpdateAddress(encryptParams(params,userid)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        addressEditActivity.showProgressDialog("正在保存请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        addressEditActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        addressEditActivity.cancelProgressDialog();
                        IToast.show(addressEditActivity, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        addressEditActivity.cancelProgressDialog();
                        String str = (String) resultBody;
                        // Reuses saveAddress, so after an update the screen receives the same kind
                        // of callback, a result string, as after an insert.
                        addressEditActivity.saveAddress(str);
                    }
                });
    }

}
