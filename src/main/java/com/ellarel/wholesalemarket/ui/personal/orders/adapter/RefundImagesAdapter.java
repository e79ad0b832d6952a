/*
 * Shows the images attached to a refund, one thumbnail per row, and opens a full-screen viewer
 * when a thumbnail is tapped. Binding loads the small image URL, while the tap builds the list of
 * every large URL and passes it to ShowBigPicActivity together with the large URL of the tapped
 * image.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.personal.orders.RefundAlbumInfo;
import com.ellarel.wholesalemarket.ui.common.ShowBigPicActivity;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference to the caller's list, so the item count and the viewer's list follow later
     * changes to it.
     */
    private List<RefundAlbumInfo> mAlbumList;
    private Context mContext;

    public RefundImagesAdapter(Context context,List<RefundAlbumInfo> mList){
        mContext=context;
        mAlbumList=mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_refund_image, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            final RefundAlbumInfo mMyAlbumInfo = mAlbumList.get(position);
            // The thumbnail uses getImageUrl, while the viewer is given getImageUrlBig for the
            // same record.
            ImageLoaderUtils.getInstance(mContext).loaderImage(mMyAlbumInfo.getImageUrl(), holder.myImage);
            holder.myImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilt on every tap from the current list, so it keeps adapter order; add
                    // at index i behaves like appending, because the list grows one step per loop
                    // pass.
                    ArrayList<String> bigImageUrl = new ArrayList<>();
                    for (int i = 0; i < mAlbumList.size(); i++) {
                        bigImageUrl.add(i, mAlbumList.get(i).getImageUrlBig());
                    }
                    // mContext must be an Activity, or this cast throws ClassCastException.
                    ShowBigPicActivity.navigateTo((Activity) mContext, mAlbumList.get(position).getImageUrlBig(), bigImageUrl);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row per image record; an empty list shows nothing.
        return mAlbumList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        public View mView;
        private ImageView myImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mView=itemView;
            myImage=(ImageView) mView.findViewById(R.id.img_refund);
        }
    }
}
