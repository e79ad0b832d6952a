/*
 * Shows each entry of a module's data list as an image tile. A tap hands that entry's link type,
 * link URL and title to JumpUtils, which decides where to go. It reuses the home_category_item
 * layout and one holder type for every position, so the item count equals the list size.
 */
package com.ellarel.wholesalemarket.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.home.ModelIndex;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;
import com.ellarel.wholesalemarket.utils.JumpUtils;

import java.util.List;

/**
 * 首页专区适配器
 */
public class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ModelIndex.ModelData> moduleData;
    private int space;

    /**
     * The data list is held by reference, and every method indexes it directly by position.
     */
    public HomeGridAdapter(Context mContext, List<ModelIndex.ModelData> moduleData) {
        this.mContext = mContext;
        this.moduleData = moduleData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_category_item, viewGroup, false);
        return new FooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, final int position) {
        FooterViewHolder holder = (FooterViewHolder) recyclerViewholder;
        // The image URL of the entry at this position is loaded into the holder's single
        // ImageView.
        ImageLoaderUtils.getInstance(mContext).loaderImagePriority(moduleData.get(position).getImageUrl(), holder.image);
        // The listener is replaced on each bind. The three link fields are read inside onClick, so
        // they come from the entry at the bound position at the moment of the tap.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.getInstance(mContext).setJumpType(moduleData.get(position).getLinkType(), moduleData.get(position).getLinkUrl(), moduleData.get(position).getTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return moduleData.size();
    }

    /**
     * Looks up the tile ImageView once from img_item_category, so binding does not repeat
     * findViewById.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public ImageView image;

        public FooterViewHolder(View view) {
            super(view);
            mView = view;
            image = (ImageView) view.findViewById(R.id.img_item_category);
        }
    }
}
