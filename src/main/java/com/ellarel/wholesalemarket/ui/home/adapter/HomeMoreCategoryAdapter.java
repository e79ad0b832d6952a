/*
 * Lists category names as text rows, colours the row whose ID equals CategoryTBID, and reports
 * taps to a HomeMoreCategoryListener. A tap first notifies the listener with the position. It then
 * stores that row's ID as the new selection and rebinds every row so the highlight moves. The
 * starting selection comes from the constructor.
 */
package com.ellarel.wholesalemarket.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.home.ResCategory;

import java.util.List;

/**
 * 首页更多分类适配器
 */
public class HomeMoreCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ResCategory> categories;
    /**
     * Each row's ID is compared with this field on bind, so an ID that matches no row leaves every
     * row in the default colour.
     */
    public String CategoryTBID = "";
    private HomeMoreCategoryListener selectFirstCategoryListener;

    public HomeMoreCategoryAdapter(Context mContext, List<ResCategory> categories, HomeMoreCategoryListener selectFirstCategoryListener, String CategoryTBID) {
        this.mContext = mContext;
        this.categories = categories;
        this.selectFirstCategoryListener = selectFirstCategoryListener;
        this.CategoryTBID = CategoryTBID;
    }

    //创建RecyclerView item
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_more_category_tetx_item, viewGroup, false);
        return new FooterViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, final int position) {
        FooterViewHolder holder = (FooterViewHolder) recyclerViewholder;
        holder.text.setText(categories.get(position).getClassName());
        // equals is called on the row's ID, so a null category ID throws. The first colour marks
        // the selected row and the second all others. Both are set on every bind because holders
        // are recycled.
        if (categories.get(position).getCategoryTBID().equals(CategoryTBID)) {
            holder.text.setTextColor(Color.parseColor("#FFA824"));
        } else {
            holder.text.setTextColor(Color.parseColor("#666666"));
        }
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before CategoryTBID changes, so during the callback the field
                // still holds the previous selection.
                selectFirstCategoryListener.selectHomeMoreCategory(position);
                CategoryTBID = categories.get(position).getCategoryTBID();
                // A full rebind is used because both the old and the new selected rows need their
                // colours changed.
                HomeMoreCategoryAdapter.this.notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView text;

        public FooterViewHolder(View view) {
            super(view);
            mView = view;
            text = (TextView) view.findViewById(R.id.tv_category_text);
        }
    }

    /**
     * Implemented by the caller to react to a tapped category, given by its adapter position.
     */
    public interface HomeMoreCategoryListener {
        void selectHomeMoreCategory(int position);
    }
}
