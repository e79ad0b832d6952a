/*
 * Shows a list of screening categories as checkbox rows and reports taps to the caller through
 * CategoryListener. The list given to the constructor is kept by reference and read on every bind
 * and count, so the caller owns it and must refresh the adapter after changing it. The adapter
 * never changes selection itself: each bind copies a category's isSelect flag onto its row, and a
 * tap hands that same category object to the listener.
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

public class ScreenClassificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private List<ScreeningInfo.ScreenCategory> categoryList;
    private CategoryListener categoryListener;



    /**
     * Receives the exact ScreenCategory object read from the list at bind time, so the receiver
     * can change its fields and then refresh the adapter.
     */
    public interface CategoryListener{
        void onCategorySelected(ScreeningInfo.ScreenCategory screenCategory);
    }

    public ScreenClassificationAdapter(Context context,List<ScreeningInfo.ScreenCategory> screenCategories,CategoryListener listener){
        mContext = context;
        categoryList = screenCategories;
        categoryListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.listitem_screen, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewholder, int position) {

        // onCreateViewHolder only creates ItemViewHolder, so this check always passes here; it
        // only guards the cast.
        if (recyclerViewholder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) recyclerViewholder;

            // Both screening adapters inflate listitem_screen; this adapter shows only the
            // checkbox and leaves the price text view as the layout sets it.
            holder.cbClassification.setVisibility(View.VISIBLE);
            final ScreeningInfo.ScreenCategory categoryInfo = categoryList.get(position);
            holder.cbClassification.setText(categoryInfo.getClassName());
            // The view state is read from the model on every bind, so a recycled row does not keep
            // the state of the category it showed before.
            holder.cbClassification.setSelected(categoryInfo.isSelect());
            // A new listener is set on every bind so that a recycled row reports the category now
            // at this position rather than an earlier one.
            holder.cbClassification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    categoryListener.onCategorySelected(categoryInfo);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Looks up both views of the shared row layout once per holder, so binding does no
     * findViewById calls.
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
