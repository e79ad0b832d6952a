/*
 * Shows keyword strings as rows, and a tap on a row opens ProductsActivity with that keyword
 * passed under the "searchWords" extra. The displayed list can be replaced through resetDate,
 * which swaps the reference and redraws every row.
 */
package com.ellarel.wholesalemarket.ui.classification.product.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;

import java.util.List;

public class SearchInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private List<String> mKeywordsList;


    public SearchInfoAdapter(Context context,List<String> keywordsList){
        mContext = context;
        mKeywordsList = keywordsList;
    }

    /**
     * Keeps the new list by reference; notifyDataSetChanged makes the RecyclerView ask
     * getItemCount again and rebind visible rows, without which they would keep old text.
     */
    public void resetDate(List<String> keywordsList){
        mKeywordsList = keywordsList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.listitem_search_info, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewholder, int position) {

        // The cast is unchecked but holds, because onCreateViewHolder only ever creates
        // ItemViewHolder.
        ItemViewHolder holder = (ItemViewHolder) recyclerViewholder;
        final String hotWord = mKeywordsList.get(position);
        holder.mTvKeyword.setText(hotWord);
        // The listener is set on the whole row and rebuilt per bind, so a recycled row searches
        // for its current keyword.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receiving activity must read the keyword under the same "searchWords" key.
                Intent intent = new Intent(mContext,ProductsActivity.class);
                intent.putExtra("searchWords",hotWord);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null; a null list would throw here.
        return mKeywordsList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private TextView mTvKeyword;

        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            mTvKeyword = (TextView) mView.findViewById(R.id.tv_keyword);
        }
    }

}
