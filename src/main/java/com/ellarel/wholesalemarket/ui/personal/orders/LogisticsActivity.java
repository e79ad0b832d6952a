/*
 * Shows the shipping details for one order. It reads the order and express IDs from the launching
 * intent and asks LogisticsPresenter to fetch them. When setLogisticsMsg receives the result, it
 * fills the text views and two RecyclerViews: one for the shipped products and one for the
 * tracking steps. initView relies on logisticsPresenter already being injected through
 * setupActivityComponent.
 */
package com.ellarel.wholesalemarket.ui.personal.orders;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityLogisticsBinding;
import com.ellarel.wholesalemarket.model.personal.orders.LogisticsListInfo;
import com.ellarel.wholesalemarket.model.personal.orders.ResExpressDetail;
import com.ellarel.wholesalemarket.model.personal.orders.ResExpressProduct;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.adapter.LogisticsAdapter;
import com.ellarel.wholesalemarket.ui.personal.orders.adapter.LogisticsOrderAdapter;
import com.ellarel.wholesalemarket.ui.personal.orders.component.DaggerLogisticsComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.module.LogisticsModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.LogisticsPresenter;

import java.util.List;

import javax.inject.Inject;

public class LogisticsActivity extends BaseActivity {

    @Inject
    public LogisticsPresenter logisticsPresenter;
    private ActivityLogisticsBinding logisticsBinding;

    private LogisticsOrderAdapter logisticsOrderAdapter;
    private LinearLayoutManager logisticsOrderLayoutManager;

    private LogisticsAdapter logisticsAdapter;
    private LinearLayoutManager logisticsLayoutManager;
    /**
     * userTBID stays null when BaseActivity's userInfo is null, and is passed to the presenter
     * as-is.
     */
    private String userTBID, orderTBID,orderExpressTBID;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a LogisticsModule bound to this activity, then fills
        // the @Inject presenter field.
        DaggerLogisticsComponent.builder()
                .appComponent(appComponent)
                .logisticsModule(new LogisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which sets layout managers on its RecyclerViews.
        logisticsBinding = DataBindingUtil.setContentView(this, R.layout.activity_logistics);
        setActionBarStyle(getString(R.string.logistics_title), true);
        initView();
    }


    private void initView() {
        if(userInfo != null){
            userTBID = userInfo.getUserTBID();
        }
        orderTBID = getIntent().getStringExtra("OrderTBID");
        orderExpressTBID = getIntent().getStringExtra("OrderExpressTBID");
        // A null or empty express ID is sent as "", so the presenter never receives null for that
        // argument. For example, a missing extra and an extra of "" produce the same request.
        if(orderExpressTBID != null && !orderExpressTBID.equals("")){
            logisticsPresenter.getGetExpressInfo(userTBID,orderTBID,orderExpressTBID);
        }else {
            logisticsPresenter.getGetExpressInfo(userTBID,orderTBID,"");
        }

        // Only layout managers are attached here; the adapters are created in setLogisticsMsg, so
        // both lists show nothing until data arrives.
        logisticsOrderLayoutManager = new LinearLayoutManager(this);
        logisticsLayoutManager = new LinearLayoutManager(this);
        logisticsBinding.rvLogisticsCommodity.setLayoutManager(logisticsOrderLayoutManager);
        logisticsBinding.rvLogisticsMsg.setLayoutManager(logisticsLayoutManager);

    }

    /**
     * A null message leaves every view untouched. Each non-null call builds fresh adapters,
     * replacing any from an earlier call, and each label is a string resource with the raw field
     * value appended.
     */
    public void setLogisticsMsg(LogisticsListInfo logisticsMsg){
        if(logisticsMsg != null){
            logisticsBinding.tvLogisticsDelivery.setText(getString(R.string.logistics_delivery)+logisticsMsg.getExpressTypeName());
            logisticsBinding.tvLogisticsLogistics.setText(getString(R.string.logistics_company)+logisticsMsg.getExpressName());
            logisticsBinding.tvLogisticsOrdernum.setText(getString(R.string.logistics_ordernum)+logisticsMsg.getExpressNumber());
            logisticsBinding.tvLogisticsOrdertime.setText(getString(R.string.logistics_time)+logisticsMsg.getExpressTime());

            List<ResExpressProduct> resExpressProductList = logisticsMsg.getProductData();
            logisticsOrderAdapter = new LogisticsOrderAdapter(mContext,resExpressProductList);
            logisticsBinding.rvLogisticsCommodity.setAdapter(logisticsOrderAdapter);

            logisticsBinding.tvLogisticsAddress.setText(getString(R.string.logistics_address)+logisticsMsg.getAddress());
            List<ResExpressDetail> resExpressDetailList = logisticsMsg.getData();
            logisticsAdapter = new LogisticsAdapter(mContext,resExpressDetailList);
            logisticsBinding.rvLogisticsMsg.setAdapter(logisticsAdapter);
        }

    }
}
