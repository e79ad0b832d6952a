/*
 * Lists second-level categories, with each row holding the category name and a nested three-column
 * grid of its third-level categories. Binding a row builds a fresh GridLayoutManager and
 * ThirdClassificationAdapter over that item's getCategoryList3. Each nested adapter receives the
 * same ThirdClassificationListener supplied here, so a tap in any grid reaches that one listener.
 * This adapter keeps no selection state and sets no click handlers itself.
 */
package com.ellarel.wholesalemarket.ui.classification.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.classification.MultilevelClassificationInfo;

import java.util.List;

public class SecondClassificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MultilevelClassificationInfo> mSecondClassificationList;
    /**
     * Passed unchanged to every nested ThirdClassificationAdapter created in onBindViewHolder.
     */
    private ThirdClassificationAdapter.ThirdClassificationListener thirdClassificationListener;

    public SecondClassificationAdapter(Context context, List<MultilevelClassificationInfo> secondClassificationList,
                                       ThirdClassificationAdapter.ThirdClassificationListener thirdListener) {
        this.mContext = context;
        this.mSecondClassificationList = secondClassificationList;
        this.thirdClassificationListener = thirdListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_classification_second, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder recyclerViewholder = ((ItemViewHolder) holder);
            final MultilevelClassificationInfo secondCategoryInfo = mSecondClassificationList.get(position);
            recyclerViewholder.mTvSecondCategory.setText(secondCategoryInfo.getClassName());
            // A recycled holder gets a new layout manager and adapter on each bind, so the inner
            // grid shows the current row's list. For example, 7 third-level items fill three grid
            // rows of 3, 3 and 1.
            recyclerViewholder.mRvThirdCategory.setLayoutManager(new GridLayoutManager(mContext, 3));
            ThirdClassificationAdapter thirdCategoryAdapter = new ThirdClassificationAdapter(mContext, secondCategoryInfo.getCategoryList3(),thirdClassificationListener);
            recyclerViewholder.mRvThirdCategory.setAdapter(thirdCategoryAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return mSecondClassificationList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private TextView mTvSecondCategory;
        /**
         * The inner grid inside each row; its content is replaced on every bind.
         */
        private RecyclerView mRvThirdCategory;

        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            mTvSecondCategory = (TextView) mView.findViewById(R.id.tv_second_category);
            mRvThirdCategory = (RecyclerView) mView.findViewById(R.id.rv_third_category);
        }

    }
}
