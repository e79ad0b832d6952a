/*
 * Binds each item of one order to a row showing its product image, name, specification, price and
 * quantity, and opens the order-details screen when a row is tapped. Both onBindViewHolder and
 * getItemCount look up orders.get(orderPosition) on every call, so the list and the index the
 * caller passed must stay valid while the adapter is attached. A refund label is shown on a row
 * only when that item carries a refund id.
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
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.personal.orders.PageListOrder;
import com.ellarel.wholesalemarket.model.personal.orders.ResOrderItem;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderDetailsActivity;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import java.util.List;

/**
 * Lists the items of a single order, picked from the shared order list by the index orderPosition.
 * Every row uses the same layout and holder type.
 */
public class OrderQuanBuProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference to the caller's list; later changes to it appear on the next bind or
     * count, but the adapter never notifies itself about them.
     */
    private List<PageListOrder> orders;
    private Context mContext;
    /**
     * Set once in the constructor and never changed, so one adapter instance always shows the same
     * order.
     */
    private int orderPosition;

    public OrderQuanBuProductAdapter(Context context, List<PageListOrder> orders,int orderPosition) {
        mContext = context;
        this.orders = orders;
        this.orderPosition=orderPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_order_quanbu_product_item, parent, false);
            vh = new FooterViewHolder(v);
        return vh;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, final int position) {
        if (recyclerViewholder instanceof FooterViewHolder) {
            FooterViewHolder holder = (FooterViewHolder) recyclerViewholder;
            // position indexes the chosen order's item list, not orders, and runs from 0 to
            // getItemCount() - 1.
            ResOrderItem resOrderItem = orders.get(orderPosition).getOrderItem().get(position);

            ImageLoaderUtils.getInstance(mContext).loaderImagePriority(resOrderItem.getProductImageUrl(),holder.order_imag);
            holder.order_product_content.setText(resOrderItem.getProductName());
            holder.order_product_specifications.setText(resOrderItem.getProductSpecification());
            // Price and quantity are plain string concatenations; for example, a real price of
            // 12.5 and a quantity of 3 display as "¥12.5" and "x3".
            holder.order_product_Price.setText("¥" + resOrderItem.getProductRealPrice());
            holder.order_product_Number.setText("x" + resOrderItem.getQuantity());
            // The click target is the row container, and it passes the whole order's id under the
            // extra key "OrderTBID", so every item row of the same order opens the same details
            // screen.
            holder.lv_order_quanbu_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                    intent.putExtra("OrderTBID",orders.get(orderPosition).getOrderTBID());
                    mContext.startActivity(intent);
                }
            });

            // Both branches set the visibility because holders are recycled; if only one branch
            // did, a reused row could keep the refund label of an earlier item.
            if(resOrderItem.getOrderItemRefundTBID().equals("")||resOrderItem.getOrderItemRefundTBID().equals("0")){
                holder.rder_product_RefundStatus.setVisibility(View.GONE);
            }else{
                holder.rder_product_RefundStatus.setText(resOrderItem.getRefundBTN());
                holder.rder_product_RefundStatus.setVisibility(View.VISIBLE);
            }


        }
    }


    @Override
    public int getItemCount() {

        // The row count equals the number of items in the chosen order; an order with no items
        // gives an empty list.
        return orders.get(orderPosition).getOrderItem().size();
    }

    /**
     * Looks up every child view once when the holder is created, so binding a row only sets values
     * on these fields.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder{
        public final View mView;
        public ImageView order_imag;
        public TextView order_product_content;
        public TextView order_product_specifications;
        public TextView order_product_Price;
        public TextView order_product_Number;
        public TextView rder_product_RefundStatus;
        public TextView rder_product_aftersale;
        public LinearLayout lv_order_quanbu_product;

        public FooterViewHolder(View view) {
            super(view);
            mView = view;
            order_imag=(ImageView)view.findViewById(R.id.order_imag);
            order_product_content=(TextView)view.findViewById(R.id.order_product_content);
            order_product_specifications=(TextView)view.findViewById(R.id.order_product_specifications);
            order_product_Price=(TextView)view.findViewById(R.id.order_product_Price);
            order_product_Number=(TextView)view.findViewById(R.id.order_product_Number);
            lv_order_quanbu_product=(LinearLayout)view.findViewById(R.id.lv_order_quanbu_product);
            rder_product_aftersale=(TextView) view.findViewById(R.id.rder_product_aftersale);
            rder_product_RefundStatus=(TextView)view.findViewById(R.id.rder_product_RefundStatus);
        }
    }


}
