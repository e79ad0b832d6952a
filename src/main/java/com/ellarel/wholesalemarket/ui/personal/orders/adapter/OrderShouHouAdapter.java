/*
 * Shows after-sale refund records as rows, with an optional loading footer as the last row. The
 * caller builds the adapter with a list and an OrderShouHou callback, then appends later pages
 * through addData, which refreshes the whole list. The footer adds one to getItemCount,
 * getItemViewType marks that last position, onCreateViewHolder inflates the footer layout for it,
 * and onBindViewHolder leaves it unbound. Taps on a row open order details directly, while the
 * details and withdraw buttons report the row position and an action label to the callback.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.personal.orders.PageListOrderRefund;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderDetailsActivity;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import java.util.List;

public class OrderShouHouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_FOOTER = 1;
    public static final int TYPE_ITEM = 0;
    /**
     * The footer is on by default and is read in getItemViewType and getItemCount. Changing it does not notify
     * the adapter, so the caller has to refresh the list.
     */
    private boolean isShowFooterView = true;
    private List<PageListOrderRefund> refunds;
    /**
     * The adapter only stores and returns this flag; nothing in the adapter reads it, so any guard
     * against overlapping page loads belongs to the caller.
     */
    private boolean isLoading = false;
    private Context mContext;
    /**
     * Receives the row position together with a fixed action label whenever the details or
     * withdraw button is tapped.
     */
    private OrderShouHou orderShouHou;

    public void setIsShowFooterView(boolean isShowFooterView) {
        this.isShowFooterView = isShowFooterView;
    }

    public boolean isShowFooterView() {
        return isShowFooterView;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * 添加Items 并 更新通知Adapter
     */
    public void addData(List<PageListOrderRefund> products) {
        // Appends to the same list object given to the constructor, so the caller's list grows
        // too; a null argument makes addAll throw NullPointerException.
        refunds.addAll(products);
        notifyDataSetChanged();
    }

    public OrderShouHouAdapter(Context context, List<PageListOrderRefund> refunds, OrderShouHou _orderShouHou) {
        mContext = context;
        this.refunds = refunds;
        orderShouHou = _orderShouHou;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, final int position) {
        // Footer holders fail this check and are left as inflated, so the progress bar keeps the
        // state set in its layout.
        if (recyclerViewholder instanceof ItemViewHolder) {
            final ItemViewHolder holder = (ItemViewHolder) recyclerViewholder;
            PageListOrderRefund pageListOrderRefund = refunds.get(position);
            holder.shouhou_name.setText(pageListOrderRefund.getStoreName());
            holder.shouhou_Status.setText(pageListOrderRefund.getOrderRefundStatusName());
            // For a refund type name T and an actual refund of 30, this shows "退款类型：T  退款金额：¥30".
            holder.shouhou_RefundTypeName.setText("退款类型：" + pageListOrderRefund.getRefundTypeName() + "  退款金额：¥" + pageListOrderRefund.getFactRefundMoney());
            ImageLoaderUtils.getInstance(mContext).loaderImagePriority(pageListOrderRefund.getOrderItem().getProductImageUrl(),holder.order_imag);

            holder.order_product_content.setText(pageListOrderRefund.getOrderItem().getProductName());
            holder.order_product_specifications.setText(pageListOrderRefund.getOrderItem().getProductSpecification());
            holder.order_product_Price.setText("¥" + pageListOrderRefund.getOrderItem().getProductRealPrice());
            holder.order_product_Number.setText("x" + pageListOrderRefund.getOrderItem().getQuantity());
            // Reset to visible first because holders are recycled and the final else branch hides
            // this container.
            holder.shouhou_RefundType.setVisibility(View.VISIBLE);
            // The status name is matched against three fixed labels: "退款中" shows both the details
            // and withdraw buttons, while "退款成功" and "退款拒绝" show only the details button.
            if(pageListOrderRefund.getOrderRefundStatusName().equals("退款中")){
                holder.tv_order_details.setVisibility(View.VISIBLE);
                holder.tv_order_withdraw.setVisibility(View.VISIBLE);

            }else if(pageListOrderRefund.getOrderRefundStatusName().equals("退款成功")){
                holder.tv_order_details.setVisibility(View.VISIBLE);
                holder.tv_order_withdraw.setVisibility(View.GONE);
            }else if(pageListOrderRefund.getOrderRefundStatusName().equals("退款拒绝")){
                holder.tv_order_details.setVisibility(View.VISIBLE);
                holder.tv_order_withdraw.setVisibility(View.GONE);
            }else{
                // Any other status hides the refund-type container and the withdraw button.
                holder.shouhou_RefundType.setVisibility(View.GONE);
                holder.tv_order_withdraw.setVisibility(View.GONE);

            }
            // The position is captured at bind time and used to read refunds when the row is
            // clicked; the order id is passed under the extra key "OrderTBID".
            holder.lv_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                    intent.putExtra("OrderTBID",refunds.get(position).getOrderTBID());
                    mContext.startActivity(intent);
                }
            });

            holder.tv_order_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback tells the two actions apart only by this label string, so the
                    // caller must compare against exactly "查看详情".
                    orderShouHou.OrderShouHou(position, "查看详情");
                }
            });
            holder.tv_order_withdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the label "取消申请" with the same position; because the footer is always
                    // last, the position is also a valid index into refunds.
                    orderShouHou.OrderShouHou(position, "取消申请");

                }
            });

        }
    }


    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (!isShowFooterView) {
            // With the footer turned off, every position is a data row.
            return TYPE_ITEM;
        }
        // getItemCount counts the footer as an extra row. For example, with 5 records, position 5
        // is the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Footer rows get their own layout holding the progress bar; all other view types get the
        // refund row layout.
        if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycleview_footer, parent, false);
            vh = new FooterViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_order_shouhou_item, parent, false);
            vh = new ItemViewHolder(v);
        }
        return vh;
    }


    @Override
    public int getItemCount() {

        // For example, 5 refunds give 6 rows with the footer on and 5 with it off; an empty list
        // with the footer on gives a single row, which is the footer.
        return isShowFooterView ? refunds.size() + 1 : refunds.size();

    }


    /**
     * Exposes the footer's progress bar to code holding the holder; the adapter itself never
     * changes it.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public ProgressBar loading;

        public FooterViewHolder(View view) {
            super(view);
            mView = view;
            loading =(ProgressBar) view.findViewById(R.id.loading);
        }
    }

    /**
     * Caches every child view of a refund row, including the product block and the two action
     * buttons, so binding only sets values.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private ImageView shouhou_imag;
        private TextView shouhou_name;
        private TextView shouhou_Status;
        private TextView tv_order_details;
        private TextView tv_order_withdraw;
        private TextView shouhou_RefundTypeName;
        public ImageView order_imag;
        public TextView order_product_content;
        public TextView order_product_specifications;
        public TextView order_product_Price;
        public TextView order_product_Number;
        public LinearLayout shouhou_RefundType;
        public LinearLayout lv_product;


        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            shouhou_imag = (ImageView) mView.findViewById(R.id.shouhou_imag);
            shouhou_name = (TextView) mView.findViewById(R.id.shouhou_name);
            shouhou_Status = (TextView) mView.findViewById(R.id.shouhou_Status);
            shouhou_RefundTypeName = (TextView) mView.findViewById(R.id.shouhou_RefundTypeName);
            tv_order_details = (TextView) mView.findViewById(R.id.tv_order_details);
            tv_order_withdraw = (TextView) mView.findViewById(R.id.tv_order_withdraw);

            order_imag = (ImageView) view.findViewById(R.id.order_imag);
            order_product_content = (TextView) view.findViewById(R.id.order_product_content);
            order_product_specifications = (TextView) view.findViewById(R.id.order_product_specifications);
            order_product_Price = (TextView) view.findViewById(R.id.order_product_Price);
            order_product_Number = (TextView) view.findViewById(R.id.order_product_Number);
            shouhou_RefundType = (LinearLayout) view.findViewById(R.id.shouhou_RefundType);
            lv_product = (LinearLayout) view.findViewById(R.id.lv_product);

        }
    }

    /**
     * Implemented by the caller to handle the details and withdraw actions; pos is the adapter
     * position of the tapped row.
     */
    public interface OrderShouHou {
        void OrderShouHou(int pos, String type);
    }

}
