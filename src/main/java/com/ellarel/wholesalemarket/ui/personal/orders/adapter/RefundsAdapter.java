/*
 * Feeds a grid of up to three refund photos, with a trailing upload placeholder cell while there
 * are fewer than three. getCount decides whether the placeholder exists, and getView renders each
 * cell either as a photo with a delete control or as the placeholder. The type string chooses how
 * a photo is drawn: "add" decodes it through BitmapUtils.compressBitmap, and "modify" loads it
 * through ImageLoaderUtils. Tapping delete reports the position to SetDelListener, then removes
 * the photo from the shared list and refreshes the grid.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.utils.BitmapUtils;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import java.util.ArrayList;

public class RefundsAdapter extends BaseAdapter {

    private Context context;
    /**
     * The initial empty list is replaced by the constructor argument, so deletions change the
     * caller's list directly.
     */
    private ArrayList<String> photos = new ArrayList<>();
    /**
     * Only "add" and "modify" draw a photo; any other value sets no image on photo cells.
     */
    private String type;
    private SetDelListener setDelListener;

    public RefundsAdapter(Context context, ArrayList<String> photos, String myType, SetDelListener myDelListener) {
        this.context = context;
        this.photos = photos;
        this.type = myType;
        this.setDelListener = myDelListener;
    }

    @Override
    public int getCount() {
        int count;
        // For example, 0 photos give 1 cell (just the placeholder), 2 photos give 3 cells (the
        // last is the placeholder), and 3 photos give 3 photo cells.
        if (photos.size() < 3) {
            count = photos.size() + 1;
        } else {
            count = photos.size();
        }
        return count;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Standard convert-view reuse: the holder is stored in the view's tag so recycled cells
        // skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_evaluate_photo, null);
            viewHolder = new ViewHolder();
            viewHolder.llDeletePhoto = (LinearLayout) convertView.findViewById(R.id.ll_delete_photo);
            viewHolder.ivPhoto = (ImageView) convertView.findViewById(R.id.iv_photo);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // With exactly three photos, getCount adds no placeholder, so every position is a photo
        // with its delete control shown.
        if (photos.size() == 3) {
            viewHolder.llDeletePhoto.setVisibility(View.VISIBLE);
            if (type.equals("add")) {
                viewHolder.ivPhoto.setImageBitmap(BitmapUtils.compressBitmap(photos.get(position)));
            } else if (type.equals("modify")) {
                ImageLoaderUtils.getInstance(context).loaderImage(photos.get(position), viewHolder.ivPhoto);
            }
            viewHolder.llDeletePhoto.setOnClickListener(new MyOnclickListener(position));
        } else {
            // With no photos, the only cell is the upload placeholder, and its delete control is
            // hidden.
            if (photos.size()==0){
                viewHolder.llDeletePhoto.setVisibility(View.GONE);
                viewHolder.ivPhoto.setImageResource(R.mipmap.ic_refund_upload_photos);
            }else {
                // The position equal to photos.size() is the trailing placeholder; for example,
                // with 2 photos, position 2 shows the upload icon.
                if (position == photos.size()) {
                    viewHolder.llDeletePhoto.setVisibility(View.GONE);
                    viewHolder.ivPhoto.setImageResource(R.mipmap.ic_refund_upload_photos);
                } else {
                    viewHolder.llDeletePhoto.setVisibility(View.VISIBLE);
                    if (type.equals("add")) {
                        viewHolder.ivPhoto.setImageBitmap(BitmapUtils.compressBitmap(photos.get(position)));
                    } else if (type.equals("modify")) {
                        ImageLoaderUtils.getInstance(context).loaderImage(photos.get(position), viewHolder.ivPhoto);
                    }
                    // A new listener is set on each bind, so a recycled cell deletes the photo it
                    // currently shows and not the one it showed before.
                    viewHolder.llDeletePhoto.setOnClickListener(new MyOnclickListener(position));
                }
            }
        }
        return convertView;
    }


    static class ViewHolder {
        public LinearLayout llDeletePhoto;
        public ImageView ivPhoto;
    }

    public class MyOnclickListener implements View.OnClickListener {

        /**
         * Fixed at bind time; this holds because notifyDataSetChanged after each removal rebinds
         * every cell with fresh positions.
         */
        private int position;

        public MyOnclickListener(int _position) {
            position = _position;
        }

        @Override
        public void onClick(View v) {
            // The listener runs before the removal, so during the callback photos still holds the
            // deleted entry at pos.
            setDelListener.delImageListener(position);
            photos.remove(position);
            notifyDataSetChanged();

        }
    }

    /**
     * Implemented by the caller to learn which photo index is being deleted.
     */
    public interface SetDelListener {
        void delImageListener(int pos);
    }
}
