/*
 * Drives the paged order list, with one row per order plus an optional footer row holding a
 * loading spinner. Each order row shows store, status, a totals line, a nested product list and
 * action buttons chosen by the order's status code. getItemCount and getItemViewType agree that,
 * while the footer flag is on, the row after the last order is the footer; onCreateViewHolder
 * inflates the footer layout for it and onBindViewHolder leaves it unbound. Action buttons report
 * the row position and an action label to the OrderQuanbu callback from the constructor. Tapping
 * the store name opens the store screen directly, and addData appends a page and refreshes all
 * rows.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.personal.orders.PageListOrder;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;

import java.util.List;

/*
    订单管理 全部 Adapter
*/

public class OrderQuanBuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Paging flag kept for the caller through isLoading/setIsLoading; binding and counting do not
     * read it.
     */
    private boolean isLoading = false;//是否正在加载
    /**
     * Starts on, so a new adapter reserves its last row for the footer until the caller turns the
     * flag off.
     */
    private boolean isShowFooterView = true;//上拉加载 显示控制
    public static final int TYPE_ITEM = 0; //数据的item类型
    private static final int TYPE_FOOTER = 1; //底部‘上拉加载’视图的item类型

    private Context mContext;
    private List<PageListOrder> orders;
    private OrderQuanbu itemsOnClick;//点击事件Interface


    /**
     * Changes the row count and the last row's view type at once but does not notify, so the
     * change shows only after the next refresh.
     */
    public void setIsShowFooterView(boolean isShowFooterView) {
        this.isShowFooterView = isShowFooterView;
    }

    /**
     * 底部‘上拉加载’视图是否显示
     */
    public boolean isShowFooterView() {
        return this.isShowFooterView;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * The order list is kept by reference, and addData appends into that same list, so the
     * caller's list grows with each page.
     */
    public OrderQuanBuAdapter(Context mContext, List<PageListOrder> orders, OrderQuanbu itemsOnClick) {
        this.mContext = mContext;
        this.orders = orders;
        this.itemsOnClick = itemsOnClick;
    }

    public void addData(List<PageListOrder> products) {
        // Appended orders land before the footer, because the footer's position is always derived
        // from the current size. notifyDataSetChanged rebinds every row, including the nested
        // product lists.
        orders.addAll(products);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        // The view type comes from getItemViewType, which returns TYPE_FOOTER only for the extra
        // last row.
        if (i == TYPE_FOOTER) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycleview_footer, viewGroup, false);
            holder = new FooterViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_order_quanbu_item, viewGroup, false);
            holder = new ItemViewHolder(v);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewholder, final int position) {
        // Footer holders skip binding; the footer is the extra row after the last order.
        if (recyclerViewholder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) recyclerViewholder;
            final PageListOrder pageListOrder = orders.get(position);
            holder.order_shop_name.setText(pageListOrder.getStoreName());  //店铺名
            holder.Order_Status.setText(pageListOrder.getOrderStatusName());  //订单状态
            // The totals line is built from the order's fields. For example, 3 products, amount
            // 120.00 and fee 10 give 共3种商品  合计：¥120.00 (含运费10).
            holder.order_commodity_Total.setText("共" + pageListOrder.getProductCount() + "种商品  合计：" + "¥" + pageListOrder.getRealAmount() + " (含运费" + pageListOrder.getExpressFee() + ")");
            //RecyclerView
            LinearLayoutManager productmgr = new LinearLayoutManager(mContext);
            // A new layout manager and nested adapter are created on every bind, so a recycled row
            // does not show the previous order's products. The nested adapter receives the whole
            // order list plus this position rather than only this order.
            OrderQuanBuProductAdapter orderQuanBuProductAdapter = new OrderQuanBuProductAdapter(mContext, orders, position);
            holder.order_quanbu_recyclerview_item.setLayoutManager(productmgr);
            holder.order_quanbu_recyclerview_item.setAdapter(orderQuanBuProductAdapter);

            // Status codes choose which action buttons appear. The 1000 to 1004 branches set every
            // button, clearing a recycled row's old buttons; 1003 shows only the logistics button.
            // The 2000 branch hides the whole bottom bar without touching the buttons inside it.
            if (pageListOrder.getOrderStatus().equals("1000")) {  //待付款
                holder.btn_immediate_payment.setVisibility(View.VISIBLE);  //立即付款
                holder.btn_cancel_order.setVisibility(View.VISIBLE);  //取消订单
                holder.btn_remind_ship.setVisibility(View.GONE); //提醒发货
                holder.btn_confirm_receipt.setVisibility(View.GONE); //确认收货
                holder.btn_look_logistics.setVisibility(View.GONE); //查看物流
                holder.ll_complete_look_logistics.setVisibility(View.GONE); //删除订单
                holder.order_OrderStatus.setVisibility(View.VISIBLE); //底部按钮
            } else if (pageListOrder.getOrderStatus().equals("1001")) {  //待发货
                holder.btn_immediate_payment.setVisibility(View.GONE);  //立即付款
                holder.btn_cancel_order.setVisibility(View.GONE);  //取消订单
                holder.btn_remind_ship.setVisibility(View.VISIBLE); //提醒发货
                holder.btn_confirm_receipt.setVisibility(View.GONE); //确认收货
                holder.btn_look_logistics.setVisibility(View.GONE); //查看物流
                holder.ll_complete_look_logistics.setVisibility(View.GONE); //删除订单
                holder.order_OrderStatus.setVisibility(View.VISIBLE); //底部按钮
            } else if (pageListOrder.getOrderStatus().equals("1002")) {  //待收货
                holder.btn_immediate_payment.setVisibility(View.GONE);  //立即付款
                holder.btn_cancel_order.setVisibility(View.GONE);  //取消订单
                holder.btn_remind_ship.setVisibility(View.GONE); //提醒发货
                holder.btn_confirm_receipt.setVisibility(View.VISIBLE); //确认收货
                holder.btn_look_logistics.setVisibility(View.VISIBLE); //查看物流
                holder.ll_complete_look_logistics.setVisibility(View.GONE); //删除订单
                holder.order_OrderStatus.setVisibility(View.VISIBLE); //底部按钮
            } else if (pageListOrder.getOrderStatus().equals("1003")) {
                holder.btn_immediate_payment.setVisibility(View.GONE);  //立即付款
                holder.btn_cancel_order.setVisibility(View.GONE);  //取消订单
                holder.btn_remind_ship.setVisibility(View.GONE); //提醒发货
                holder.btn_confirm_receipt.setVisibility(View.GONE); //确认收货
                holder.btn_look_logistics.setVisibility(View.VISIBLE); //查看物流
                holder.ll_complete_look_logistics.setVisibility(View.GONE); //删除订单
                holder.order_OrderStatus.setVisibility(View.VISIBLE); //底部按钮
            } else if (pageListOrder.getOrderStatus().equals("1004")) {  //已完成
                holder.btn_immediate_payment.setVisibility(View.GONE);  //立即付款
                holder.btn_cancel_order.setVisibility(View.GONE);  //取消订单
                holder.btn_remind_ship.setVisibility(View.GONE); //提醒发货
                holder.btn_confirm_receipt.setVisibility(View.GONE); //确认收货
                holder.btn_look_logistics.setVisibility(View.GONE); //查看物流
                holder.ll_complete_look_logistics.setVisibility(View.VISIBLE); //删除订单
                holder.order_OrderStatus.setVisibility(View.VISIBLE); //底部按钮
            } else if (pageListOrder.getOrderStatus().equals("2000")) {
                holder.order_OrderStatus.setVisibility(View.GONE); //底部按钮
            }

            // Each button handler captures the bound position and passes it with a fixed label, so
            // the callback tells the actions apart only by that label string.
            holder.btn_immediate_payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemsOnClick.OrderQuanbu(position, "立即付款");
                }
            });

            holder.btn_cancel_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemsOnClick.OrderQuanbu(position, "取消订单");
                }
            });

            holder.btn_remind_ship.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemsOnClick.OrderQuanbu(position, "提醒发货");
                }
            });

            holder.btn_confirm_receipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemsOnClick.OrderQuanbu(position, "确认收货");
                }
            });

            holder.btn_look_logistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemsOnClick.OrderQuanbu(position, "查看物流");
                }
            });

            holder.ll_complete_look_logistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemsOnClick.OrderQuanbu(position, "删除订单");
                }
            });

            // Store taps bypass the callback and open the store screen with the order's store key.
            holder.order_shop_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入店铺详情
                    Intent intent2 = new Intent(mContext, ShopDetailsActivity.class);
                    intent2.putExtra("StoreTBID", pageListOrder.getStoreTBID());
                    mContext.startActivity(intent2);
                }
            });


        }
    }


    /**
     * Example: 10 orders with the footer shown give 11 rows, so position 10 is the footer. With no
     * orders, only position 0 exists, and it is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为FooterView
        if (isShowFooterView && position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // The footer adds one row whenever its flag is on, even when there are no orders.
        return isShowFooterView ? orders.size() + 1 : orders.size();
    }

    /**
     * Callback for the action buttons. The position indexes the order list, and the type is one of
     * the six labels that onBindViewHolder passes.
     */
    public interface OrderQuanbu {
        public void OrderQuanbu(int position, String type);
    }


    /**
     * Holds only the spinner. onBindViewHolder never binds it, so it shows whatever state the
     * layout defines.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public ProgressBar loading; //上拉加载

        public FooterViewHolder(View view) {
            super(view);
            mView = view;
            loading = (ProgressBar) view.findViewById(R.id.loading);
        }
    }

    /**
     * Caches an order row's views once at inflation; each bind then reuses them, including the
     * nested RecyclerView.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private TextView order_commodity_Total;  //共几件商品  合计：多少
        private TextView Order_Status; //订单状态
        private TextView order_shop_name;  //商户Name
        private RecyclerView order_quanbu_recyclerview_item; //商品Item
        private TextView ll_complete_look_logistics, //删除订单
                btn_look_logistics, //查看物流
                btn_confirm_receipt, //确认收货
                btn_remind_ship, //提醒发货
                btn_cancel_order, //取消订单
                btn_immediate_payment; //立即付款
        private ImageView order_shop_imag;  //店铺logo
        private LinearLayout lv_order_dianji; //点击店铺名称 / Logo
        private LinearLayout order_OrderStatus; //底部按钮

        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            order_commodity_Total = (TextView) mView.findViewById(R.id.order_commodity_Total);
            Order_Status = (TextView) mView.findViewById(R.id.Order_Status);
            order_shop_name = (TextView) mView.findViewById(R.id.order_shop_name);
            ll_complete_look_logistics = (TextView) mView.findViewById(R.id.ll_complete_look_logistics);
            btn_look_logistics = (TextView) mView.findViewById(R.id.btn_look_logistics);
            btn_confirm_receipt = (TextView) mView.findViewById(R.id.btn_confirm_receipt);
            btn_remind_ship = (TextView) mView.findViewById(R.id.btn_remind_ship);
            btn_cancel_order = (TextView) mView.findViewById(R.id.btn_cancel_order);
            btn_immediate_payment = (TextView) mView.findViewById(R.id.btn_immediate_payment);
            order_quanbu_recyclerview_item = (RecyclerView) mView.findViewById(R.id.order_quanbu_recyclerview_item);
            order_shop_imag = (ImageView) mView.findViewById(R.id.order_shop_imag);
            lv_order_dianji = (LinearLayout) mView.findViewById(R.id.lv_order_dianji);
            order_OrderStatus = (LinearLayout) mView.findViewById(R.id.order_OrderStatus);
        }
    }


}
