/*
 * Lets the user choose a courier, type or scan a tracking number, add a note, and submit the
 * return shipment for one refund. onCreate reads the refund id and check time from the intent,
 * wires the handlers in initEvent, and asks the presenter for the courier list. showExpressList
 * turns that list into a picker, and a selection in the picker stores the courier's id. Submit
 * reaches the presenter only when both a tracking number and a courier are set. A scan comes back
 * through onActivityResult and fills in the number field.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityReturnLogisticsBinding;
import com.ellarel.wholesalemarket.model.personal.orders.ExpressInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.common.ScanQrCodeActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.component.afterSalesService.DaggerReturnLogisticsActivityComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService.ReturnLogisticsActivityModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.ReturnLogisticsActivityPresenter;
import com.ellarel.wholesalemarket.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

//填写物流页面
public class ReturnLogisticsActivity extends BaseActivity {
    @Inject
    public ReturnLogisticsActivityPresenter presenter;

    private ActivityReturnLogisticsBinding returnLogisticsBinding;
    /**
     * Read from the same keys RefundDetailsActivity puts in its deliver intent.
     */
    private String mOrderItemRefundTBID, mCheckTime;
    private List<ExpressInfo> mExpressList;
    private OptionsPickerView mOptionsPickerView;
    /**
     * Set only by a selection in the picker. Until then submit does nothing.
     */
    private String mExpressTBID, mExpressName;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerReturnLogisticsActivityComponent.builder().appComponent(appComponent).returnLogisticsActivityModule(new ReturnLogisticsActivityModule(this)).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        returnLogisticsBinding = DataBindingUtil.setContentView(this, R.layout.activity_return_logistics);
        setActionBarStyle("填写物流", true);

        mOrderItemRefundTBID = getIntent().getStringExtra("OrderItemRefundTBID");
        mCheckTime = getIntent().getStringExtra("CheckTime");

        initEvent();
        presenter.getExpress(userInfo.getUserTBID());
    }

    public void initEvent() {
        // Same seven-day deadline as the detail screen, but measured against the device clock in
        // nowDate. It is computed once, so the text does not count down. mCheckTime must parse, or
        // this throws before any handler is wired.
        Date date = DateUtils.setStringToData(mCheckTime);
        //date加7天后的时间
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(calendar.DATE, 7);
        date = calendar.getTime();
        Date nowDate = new Date();
        //相减7天后的时间和当前时间是否超时
        long between = date.getTime() - nowDate.getTime();
        // For example, if check time + 7 days is 2 days and 3 hours away, formatTime4 formats
        // 183,600,000 ms for the text.
        returnLogisticsBinding.tvTime.setText("还剩下" + DateUtils.formatTime4(between) + "发货");

        //点击物流下拉
        returnLogisticsBinding.tvSelectExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker exists only after showExpressList has run, so taps before the courier
                // list arrives are ignored.
                if (mOptionsPickerView != null)
                    mOptionsPickerView.show();
            }
        });
        //点击扫描二维码
        returnLogisticsBinding.imgScen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReturnLogisticsActivity.this, ScanQrCodeActivity.class);
                // The request code 9001 is the one onActivityResult checks before reading the scan
                // result.
                startActivityForResult(intent, 9001);
            }
        });
        //提交点击事件
        returnLogisticsBinding.btnDeliverSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mExpressNum = returnLogisticsBinding.etExpressNum.getText().toString().trim();
                String mReturnPolicy = returnLogisticsBinding.etRefundDes.getText().toString().trim();

                // trim means a number made only of spaces counts as empty. Both checks return
                // without any message.
                if (mExpressNum == null || mExpressNum.equals(""))
                    return;
                if (mExpressTBID == null || mExpressTBID.equals(""))
                    return;

                // The note may be empty. Only the number and the courier are required.
                presenter.refundExpress(mOrderItemRefundTBID, mExpressTBID, mExpressNum, mReturnPolicy, userInfo.getUserTBID());
            }
        });
    }

    //加载物流列表
    public void showExpressList(List<ExpressInfo> expressList) {
        mExpressList = expressList;
        List<String> mExpressNameList = new ArrayList<>();
        // Names are added in list order, so the picker's option index maps back to the same
        // ExpressInfo.
        for (int i = 0; i < mExpressList.size(); i++) {
            mExpressNameList.add(mExpressList.get(i).getExpressName());
        }

        mOptionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index in the single column, and it picks both the id sent on
                // submit and the name shown.
                mExpressTBID = mExpressList.get(options1).getExpressTBID();
                mExpressName = mExpressList.get(options1).getExpressName();
                returnLogisticsBinding.tvSelectExpress.setText(mExpressName);
            }
        })

                .setTitleText("物流选择")
                .setContentTextSize(20)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.color_white))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_white))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_white))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.color_primary))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.color_white))//滚轮背景颜色
                .isCenterLabel(false)
                .setLabels("", "", "")
                .setBackgroundId(0x66000000)
                .setLineSpacingMultiplier(2)//行间距倍数
                .build();
        // One list means a one-level picker, so options2 and options3 are not used.
        mOptionsPickerView.setPicker(mExpressNameList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9001:
                // A scan screen that closes without returning an intent leaves the field
                // unchanged.
                if (data == null)
                    return;
                String mExpressNum = data.getStringExtra("ScanResult");
                if (mExpressNum == null || mExpressNum.equals(""))
                    return;

                // Replaces whatever number the user had typed.
                returnLogisticsBinding.etExpressNum.setText(mExpressNum);
                break;
        }
    }
}
