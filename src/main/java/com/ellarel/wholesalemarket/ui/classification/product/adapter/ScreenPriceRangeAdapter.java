/*
 * Shows a list of screening price ranges as text rows and hands a tapped range to
 * PriceRangeListener. It inflates the same row layout as the category adapter but fills only the
 * price text view. The list is kept by reference and read on every bind and in getItemCount, so
 * its owner must notify the adapter after changing it.
 */
package com.ellarel.wholesalemarket.ui.classification.product.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.classification.ScreeningInfo;

import java.util.List;

public class ScreenPriceRangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private List<ScreeningInfo.ScreenPrice> priceRangeList;
    private PriceRangeListener priceRangeListener;



    /**
     * Receives the exact ScreenPrice object read at bind time, not a copy of its values.
     */
    public interface PriceRangeListener{
        void onPriceRangeSelected(ScreeningInfo.ScreenPrice priceRange);
    }

    public ScreenPriceRangeAdapter(Context context,List<ScreeningInfo.ScreenPrice> screenPrices,PriceRangeListener listener){
        mContext = context;
        priceRangeList = screenPrices;
        priceRangeListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.listitem_screen, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewholder, int position) {

        if (recyclerViewholder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) recyclerViewholder;

            // Only the price text view is shown for price ranges; the checkbox half of the shared
            // row is not touched here.
            holder.tvPriceRange.setVisibility(View.VISIBLE);
            final ScreeningInfo.ScreenPrice priceRangeInfo = priceRangeList.get(position);
            // The two values are concatenated around a hyphen, so a lower price of 10 and a high
            // price of 50 show as 10-50.
            holder.tvPriceRange.setText(priceRangeInfo.getLowerPrice()+"-"+priceRangeInfo.getHighPrice());
            // The click is set on the text view rather than the whole row, so only taps on the
            // text fire; it is reset on every bind so recycled rows report their current range.
            holder.tvPriceRange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    priceRangeListener.onPriceRangeSelected(priceRangeInfo);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return priceRangeList.size();
    }

    /**
     * Holds both views of the shared listitem_screen layout, found once when the holder is
     * created.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private TextView tvPriceRange;
        private CheckBox cbClassification;

        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            tvPriceRange = (TextView) mView.findViewById(R.id.tv_price_range);
            cbClassification = (CheckBox) mView.findViewById(R.id.cb_classification);
        }
    }

}
