/*
 * Shows one line per product specification on the confirm-order screen: the specification
 * combination name, line amount, unit price and quantity. It holds only the list it is given and
 * needs no Context, since rows are inflated from the parent's context.
 */
package com.ellarel.wholesalemarket.ui.shopcart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.shopcart.ConfirmOrderProductInfo;

import java.util.List;

public class ConfirmOrderProductItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ConfirmOrderProductInfo.ConfirmOrderProductItemInfo> mConfirmOrderProductItemList;

    public ConfirmOrderProductItemAdapter(List<ConfirmOrderProductInfo.ConfirmOrderProductItemInfo> confirmOrderProductItemList) {
        mConfirmOrderProductItemList = confirmOrderProductItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_confirm_order_product_item, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, int position) {
        if (recyclerViewholder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) recyclerViewholder;
            ConfirmOrderProductInfo.ConfirmOrderProductItemInfo productItemInfo = mConfirmOrderProductItemList.get(position);
            holder.mTvProductSpecification.setText(productItemInfo.getSpecificationCombinationName());
            holder.mTvProductITemMoney.setText(productItemInfo.getMoney());
            // Unit price is joined to the unit with a slash, e.g. price 12.5 and unit kg give
            // 12.5/kg.
            holder.mTvProductItemPrice.setText(productItemInfo.getPrice() + "/" + productItemInfo.getUnit());
            // Quantity is prefixed with x and followed by the unit, e.g. quantity 3 and unit kg
            // give x3kg.
            holder.mTvProductItemQuantity.setText("x" + productItemInfo.getQuantity() + productItemInfo.getUnit());
        }
    }

    @Override
    public int getItemCount() {
        // Size of the list given at construction; no method replaces it, so new data needs a new
        // adapter.
        return mConfirmOrderProductItemList.size();
    }

    /**
     * Holds the four text views, found once when the row view is created so binding does not
     * search the layout again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private TextView mTvProductSpecification;
        private TextView mTvProductITemMoney;
        private TextView mTvProductItemPrice;
        private TextView mTvProductItemQuantity;


        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            mTvProductSpecification = (TextView) mView.findViewById(R.id.tv_product_specification);
            mTvProductITemMoney = (TextView) mView.findViewById(R.id.tv_product_item_money);
            mTvProductItemPrice = (TextView) mView.findViewById(R.id.tv_product_item_price);
            mTvProductItemQuantity = (TextView) mView.findViewById(R.id.tv_product_item_quantity);
        }

    }
}
