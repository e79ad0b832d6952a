/*
 * Shows only the specification combination name for each item of an invalid cart product, one row
 * per entry of the list that InvalidProductsAdapter passes in.
 */
package com.ellarel.wholesalemarket.ui.shopcart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.shopcart.ShopcartProductInfo;

import java.util.List;

public class InvalidProductsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ShopcartProductInfo.ProductItemInfo> productItemList;

    public InvalidProductsItemAdapter(List<ShopcartProductInfo.ProductItemInfo> productItemList) {
        this.productItemList = productItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout and holder, so viewType is ignored.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_shopcart_product_specifications_invalid, viewGroup, false);
        return new ItemEditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, int position) {
        if (recyclerViewholder instanceof ItemEditViewHolder) {
            ItemEditViewHolder holder = (ItemEditViewHolder) recyclerViewholder;
            ShopcartProductInfo.ProductItemInfo productItemInfo = productItemList.get(position);
            // Only the specification name is bound for each row.
            holder.tvProductItemSpecificationInvalid.setText(productItemInfo.getSpecificationCombinationName());
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the list given at construction, which must be non-null.
        return productItemList.size();
    }

    /**
     * Holds the single text view of a specification row, found once when the row is created.
     */
    public class ItemEditViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private TextView tvProductItemSpecificationInvalid;


        public ItemEditViewHolder(View view) {
            super(view);
            mView = view;
            tvProductItemSpecificationInvalid = (TextView) mView.findViewById(R.id.tv_product_item_specification_invalid);
        }

    }
}
