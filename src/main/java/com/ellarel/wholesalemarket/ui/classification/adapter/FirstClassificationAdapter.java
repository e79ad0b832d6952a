/*
 * Displays the top-level categories as a single list, one text item per ClassificationInfo. One
 * item stays highlighted with white text on a yellow rounded background, while the rest use the
 * secondary text color with no background. The highlight is chosen by comparing getCategoryTBID
 * values against mfirstSelected, which is set either by a click or by
 * setSelectdClassificationInfo. With no usable selection, the first row is highlighted. Every
 * selection change calls notifyDataSetChanged, so all visible rows recompute their colors.
 */
package com.ellarel.wholesalemarket.ui.classification.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.classification.ClassificationInfo;

import java.util.List;

public class FirstClassificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ClassificationInfo> mfirstList;
    private FirstClassificationListener mSelectFirstListener;
    /**
     * The currently highlighted category. If it is null or its id is empty, position 0 is
     * highlighted instead.
     */
    private ClassificationInfo mfirstSelected;

    public interface FirstClassificationListener {
        void selectFirstClassification(ClassificationInfo info);
    }

    public FirstClassificationAdapter(Context context, List<ClassificationInfo> firstClassificationList,
                                      FirstClassificationListener firstListener) {
        this.mContext = context;
        this.mfirstList = firstClassificationList;
        this.mSelectFirstListener = firstListener;
    }

    /**
     * Sets the highlight from outside without calling the listener, then rebinds every row.
     */
    public void setSelectdClassificationInfo(ClassificationInfo info) {
        this.mfirstSelected = info;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .listitem_classification_first, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder recyclerViewholder = ((ItemViewHolder) holder);
            final ClassificationInfo firstClassificationInfo = mfirstList.get(position);
            recyclerViewholder.mTvFirstCategory.setText(firstClassificationInfo.getClassName());
            // A selection with a non-empty id wins. Rows are matched by id rather than by object
            // identity, so a different ClassificationInfo instance with the same id is still
            // highlighted.
            if (mfirstSelected != null && !mfirstSelected.getCategoryTBID().equals("")) {
                if (mfirstSelected.getCategoryTBID().equals(firstClassificationInfo.getCategoryTBID())) {
                    recyclerViewholder.mTvFirstCategory.setTextColor(mContext.getResources().getColor(R.color.color_white));
                    recyclerViewholder.mTvFirstCategory.setBackgroundResource(R.drawable.bg_yellow_radius_classification);
                } else {
                    // Both branches reset the color and the background, because a recycled view
                    // may still carry the highlight from a previous row.
                    recyclerViewholder.mTvFirstCategory.setTextColor(mContext.getResources().getColor(R.color.color_text_second));
                    recyclerViewholder.mTvFirstCategory.setBackgroundDrawable(null);
                }
            } else {
                // With no selection yet, for example three categories and mfirstSelected null, row
                // 0 is highlighted and rows 1 and 2 are plain.
                if (position == 0) {
                    recyclerViewholder.mTvFirstCategory.setTextColor(mContext.getResources().getColor(R.color.color_white));
                    recyclerViewholder.mTvFirstCategory.setBackgroundResource(R.drawable.bg_yellow_radius_classification);
                } else {
                    recyclerViewholder.mTvFirstCategory.setTextColor(mContext.getResources().getColor(R.color.color_text_second));
                    recyclerViewholder.mTvFirstCategory.setBackgroundDrawable(null);
                }
            }

            recyclerViewholder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is told first, then the selection is stored and all rows are
                    // rebound, so the new highlight appears only after the listener returns.
                    mSelectFirstListener.selectFirstClassification(firstClassificationInfo);
                    mfirstSelected = firstClassificationInfo;
                    notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mfirstList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private TextView mTvFirstCategory;

        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            mTvFirstCategory = (TextView) mView.findViewById(R.id.tv_first_category);
        }
    }

}
