/*
 * Adapter that lists ladder-price rows. Each row shows a price, a struck-through retail price and
 * a remark, all taken from the ResProductLadderPrice at that position and placed in one row
 * layout.
 */
package com.ellarel.wholesalemarket.ui.classification.product.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.classification.ResProductLadderPrice;

import java.util.List;

public class DetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference and read by position on every bind. getItemCount calls size() on it, so it
     * is expected to be non-null.
     */
    private List<ResProductLadderPrice> ladderPrices;

    public DetailsAdapter(Context mContext, List<ResProductLadderPrice> ladderPrices) {
        this.mContext = mContext;
        this.ladderPrices = ladderPrices;
    }

    /**
     * Holder for one price row. The three text views are looked up once here, so binding does not
     * search the view tree again.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView tv_price_one;
        public TextView tv_originalprice_one;
        public TextView tv_batch_one;


        public FooterViewHolder(View view) {
            super(view);
            mView = view;
            tv_price_one = (TextView) view.findViewById(R.id.tv_price_one);
            tv_originalprice_one = (TextView) view.findViewById(R.id.tv_originalprice_one);
            tv_batch_one = (TextView) view.findViewById(R.id.tv_batch_one);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every view type gets this same row layout and holder.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.details_category_text_item, viewGroup, false);
            return new FooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, int position) {
        FooterViewHolder holder = (FooterViewHolder) recyclerViewholder;
        if (ladderPrices != null) {
            // Each getter's value goes straight to setText with no formatting.
            holder.tv_price_one.setText(ladderPrices.get(position).getPrice());
            // The strike-through below is added to the paint's existing flags. Because
            // holders are recycled, the strike-through is set again on every bind.
            holder.tv_originalprice_one.setText(ladderPrices.get(position).getPrice_Retail());
            //添加中间横线
            holder.tv_originalprice_one.setPaintFlags(holder.tv_originalprice_one.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_batch_one.setText(ladderPrices.get(position).getPFRemark());

        }
    }

    @Override
    public int getItemCount() {
        // One row per ladder price, with no header or footer slot.
        return ladderPrices.size();
    }

}
