/*
 * Lists the products in a shipment, one row per ResExpressProduct with its image, name and a count
 * line. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder from mList at the
 * bound position. Image loading goes through the ImageLoaderUtils instance obtained with the
 * stored context.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.personal.orders.ResExpressProduct;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import java.util.List;

/*
    物流内商品 列表Adapter
*/
public class LogisticsOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ResExpressProduct> mList;

    public LogisticsOrderAdapter(Context mContext ,List<ResExpressProduct> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_logistics_order, viewGroup,false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int position) {
        if (itemViewHolder instanceof ItemViewHolder){
            ItemViewHolder viewHolder = (ItemViewHolder)itemViewHolder;
            // Guards against an empty list. getItemCount already returns 0 in that case, so
            // binding only runs when entries are present.
            if (mList.size() > 0) {
                ResExpressProduct product = mList.get(position);
                ImageLoaderUtils.getInstance(mContext).loaderImage(product.getImageUrl() , viewHolder.image);
                viewHolder.title.setText(product.getProductName());
                // The count line is the item count placed between two string resources. For
                // example, a count of 3 gives the first resource, then "3", then the second.
                viewHolder.specifications.setText(mContext.getString(R.string.logistics_han)+product.getProductItemCount()+mContext.getString(R.string.logistics_guige));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving 0 rows instead of failing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Caches the image, name and count views of one product row so binding can fill them directly.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        public View mView;
        private ImageView image;
        private TextView title,specifications;

        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            image = (ImageView)mView.findViewById(R.id.iv_logistics_order_image);
            title = (TextView)mView.findViewById(R.id.tv_logistics_order_title);
            specifications =(TextView)mView.findViewById(R.id.tv_logistics_order_specifications);
        }
    }



}
