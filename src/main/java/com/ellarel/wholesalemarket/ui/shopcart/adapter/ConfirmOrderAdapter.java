/*
 * Binds one row per order in a confirm-order list, showing its store name, product summary, amount
 * and express fee, with a nested product list in each row. Each row's remark field reports edits
 * to the OrdersEditListener only after typing pauses. While the field has focus, a TextWatcher
 * stores the order id and text in shared fields. A single Runnable posted on the Handler then
 * delivers them 2 seconds later. Because orderGuid, remark and delayRun are shared by every row,
 * at most one remark is pending at a time.
 */
package com.ellarel.wholesalemarket.ui.shopcart.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.shopcart.ConfirmOrderInfo;
import com.ellarel.wholesalemarket.view.ExtendedEditText;

import java.util.List;

public class ConfirmOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ConfirmOrderInfo.ConfirmOrderList> mConfirmOrderStoreList;
    /**
     * Handler() binds to the Looper of the thread that constructs the adapter, so the delayed
     * remark callback runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * One Runnable shared by all rows, so removeCallbacks in any row cancels the pending submit of
     * whichever order was edited last.
     */
    private Runnable delayRun;
    private OrdersEditListener mEditListener;
    /**
     * Order id of the remark waiting to be submitted; null when nothing is pending or right after
     * a submit.
     */
    private String orderGuid;
    private String remark;

    public ConfirmOrderAdapter(Context context, List<ConfirmOrderInfo.ConfirmOrderList> confirmOrderStoreList, OrdersEditListener listener) {
        mContext = context;
        mConfirmOrderStoreList = confirmOrderStoreList;
        mEditListener = listener;
        // Sends the latest remark, then clears orderGuid, which afterTextChanged reads to tell
        // whether another order's remark is still pending.
        delayRun = new Runnable() {
            public void run() {
                mEditListener.onOrderRemarkEdit(orderGuid, remark);
                orderGuid = null;
            }
        };
    }

    /**
     * Replaces the list reference and redraws every row; the list must be non-null because
     * getItemCount calls size on it.
     */
    public void resetData(List<ConfirmOrderInfo.ConfirmOrderList> confirmOrderStoreList) {
        mConfirmOrderStoreList = confirmOrderStoreList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_confirm_order, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewholder, int position) {
        if (recyclerViewholder instanceof ItemViewHolder) {
            final ItemViewHolder holder = (ItemViewHolder) recyclerViewholder;
            final ConfirmOrderInfo.ConfirmOrderList confirmOrderList = mConfirmOrderStoreList.get(position);
            holder.mTvStoreName.setText(confirmOrderList.getNameCN());
            // Builds the summary from count and quantity, e.g. count 3 and quantity 12 give
            // 共3种12件商品小计：.
            holder.mTvOrderProducts.setText("共" + confirmOrderList.getProductCount() + "种" + confirmOrderList.getProductQuantity() + "件商品小计：");
            holder.mTvOrderAmount.setText(confirmOrderList.getProductAmount());
            holder.mTvOrderFreign.setText(confirmOrderList.getExpressFee());
            holder.mEtOrderRemark.setText(confirmOrderList.getRemark());
            //配置商品列表
            holder.mRvConfirmOrderProduct.setLayoutManager(new LinearLayoutManager(mContext));
            // A new layout manager and adapter are made on every bind, replacing those left from
            // whatever order the recycled holder showed before.
            ConfirmOrderProductAdapter productAdapter = new ConfirmOrderProductAdapter(mContext, confirmOrderList.getProductList());
            holder.mRvConfirmOrderProduct.setAdapter(productAdapter);
            // The focus listener is set again on each bind and captures this position's
            // confirmOrderList, so a recycled holder reports edits under its current order's id.
            holder.mEtOrderRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    //取得焦点
                    if (holder.mEtOrderRemark.hasFocus()) {
                        //添加文字监听
                        holder.mEtOrderRemark.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Restarts the 2-second wait on every change: typing a, then ab
                                // within 2 seconds cancels the first post, so only ab is sent, 2
                                // seconds after the last keystroke.
                                if (delayRun != null) {
                                    //每次editText有变化的时候，则移除上次发出的延迟线程
                                    handler.removeCallbacks(delayRun);
                                }
                                // A different order's pending remark is sent at once rather than
                                // dropped, e.g. editing order A and then order B within 2 seconds
                                // sends A's text before B's wait starts.
                                if (orderGuid != null && !orderGuid.equals(confirmOrderList.getOrderGuid())) {
                                    delayRun.run();
                                }
                                // Records this order and text for delayRun, overwriting the values
                                // just flushed for another order.
                                orderGuid = confirmOrderList.getOrderGuid();
                                remark = s.toString();
                                //延迟2s后提交编辑内容。
                                handler.postDelayed(delayRun, 2000);
                            }
                        });
                    } else {
                        //失去焦点
                        //取消文字监听
                        holder.mEtOrderRemark.clearTextChangedListeners();
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mConfirmOrderStoreList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private TextView mTvStoreName;
        private TextView mTvOrderProducts;
        private TextView mTvOrderAmount;
        private TextView mTvOrderFreign;
        private ExtendedEditText mEtOrderRemark;
        private RecyclerView mRvConfirmOrderProduct;

        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            mTvStoreName = (TextView) mView.findViewById(R.id.tv_store_name);
            mTvOrderProducts = (TextView) mView.findViewById(R.id.tv_order_products);
            mTvOrderAmount = (TextView) mView.findViewById(R.id.tv_order_amount);
            mTvOrderFreign = (TextView) mView.findViewById(R.id.tv_order_freign);
            mEtOrderRemark = (ExtendedEditText) mView.findViewById(R.id.et_order_remark);
            mRvConfirmOrderProduct = (RecyclerView) mView.findViewById(R.id.rv_confirm_order_product);
        }

    }

    /**
     * 订单备注编辑监听
     */
    public interface OrdersEditListener {
        /**
         * Receives the order id and the full remark text after a 2-second pause in typing, or at
         * once when editing moves to another order.
         */
        void onOrderRemarkEdit(String orderGuid, String remark);

    }
}
