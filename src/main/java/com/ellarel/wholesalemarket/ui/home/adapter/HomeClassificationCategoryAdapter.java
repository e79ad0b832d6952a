/*
 * Shows each category in a list as an icon tile, and a tap opens ProductsActivity for that
 * category. Every position uses the same layout and holder type. The icon URL comes from the
 * category at that position, and the tap passes that category's ID under the "classificationId"
 * extra.
 */
package com.ellarel.wholesalemarket.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.home.ResCategory;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import java.util.List;

/**
 * 首页二级页面分类适配器
 */
public class HomeClassificationCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ResCategory> categories;
    private int space;

    /**
     * The list is held by reference and indexed directly by position. The context must be an
     * Activity, because taps start activities through it.
     */
    public HomeClassificationCategoryAdapter(Context mContext, List<ResCategory> categories) {
        this.mContext = mContext;
        this.categories = categories;
    }

    //创建RecyclerView item
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false leaves it to the RecyclerView to add the row to the
        // parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_category_item, viewGroup, false);
        return new FooterViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, final int position) {
        FooterViewHolder holder = (FooterViewHolder) recyclerViewholder;
        ImageLoaderUtils.getInstance(mContext).loaderImagePriority(categories.get(position).getIconUrl(), holder.image);
        // The listener is set again on each bind, so a recycled holder opens the category at the
        // position it was last bound to.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductsActivity.class);
                // The ID is read when the tap happens, from the entry now at the captured
                // position. Casting mContext to Activity throws ClassCastException if the adapter
                // was built with a context that is not an Activity.
                intent.putExtra("classificationId", categories.get(position).getCategoryTBID());
                ((Activity) (mContext)).startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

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
