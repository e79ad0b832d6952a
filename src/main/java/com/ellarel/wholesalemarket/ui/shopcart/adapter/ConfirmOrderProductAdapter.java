/*
 * Binds the products of one order inside a confirm-order row, each with its name, an image loaded
 * by URL through ImageLoaderUtils, and a nested list of its specification lines shown by
 * ConfirmOrderProductItemAdapter. ConfirmOrderAdapter creates one of these per bound order and
 * passes in that order's product list.
 */
package com.ellarel.wholesalemarket.ui.shopcart.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.shopcart.ConfirmOrderProductInfo;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import java.util.List;

public class ConfirmOrderProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for the image loader and the nested layout managers; item views are inflated with the
     * parent's context instead.
     */
    private Context mContext;
    private List<ConfirmOrderProductInfo> mConfirmOrderProductList;

    public ConfirmOrderProductAdapter(Context context, List<ConfirmOrderProductInfo> confirmOrderProductList) {
        mContext = context;
        mConfirmOrderProductList = confirmOrderProductList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_confirm_order_product, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, int position) {
        if (recyclerViewholder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) recyclerViewholder;
            ConfirmOrderProductInfo productInfo = mConfirmOrderProductList.get(position);
            holder.mTvProductName.setText(productInfo.getName());
            // The image is requested on each bind with the current product's URL.
            ImageLoaderUtils.getInstance(mContext).loaderImage(productInfo.getImageUrl(), holder.mImgProduct);
            //商品列表
            holder.mRvProductItemList.setLayoutManager(new LinearLayoutManager(mContext));
            // A new nested adapter per bind replaces whatever the recycled holder showed and lists
            // this product's specification lines.
            ConfirmOrderProductItemAdapter productItemAdapter = new ConfirmOrderProductItemAdapter(productInfo.getProductItemList());
            holder.mRvProductItemList.setAdapter(productItemAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // The list passed in must be non-null; an empty list shows no product rows.
        return mConfirmOrderProductList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private ImageView mImgProduct;
        private TextView mTvProductName;
        private RecyclerView mRvProductItemList;


        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            mImgProduct = (ImageView) mView.findViewById(R.id.img_product);
            mTvProductName = (TextView) mView.findViewById(R.id.tv_product_name);
            mRvProductItemList = (RecyclerView) mView.findViewById(R.id.rv_confirm_order_product_item);
        }

    }
}
