/*
 * Shows the line items of one order and routes taps on them to other screens. Each row binds a
 * ResOrderDetailStore.ResOrderItem: image, name, specification, price with a ¥ prefix and quantity
 * with an x prefix. A per-item after-sales button appears only when the item carries a non-empty
 * button label. Tapping it opens either the refund-type selection screen, with a refund type
 * derived from the order status given to the constructor, or the refund details screen. Tapping
 * the product area opens the product details screen for that item.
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
import com.ellarel.wholesalemarket.model.personal.orders.ResOrderDetailStore;
import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.RefundDetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.SelectionRefundTypeActivity;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import java.util.List;

//全部订单详情RycyclerView
public class OrderDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Order status code shared by all rows; it is read on each after-sales tap to choose the
     * refund type.
     */
    private String orderStatus; //订单状态
    /**
     * Order key forwarded unchanged to the refund-type selection screen.
     */
    private String OrderTBID; //订单主键
    private Context mContext;
    private List<ResOrderDetailStore.ResOrderItem> items;


    public OrderDetailsAdapter(Context mContext, List<ResOrderDetailStore.ResOrderItem> items ,String orderStatus ,String OrderTBID) {
        this.mContext = mContext;
        this.items = items;
        this.orderStatus = orderStatus;
        this.OrderTBID = OrderTBID;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_order_quanbu_product_item, viewGroup, false);
        // Only one row layout exists, so every row uses this holder and the view type argument is
        // ignored.
        holder = new FooterViewHolder(v);
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewholder, final int position) {

        if (recyclerViewholder instanceof FooterViewHolder) {
            FooterViewHolder holder = (FooterViewHolder) recyclerViewholder;
            final ResOrderDetailStore.ResOrderItem resOrderItem = items.get(position);
            ImageLoaderUtils.getInstance(mContext).loaderImagePriority(resOrderItem.getProductImageUrl(),holder.order_imag);
            holder.order_product_content.setText(resOrderItem.getProductName());
            holder.order_product_specifications.setText(resOrderItem.getProductSpecification());
            // Price and quantity are joined to their prefixes by string concatenation. For
            // example, price 12.5 and quantity 3 show as ¥12.5 and x3.
            holder.order_product_Price.setText("¥"+resOrderItem.getProductPrice());
            holder.order_product_Number.setText("x"+resOrderItem.getQuantity());

            // The item's button label decides both visibility and text. Each bind sets visibility
            // in both directions, so a recycled row never keeps another item's button.
            if (!resOrderItem.getRefundBTN().equals("")){
                holder.rder_product_aftersale.setVisibility(View.VISIBLE);
                holder.rder_product_aftersale.setText(resOrderItem.getRefundBTN());
            }else{
                holder.rder_product_aftersale.setVisibility(View.GONE);
            }

            holder.rder_product_aftersale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Branches on the label text. The apply-for-after-sales label starts a new
                    // request; any other label is treated as an existing request, and its details
                    // screen is opened by the item's refund key.
                    if (resOrderItem.getRefundBTN().equals("申请售后")){  //申请售后
                        Intent intent = new Intent(mContext,SelectionRefundTypeActivity.class);
                        // Status 1001 (awaiting shipment) passes OnlyRefunds, 1002 (awaiting
                        // receipt) passes RefundOfRefunds, and any other status passes an empty
                        // type.
                        if (orderStatus.equals("1001")){  //待发货
                            intent.putExtra("type" , "OnlyRefunds");
                        }else if (orderStatus.equals("1002")){  //待收货
                            intent.putExtra("type" , "RefundOfRefunds");
                        }else{
                            intent.putExtra("type" , "");
                        }
                        // The whole item travels as an extra, so ResOrderItem has to be
                        // Serializable or Parcelable for a putExtra overload to accept it.
                        intent.putExtra("ResOrderItem" , resOrderItem);
                        intent.putExtra("OrderTBID" , OrderTBID);
                        mContext.startActivity(intent);
                    }else{  //售后详情
                        Intent intent = new Intent(mContext,RefundDetailsActivity.class);
                        intent.putExtra("orderItemRefundTBID" , resOrderItem.getOrderItemRefundTBID());
                        mContext.startActivity(intent);
                    }

                }
            });

            //商品点击事件
            holder.lv_order_quanbu_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext,DetailsActivity.class);
                    // Reads the item again through the captured position rather than using
                    // resOrderItem. Both refer to the same entry as long as the list has not
                    // changed since binding.
                    intent.putExtra("ProductTBID" , items.get(position).getProductTBID());
                    mContext.startActivity(intent);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // There is no footer row here, so the row count equals the item count.
        return items.size();
    }

    /**
     * Holds the views of every item row; it is the only holder type this adapter creates.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public ImageView order_imag;   //商品图片
        public TextView order_product_content;  //商品名称
        public TextView order_product_specifications;  //商品规格
        public TextView order_product_Price , order_product_Number;  //商品价格  商品数量
        public LinearLayout lv_order_quanbu_product;  //点击商品
        public TextView rder_product_aftersale;  //售后按钮


        public FooterViewHolder(View view) {
            super(view);
            mView = view;
            order_imag = (ImageView) view.findViewById(R.id.order_imag);
            order_product_content = (TextView) view.findViewById(R.id.order_product_content);
            order_product_specifications = (TextView) view.findViewById(R.id.order_product_specifications);
            order_product_Price = (TextView) view.findViewById(R.id.order_product_Price);
            order_product_Number = (TextView) view.findViewById(R.id.order_product_Number);
            lv_order_quanbu_product = (LinearLayout) view.findViewById(R.id.lv_order_quanbu_product);
            rder_product_aftersale = (TextView) view.findViewById(R.id.rder_product_aftersale);

        }
    }





}
