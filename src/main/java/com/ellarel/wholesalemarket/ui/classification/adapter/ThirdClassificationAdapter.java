/*
 * Shows third-level categories as tiles, each with a name and an icon fetched from getIconUrl
 * through the ImageLoaderUtils singleton. A tap passes only the tapped category's getCategoryTBID
 * string to the ThirdClassificationListener, so the receiver gets an id rather than the
 * ClassificationInfo. Unlike the first-level list, this adapter tracks no selection and does not
 * redraw itself on click.
 */
package com.ellarel.wholesalemarket.ui.classification.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.classification.ClassificationInfo;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import java.util.List;

public class ThirdClassificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ClassificationInfo> thirdCategoryList;
    private ThirdClassificationListener thirdClassificationListener;

    /**
     * Callback for a tapped tile; its argument is the category id taken from getCategoryTBID.
     */
    public interface ThirdClassificationListener {
        void selectThirdClassification(String categroyid);
    }

    public ThirdClassificationAdapter(Context context, List<ClassificationInfo> thirdList,
                                      ThirdClassificationListener thirdListener) {
        this.mContext = context;
        this.thirdCategoryList = thirdList;
        this.thirdClassificationListener = thirdListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_classification_third, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder recyclerViewholder = ((ItemViewHolder) holder);
            final ClassificationInfo categoryInfo = thirdCategoryList.get(position);
            recyclerViewholder.mTvCategoryThird.setText(categoryInfo.getClassName());
            // The image load is requested on each bind, so a recycled tile is pointed at the
            // current item's icon URL.
            ImageLoaderUtils.getInstance(mContext).loaderImage(categoryInfo.getIconUrl(), recyclerViewholder.mImgCategoryThird);
            // The click handler is reattached on every bind and captures this position's
            // categoryInfo, so a recycled view reports the item it now shows.
            recyclerViewholder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    thirdClassificationListener.selectThirdClassification(categoryInfo.getCategoryTBID());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // This is the size of the list given to the constructor. The number of grid rows follows
        // from it, using the three columns set by SecondClassificationAdapter.
        return thirdCategoryList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private TextView mTvCategoryThird;
        /**
         * The target view for the icon loaded in onBindViewHolder.
         */
        private ImageView mImgCategoryThird;

        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            mTvCategoryThird = (TextView) mView.findViewById(R.id.tv_category_third_name);
            mImgCategoryThird = (ImageView) mView.findViewById(R.id.img_category_third);
        }
    }
}
