/*
 * Shows an order's price reductions as RecyclerView rows, one row per entry of the list given to
 * the constructor. onCreateViewHolder inflates the row layout, and the holder finds its two text
 * views once. onBindViewHolder then fills those views with the cause and the amount for each
 * position. The adapter reads the caller's list directly, so rows change only after the caller
 * changes that list and notifies the adapter.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.personal.orders.OrderDetail;

import java.util.List;

/*
    订单详情 优惠 Adapter
*/
public class ThePriceAdapter extends RecyclerView.Adapter<ThePriceAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, not copied; a null list makes getItemCount throw NullPointerException,
     * and an empty list shows no rows.
     */
    private List<OrderDetail.ResOrderDetailReduction> mList;

    public ThePriceAdapter(Context mContext, List<OrderDetail.ResOrderDetailReduction> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to itself; passing the parent
        // still lets the row's layout parameters from the XML take effect.
        View v = LayoutInflater.from(mContext).inflate(R.layout.listitem_order_reduction, viewGroup, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount() - 1. The lookup stays in range
        // only while the list is not shrunk without telling the adapter.
        OrderDetail.ResOrderDetailReduction reduction = mList.get(position);
        // The cause on the left; the amount taken off, for example "10.00" as "-¥10.00".
        holder.cause.setText(reduction.getReductionCause());
        holder.money.setText("-¥" + reduction.getReductionMoney());
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so each reduction gets exactly one row.
        return mList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView cause, money;

        public ItemViewHolder(View view) {
            super(view);
            // The views are looked up once per holder, so recycled rows are rebound without
            // searching the view tree again.
            cause = (TextView) view.findViewById(R.id.tv_reduction_cause);
            money = (TextView) view.findViewById(R.id.tv_reduction_money);
        }
    }
}
