/*
 * Shows the result of a paid order and a two-column grid of suggested products. onCreate reads the
 * pay type and combination code from the intent and asks the presenter for the payment result.
 * showPayOrderResult fills in the receipt fields, then requests products for that order code.
 * showProductLove attaches the adapter that the span lookup relies on. Two buttons leave the
 * screen, one for the order list and one for the home navigation, each clearing activities above
 * the target and finishing this one.
 */
package com.ellarel.wholesalemarket.ui.shopcart;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityOrderPaySuccessBinding;
import com.ellarel.wholesalemarket.model.classification.ProductInfo;
import com.ellarel.wholesalemarket.model.shopcart.PayOrderResultInfo;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.classification.product.adapter.ProductsAdapter;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderListActivity;
import com.ellarel.wholesalemarket.ui.shopcart.component.DaggerPaySuccessActivityComponent;
import com.ellarel.wholesalemarket.ui.shopcart.module.PaySuccessActivityModule;
import com.ellarel.wholesalemarket.ui.shopcart.presenter.PaySuccessActivityPresenter;
import com.ellarel.wholesalemarket.view.DividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class PaySuccessActivity extends BaseActivity {

    @Inject
    public PaySuccessActivityPresenter presenter;

    private String mPaymentType;
    private String mOrderCode;

    private GridLayoutManager mGridLayoutManager;
    private ProductsAdapter productsAdapter;

    private ActivityOrderPaySuccessBinding paySuccessBinding;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPaySuccessActivityComponent.builder().appComponent(appComponent)
                .paySuccessActivityModule(new PaySuccessActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        paySuccessBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_pay_success);

        setActionBarStyle("支付成功", false);

        // Both extras are passed unchanged to payOrderResult; they are not checked here.
        mPaymentType = getIntent().getStringExtra("payType");
        mOrderCode = getIntent().getStringExtra("combinationCode");

        // Two columns; the per-item span is decided by the lookup set in initEvent.
        mGridLayoutManager = new GridLayoutManager(this, 2);

        paySuccessBinding.rvLike.setNestedScrollingEnabled(false);
        paySuccessBinding.rvLike.setLayoutManager(mGridLayoutManager);
        paySuccessBinding.rvLike.addItemDecoration(new DividerItemDecoration(this, 2, 4, getResources().getColor(R.color.color_line2)));

        // The request is sent before initEvent, which only registers listeners and the span
        // lookup.
        presenter.payOrderResult(mOrderCode, mPaymentType, userInfo.getUserTBID());

        initEvent();
    }

    public void initEvent() {
        paySuccessBinding.btnOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySuccessActivity.this, OrderListActivity.class);
                // Index 2 selects the order list's initial tab. CLEAR_TOP removes activities above
                // an existing OrderListActivity in the task.
                intent.putExtra("index", 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        paySuccessBinding.btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySuccessActivity.this, NavigationActivity.class);
                // Index 0 and isSetPage are read by NavigationActivity. CLEAR_TOP returns to an
                // existing instance instead of stacking a new one.
                intent.putExtra("index", 0);
                intent.putExtra("isSetPage", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        // Item view type 0 takes one column, every other type spans the full row
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // productsAdapter is assigned in showProductLove at the same time as setAdapter,
                // so the grid has an adapter whenever it asks for spans.
                int itemViewType = productsAdapter.getItemViewType(position);
                return itemViewType == ProductsAdapter.TYPE_ITEM_HORIZONTAL ? 1 : 2;
            }
        });
    }

    public void showPayOrderResult(PayOrderResultInfo resultInfo) {
        paySuccessBinding.tvName.setText("收货人: " + resultInfo.getReceiptName());
        paySuccessBinding.tvPhone.setText(resultInfo.getReceiptMobile());
        paySuccessBinding.tvAddress.setText(resultInfo.getReceiptAddress());
        paySuccessBinding.tvValue.setText("¥" + resultInfo.getRealAmount());
        paySuccessBinding.tvPayType.setText(resultInfo.getPaymentTypeName());
        // Chains the suggestion request, using the order code from this result rather than the one
        // in the intent.
        presenter.getProductLove(resultInfo.getOrderCode(), userInfo.getUserTBID());
    }

    public void showProductLove(List<ProductInfo> productsList) {
        // A null or empty list leaves the grid without an adapter. Every item uses the horizontal
        // type, so each takes one of the two columns.
        if (productsList != null && productsList.size() > 0) {
            productsAdapter = new ProductsAdapter(this, productsList, ProductsAdapter.TYPE_ITEM_HORIZONTAL);
            paySuccessBinding.rvLike.setAdapter(productsAdapter);
        }
    }
}
