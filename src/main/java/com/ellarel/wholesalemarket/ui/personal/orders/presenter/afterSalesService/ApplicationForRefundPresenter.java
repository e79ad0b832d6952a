/*
 * Drives the refund application screen: it loads an existing refund's details into the activity,
 * and it submits a new or edited refund application with optional image files. Each method builds
 * a parameter map and passes it, with the user id, to encryptParams. The resulting call comes from
 * the app component's system service and is wrapped by its data presenter. Requests run on the io
 * scheduler and deliver results on the Android main thread, with the activity's progress dialog
 * shown on subscribe and closed on completion or error. The two submit methods share the same
 * multipart loop and differ only in their keys and in the "add" or "modify" tag passed back.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService;

import com.ellarel.wholesalemarket.model.personal.orders.RefundOnesInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.ApplicationForRefundActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ApplicationForRefundPresenter extends BasePresenter {


    /**
     * The screen that receives results and shows or hides the progress dialog; every callback
     * below calls into it on the main thread.
     */
    private ApplicationForRefundActivity applicationForRefundActivity;
    private AppComponent appComponent;


    public ApplicationForRefundPresenter(ApplicationForRefundActivity applicationForRefundActivity, AppComponent appComponent) {
        this.applicationForRefundActivity = applicationForRefundActivity;
        this.appComponent = appComponent;
    }

    /**
     * Only the three order ids go into the map; userTBID is passed separately to encryptParams and
     * is not a map key.
     */
    public void getGetRefundOrderItem(String userTBID, String orderTBID, String productItemTBID, String orderItemRefundTBID){
        Map<String, Object> getRefundOrderItemParams = new HashMap<>();
        getRefundOrderItemParams.put("OrderTBID", orderTBID);
        getRefundOrderItemParams.put("ProductItemTBID", productItemTBID);
        getRefundOrderItemParams.put("OrderItemRefundTBID", orderItemRefundTBID);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().
                getGetRefundOrderItem(encryptParams(getRefundOrderItemParams,userTBID))).
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Shown with an empty message when subscribe is called, before the request
                        // emits anything.
                        applicationForRefundActivity.showProgressDialog("");
                    }
                }).
                subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // The dialog closes here or in onError; onNext leaves it open, so it stays
                        // up until the stream ends.
                        applicationForRefundActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(applicationForRefundActivity,e.getMessage().toString());
                        applicationForRefundActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // The single result must be a RefundOnesInfo, or this cast throws
                        // ClassCastException.
                        RefundOnesInfo refundOnesInfo = (RefundOnesInfo) resultBody;
                        applicationForRefundActivity.setRefundMsg(refundOnesInfo);
                    }
                });
    }

    /**
     * Sends the five form values as one encrypted text part and each path in imagesUrl as a file
     * part. imagesUrl must be non-null, and an empty list sends no file parts. On success the
     * returned refund id is passed on with the "add" tag.
     */
    public void getApplyRefundOrderItem(String userId, String orderTBID,String productItemTBID,String refundMoney,String refundType,String reason,List<String> imagesUrl){
        Map<String, Object> applyRefundOrderParams = new HashMap<>();
        applyRefundOrderParams.put("OrderTBID",orderTBID);
        applyRefundOrderParams.put("ProductItemTBID",productItemTBID);
        applyRefundOrderParams.put("RefundMoney",refundMoney);
        applyRefundOrderParams.put("RefundType",refundType);
        applyRefundOrderParams.put("Reason",reason);
        List<MultipartBody.Part> list = new ArrayList<>();
        RequestBody photo = null;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The encrypted result is turned into text with toString and sent as a request body typed
        // multipart/form-data.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), encryptParams(applyRefundOrderParams,userId).toString());
        // Each pass adds one file to the shared builder, builds it, and takes part i, which is the
        // part just added. With two paths, pass 0 yields the first file's part and pass 1 the
        // second's, so the list holds one part per path in input order. Each build covers every
        // file added so far.
        for (int i = 0; i < imagesUrl.size(); i++) {
            File file = new File(imagesUrl.get(i));
            // The file is not checked for existence here; its contents are read only when the body
            // is written.
            photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("filename", file.getName(), photo);
            MultipartBody requestBody = builder.build();
            list.add(requestBody.part(i));
        }
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getApplyRefundOrderItem(
                body,list)).subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        applicationForRefundActivity.showProgressDialog("请稍后...");
                    }
                }).
                subscribe(new Subscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        applicationForRefundActivity.cancelProgressDialog();
                        IToast.show(applicationForRefundActivity,e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // The dialog is closed both here and in onCompleted, so a successful
                        // request cancels it twice.
                        applicationForRefundActivity.cancelProgressDialog();
                        // The result must be a String holding the refund id, or the cast throws.
                        String orderRefundTBID = (String) resultBody;
                        applicationForRefundActivity.setApplyRefundOrder("add",orderRefundTBID);
                    }

                    @Override
                    public void onCompleted() {
                        applicationForRefundActivity.cancelProgressDialog();
                    }
                });
    }

    /**
     * Follows the same flow as getApplyRefundOrderItem but is keyed by the existing refund id.
     * imagesUrlId is sent under DelRefundAlbumIDList, imagesUrl supplies new files, and the result
     * reaches the activity with the "modify" tag.
     */
    public void getUpdApplyRefundOrderItem(String userId, String orderItemRefundTBID,String refundMoney,String refundType,String reason,List<String> imagesUrlId,List<String> imagesUrl){
        Map<String, Object> updRefundOrderItemParams = new HashMap<>();
        updRefundOrderItemParams.put("OrderItemRefundTBID",orderItemRefundTBID);
        updRefundOrderItemParams.put("RefundMoney",refundMoney);
        updRefundOrderItemParams.put("RefundType",refundType);
        updRefundOrderItemParams.put("Reason",reason);
        updRefundOrderItemParams.put("Reason",reason);
        updRefundOrderItemParams.put("DelRefundAlbumIDList",imagesUrlId);

        List<MultipartBody.Part> list = new ArrayList<>();
        RequestBody photo = null;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), encryptParams(updRefundOrderItemParams,userId).toString());
        // This is the same one-part-per-path loop as the apply method; an empty imagesUrl leaves
        // the list empty.
        for (int i = 0; i < imagesUrl.size(); i++) {
            File file = new File(imagesUrl.get(i));
            photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("filename", file.getName(), photo);
            MultipartBody requestBody = builder.build();
            list.add(requestBody.part(i));
        }
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getUpdApplyRefundOrderItem(
                body,list)).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        applicationForRefundActivity.showProgressDialog("请稍后...");
                    }
                }).
                subscribe(new Subscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        applicationForRefundActivity.cancelProgressDialog();
                        IToast.show(applicationForRefundActivity,e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        applicationForRefundActivity.cancelProgressDialog();
                        String orderRefundTBID = (String) resultBody;
                        // The "modify" tag lets the activity tell this result apart from the "add"
                        // result of a new application.
                        applicationForRefundActivity.setApplyRefundOrder("modify",orderRefundTBID);
                    }

                    @Override
                    public void onCompleted() {
                        applicationForRefundActivity.cancelProgressDialog();
                    }
                });
    }
}
