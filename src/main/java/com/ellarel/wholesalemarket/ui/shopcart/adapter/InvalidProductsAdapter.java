/*
 * Binds each product in the given cart list as a row with its name and image, nesting a list of
 * its specifications rendered by InvalidProductsItemAdapter. The data list is fixed at
 * construction, and no method replaces it.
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
import com.ellarel.wholesalemarket.model.shopcart.ShopcartProductInfo;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import java.util.List;

/**
 * 失效商品列表适配器
 */
public class InvalidProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for the image loader and nested layout managers; item views use the parent's context.
     */
    private Context mContext;
    private List<ShopcartProductInfo> shopcartInValidList;

    public InvalidProductsAdapter(Context mContext, List<ShopcartProductInfo> shopcartInValidList) {
        this.mContext = mContext;
        this.shopcartInValidList = shopcartInValidList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_shopcart_product_invalid, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, int position) {
        if (recyclerViewholder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) recyclerViewholder;
            ShopcartProductInfo productInvalidInfo = shopcartInValidList.get(position);
            holder.mTvProductNameInvalid.setText(productInvalidInfo.getName());
            // The image is requested on each bind using the current product's URL.
            ImageLoaderUtils.getInstance(mContext).loaderImage(productInvalidInfo.getImageUrl(), holder.mImgProductInvalid);
            holder.mRvProductItemInvalid.setLayoutManager(new LinearLayoutManager(mContext));
            // Each bind builds a new layout manager and nested adapter from getCartProductItem,
            // replacing what a recycled holder showed before.
            InvalidProductsItemAdapter invalidProductsItemAdapter = new InvalidProductsItemAdapter(productInvalidInfo.getCartProductItem());
            holder.mRvProductItemInvalid.setAdapter(invalidProductsItemAdapter);
        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size at each call sets the row count.
        return shopcartInValidList.size();
    }

    /**
     * Caches the image, name and nested list views, looked up once per inflated row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private ImageView mImgProductInvalid;
        private TextView mTvProductNameInvalid;
        private RecyclerView mRvProductItemInvalid;

        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            mImgProductInvalid = (ImageView) mView.findViewById(R.id.img_product_invalid);
            mTvProductNameInvalid = (TextView) mView.findViewById(R.id.tv_product_name_invalid);
            mRvProductItemInvalid = (RecyclerView) mView.findViewById(R.id.rv_product_item_invalid);
        }

    }
}
