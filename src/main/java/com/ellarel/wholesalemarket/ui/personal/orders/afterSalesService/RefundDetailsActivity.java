/*
 * Shows one refund request and lets the user cancel it, change it, or enter return shipping for
 * it. onCreate binds the layout and reads the refund id from the intent. onResume asks the
 * presenter for the detail every time the screen comes to the front. setRefundDetailInfo receives
 * the loaded detail, shows or hides the progress steps, buttons and blocks by refund status and
 * refund type, and then fills in the fields every status shares. For status 1002 with type 1002,
 * countDown runs a timer showing what is left of a seven-day window after the check time; the
 * timer lives in a field so a reload or onDestroy can cancel it.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityRefundDetailsBinding;
import com.ellarel.wholesalemarket.model.personal.orders.RefundDetailInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.adapter.RefundImagesAdapter;
import com.ellarel.wholesalemarket.ui.personal.orders.component.afterSalesService.DaggerRefundDetailsActivityComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService.RefundDetailsActivityModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.RefundDetailsActivityPresenter;
import com.ellarel.wholesalemarket.utils.DateUtils;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.inject.Inject;

//申请退款详情页面（申请审核中、审核通过、审核不通过、退货成功，退款成功、重新申请）
public class RefundDetailsActivity extends BaseActivity {
    /**
     * Filled by the component built in setupActivityComponent; onResume and every button handler
     * call through it.
     */
    @Inject
    public RefundDetailsActivityPresenter presenter;

    private ActivityRefundDetailsBinding refundDetailsBinding;
    /**
     * orderItemRefundTBID is read from the lower-case key "orderItemRefundTBID", but the intents
     * this class sends out use "OrderItemRefundTBID". refundType is overwritten on each load.
     */
    private String orderItemRefundTBID, refundType;
    /**
     * Last detail passed to setRefundDetailInfo and null before that. The deliver button reads its
     * check time.
     */
    private RefundDetailInfo refundDetailInfo;
    /**
     * Holds at most one running timer, so countDown and onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that holds this activity,
        // then injects the presenter field.
        DaggerRefundDetailsActivityComponent.builder().appComponent(appComponent).refundDetailsActivityModule(new RefundDetailsActivityModule(this)).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_details);
        // This second inflation replaces the content set on the line above, and the binding's
        // views are the ones now on screen.
        refundDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_refund_details);
        setActionBarStyle(getResources().getString(R.string.refund_details_title), true);

        // Without this extra the id stays null, and that null is passed to the presenter and to
        // the next screens.
        orderItemRefundTBID = getIntent().getStringExtra("orderItemRefundTBID");

        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that coming back from the modify or logistics screen
        // shows the refund's current status.
        presenter.getRefundDetail(orderItemRefundTBID, userInfo.getUserTBID());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from writing into the binding after the activity is gone.
        // Clearing the field drops the reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    public void initEvent() {
        //撤销
        refundDetailsBinding.btnRevocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the cancel request for this refund. Any screen update after it is left to
                // the presenter.
                presenter.refundCancle(orderItemRefundTBID, userInfo.getUserTBID());
            }
        });
        //修改
        refundDetailsBinding.btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the application screen in "modify" mode for the same refund, passing the
                // id under the capitalised key.
                Intent intent = new Intent(RefundDetailsActivity.this, ApplicationForRefundActivity.class);
                intent.putExtra("type", "modify");
                intent.putExtra("OrderItemRefundTBID", orderItemRefundTBID);
                startActivity(intent);
            }
        });
        //填写物流
        refundDetailsBinding.btnDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RefundDetailsActivity.this, ReturnLogisticsActivity.class);

                intent.putExtra("OrderItemRefundTBID", orderItemRefundTBID);
                // The check time lets the logistics screen work out the same seven-day shipping
                // deadline. It reads refundDetailInfo, so it depends on a detail having been
                // loaded.
                intent.putExtra("CheckTime", refundDetailInfo.getCheckTime());
                startActivity(intent);
            }
        });
    }

    //数据加载
    public void setRefundDetailInfo(RefundDetailInfo mRefundDetailInfo) {
        // Kept so that the deliver button can read its check time later.
        refundDetailInfo = mRefundDetailInfo;

        refundType = refundDetailInfo.getRefundType();

        // Status and type are compared with equals called on them, so both must be non-null. No
        // branch resets views that another branch changed, so each reload builds on the views'
        // current state.
        String refundStatus = refundDetailInfo.getRefundStatus();
        // Shows cancel and modify and hides deliver. For type 1002 it also relabels the last step
        // "4" and shows the extra goods-received step.
        if (refundStatus.equals("1001")) {//申请审核中
            refundDetailsBinding.layoutRefundOperation.setVisibility(View.VISIBLE);
            refundDetailsBinding.btnRevocate.setVisibility(View.VISIBLE);
            refundDetailsBinding.btnModify.setVisibility(View.VISIBLE);
            if (refundType.equals("1002")) {
                refundDetailsBinding.tvRefundSuccess.setText("4");
                refundDetailsBinding.layoutReceivesGoods.setVisibility(View.VISIBLE);
            }
            refundDetailsBinding.btnDeliver.setVisibility(View.GONE);
        } else if (refundStatus.equals("1002")) {//审核通过
            if (refundType.equals("1002")) {
                refundDetailsBinding.tvRefundSuccess.setText("4");
                refundDetailsBinding.layoutReceivesGoods.setVisibility(View.VISIBLE);
                refundDetailsBinding.tvReviewPass.setBackgroundResource(R.mipmap.ic_refund_green_circle);

                refundDetailsBinding.layoutRefundOperation.setVisibility(View.VISIBLE);
                refundDetailsBinding.btnRevocate.setVisibility(View.VISIBLE);
                refundDetailsBinding.btnDeliver.setVisibility(View.VISIBLE);
                refundDetailsBinding.tvRefundHandleTip.setVisibility(View.VISIBLE);

                refundDetailsBinding.layoutAddress.setVisibility(View.VISIBLE);
                // Name and full address are built by joining province, city, area, street and
                // detail, so getAddress must be non-null for this status.
                refundDetailsBinding.tvReceiptName.setText(getResources().getString(R.string.refund_details_shr) + refundDetailInfo.getAddress().getConsigneeName());
                refundDetailsBinding.tvReceiptPhone.setText(refundDetailInfo.getAddress().getMobile());
                refundDetailsBinding.tvReceiptAddress.setText(getResources().getString(R.string.refund_details_shdz) + refundDetailInfo.getAddress().getProvinceName() +
                        refundDetailInfo.getAddress().getCityName() + refundDetailInfo.getAddress().getAreaName() +
                        refundDetailInfo.getAddress().getStreetName() + refundDetailInfo.getAddress().getAddress());

                // Uses the now-time supplied in the detail, not the device clock, to measure the
                // deadline.
                countDown(refundDetailInfo.getCheckTime(), refundDetailInfo.getNowTime());
            }
        } else if (refundStatus.equals("1003")) {//待收货
            if (refundType.equals("1002")) {
                refundDetailsBinding.tvRefundSuccess.setText("4");
                refundDetailsBinding.layoutReceivesGoods.setVisibility(View.VISIBLE);
                refundDetailsBinding.tvReviewPass.setBackgroundResource(R.mipmap.ic_refund_green_circle);

                refundDetailsBinding.layoutRefundOperation.setVisibility(View.GONE);
                refundDetailsBinding.tvRefundHandleTip.setVisibility(View.GONE);

                refundDetailsBinding.layoutLogisticsDetails.setVisibility(View.VISIBLE);
                refundDetailsBinding.tvLogisticsCompany.setText(getResources().getString(R.string.refund_details_wlgs) + refundDetailInfo.getExpressName());
                refundDetailsBinding.tvLogisticsNum.setText(getResources().getString(R.string.refund_details_wldh) + refundDetailInfo.getExpressNumber());
                refundDetailsBinding.tvLogisticsDes.setText(getResources().getString(R.string.refund_details_thsm) + refundDetailInfo.getExpressRemark());
            }
        } else if (refundStatus.equals("1004")) {//已收货
            if (refundType.equals("1001")) {
                refundDetailsBinding.tvReviewPass.setBackgroundResource(R.mipmap.ic_refund_green_circle);

            } else if (refundType.equals("1002")) {
                refundDetailsBinding.tvRefundSuccess.setText("4");
                refundDetailsBinding.layoutReceivesGoods.setVisibility(View.VISIBLE);
                refundDetailsBinding.tvReviewPass.setBackgroundResource(R.mipmap.ic_refund_green_circle);
                refundDetailsBinding.tvReceivesGoods.setBackgroundResource(R.mipmap.ic_refund_green_circle);

                refundDetailsBinding.layoutLogisticsDetails.setVisibility(View.VISIBLE);
                refundDetailsBinding.tvLogisticsCompany.setText(getResources().getString(R.string.refund_details_wlgs) + refundDetailInfo.getExpressName());
                refundDetailsBinding.tvLogisticsNum.setText(getResources().getString(R.string.refund_details_wldh) + refundDetailInfo.getExpressNumber());
                refundDetailsBinding.tvLogisticsDes.setText(getResources().getString(R.string.refund_details_thsm) + refundDetailInfo.getExpressRemark());
            }
        } else if (refundStatus.equals("1005")) {//退款成功
            if (refundType.equals("1001")) {
                refundDetailsBinding.tvReviewPass.setBackgroundResource(R.mipmap.ic_refund_green_circle);

                refundDetailsBinding.tvRefundSuccess.setBackgroundResource(R.mipmap.ic_refund_green_circle);

            } else if (refundType.equals("1002")) {
                refundDetailsBinding.tvRefundSuccess.setText("4");
                refundDetailsBinding.layoutReceivesGoods.setVisibility(View.VISIBLE);
                refundDetailsBinding.tvReviewPass.setBackgroundResource(R.mipmap.ic_refund_green_circle);
                refundDetailsBinding.tvReceivesGoods.setBackgroundResource(R.mipmap.ic_refund_green_circle);

                refundDetailsBinding.tvRefundSuccess.setBackgroundResource(R.mipmap.ic_refund_green_circle);

                refundDetailsBinding.layoutLogisticsDetails.setVisibility(View.VISIBLE);
                refundDetailsBinding.tvLogisticsCompany.setText(getResources().getString(R.string.refund_details_wlgs) + refundDetailInfo.getExpressName());
                refundDetailsBinding.tvLogisticsNum.setText(getResources().getString(R.string.refund_details_wldh) + refundDetailInfo.getExpressNumber());
                refundDetailsBinding.tvLogisticsDes.setText(getResources().getString(R.string.refund_details_thsm) + refundDetailInfo.getExpressRemark());

            }
            refundDetailsBinding.tvRefundTip.setVisibility(View.VISIBLE);
            refundDetailsBinding.tvRefundTip.setText(getResources().getString(R.string.refund_details_tkcg2)+refundDetailInfo.getRefundMoney() + getResources().getString(R.string.refund_details_yyylth));

        } else if (refundStatus.equals("1006")) {//申请不通过
            refundDetailsBinding.layoutReviewPass.setVisibility(View.GONE);
            refundDetailsBinding.layoutReceivesGoods.setVisibility(View.GONE);
            refundDetailsBinding.layoutRefundSuccess.setVisibility(View.GONE);
            refundDetailsBinding.layoutReviewFailed.setVisibility(View.VISIBLE);

            refundDetailsBinding.tvRefundTip.setVisibility(View.VISIBLE);
            refundDetailsBinding.tvRefundTip.setText(getResources().getString(R.string.refund_details_bqshwtg));

            refundDetailsBinding.tvReviewFailedReason.setVisibility(View.VISIBLE);
            refundDetailsBinding.tvReviewFailedReason.setText(getResources().getString(R.string.refund_details_jjyy) + refundDetailInfo.getCheckRemark());

            refundDetailsBinding.layoutRefundOperation.setVisibility(View.VISIBLE);
            refundDetailsBinding.btnModify.setVisibility(View.VISIBLE);
            refundDetailsBinding.tvRefundHandleTip.setVisibility(View.VISIBLE);
        }

        // Everything from here on is filled in for every status, including statuses not matched
        // above.
        refundDetailsBinding.tvRefundMoney.setText("¥ " + refundDetailInfo.getRefundMoney());
        refundDetailsBinding.tvRefundNum.setText(getResources().getString(R.string.refund_details_shbh) + refundDetailInfo.getRefundCode());

        refundDetailsBinding.tvRefundProductName.setText(refundDetailInfo.getProductName());
        refundDetailsBinding.tvRefundProductSize.setText(refundDetailInfo.getProductSpecification());
        refundDetailsBinding.tvRefundProductMoney.setText("¥ " + refundDetailInfo.getRealPrice());
        refundDetailsBinding.tvRefundProductQuantity.setText("x" + refundDetailInfo.getQuantity());
        // Loads the product thumbnail from its URL into the image view through the shared loader.
        ImageLoaderUtils.getInstance(this).loaderImage(refundDetailInfo.getProductImageUrl(), refundDetailsBinding.imgRefundProduct);

        refundDetailsBinding.tvRefundDes.setText(refundDetailInfo.getReason());

        //加载图片
        refundDetailsBinding.rvRefundPicture.setNestedScrollingEnabled(false);
        // Five thumbnails per row. Nested scrolling is turned off so the grid scrolls with the
        // page rather than on its own.
        refundDetailsBinding.rvRefundPicture.setLayoutManager(new GridLayoutManager(this, 5));
        // A new adapter is built on every load, so the grid always shows the current album.
        RefundImagesAdapter imagesAdapter = new RefundImagesAdapter(this, refundDetailInfo.getRefundAlbum());
        refundDetailsBinding.rvRefundPicture.setAdapter(imagesAdapter);
    }

    //倒计时
    public void countDown(String time, String systemtime) {
        // Deadline = check time + 7 calendar days, and between = deadline − now time in ms. For
        // example, a check on day 1 at 10:00 with now on day 3 at 10:00 gives a deadline of day 8
        // at 10:00, so between = 5 days = 432,000,000 ms. Both strings must parse through
        // DateUtils.setStringToData.
        Date date = DateUtils.setStringToData(time);
        //date加7天后的时间
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(calendar.DATE, 7);
        date = calendar.getTime();
        Date nowDate = DateUtils.setStringToData(systemtime);
        //相减7天后的时间和当前时间是否超时
        long between = date.getTime() - nowDate.getTime();
        // Cancels any timer left from an earlier load, because onResume can call this more than
        // once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A tick interval of 1 ms asks for updates as often as the main thread allows. If between
        // is zero or negative, the timer goes straight to the empty onFinish and never writes the
        // tip text.
        countDownTimer = new CountDownTimer(
                between,
                1) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished counts down from between, and formatTime3 turns it into the
                // text placed between the two string resources.
                refundDetailsBinding.tvRefundHandleTip.setText(getResources().getString(R.string.refund_details_sjtytk) + DateUtils.formatTime3(millisUntilFinished)
                        + getResources().getString(R.string.refund_details_wcljqx));
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }


}
