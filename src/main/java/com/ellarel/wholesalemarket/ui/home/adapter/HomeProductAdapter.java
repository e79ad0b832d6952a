/*
 * Feeds a RecyclerView with product cards built from a shared ProductInfo list, plus one extra
 * last row from the footer layout while the footer flag is on. getItemCount and getItemViewType
 * both read isShowFooterView, so the footer can only ever be the final position.
 * onCreateViewHolder picks a layout by that type, and onBindViewHolder fills only product holders.
 * A tapped card opens DetailsActivity with that product's ProductTBID, and addData appends to the
 * list and redraws every row.
 */
package com.ellarel.wholesalemarket.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.classification.ProductInfo;
import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import java.util.List;

/**
 * Binds ProductInfo rows; while the footer is on, one loading-footer row follows the last
 * product.
 */
public class HomeProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private int space;
    public static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private boolean isLoading = false;
    private boolean isShowFooterView = true;
    /**
     * The constructor keeps this list itself, not a copy, so addData also grows the caller's list.
     */
    private List<ProductInfo> product;

    public HomeProductAdapter(Context mContext, List<ProductInfo> product) {
        this.mContext = mContext;
        this.product = product;
    }
    /**
     * 设置是否显示FooterView
     * @param showFooterView
     */
    public void setIsShowFooterView(boolean showFooterView) {
        // Changing the flag changes getItemCount and the last row's type, but nothing here calls
        // notifyDataSetChanged, so the caller must refresh the view for the footer to appear or
        // vanish.
        isShowFooterView = showFooterView;
    }
    public boolean isShowFooterView() {
        return  isShowFooterView;
    }
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Nothing in this adapter reads this flag; callers set it to mark a load in progress and read
     * it back with isLoading().
     */
    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public void addData(List<ProductInfo> product) {
        // notifyDataSetChanged rebinds every row rather than inserting a range, so the footer,
        // which moves to the new end, is redrawn as well.
        this.product.addAll(product);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=null;
        // viewType comes from getItemViewType, so every type other than TYPE_FOOTER gets a product
        // card.
        if (viewType == TYPE_FOOTER){
            //创建FooterView的ViewHolder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_footer, parent, false);
            holder = new FooterViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_category_commodity_item, parent, false);
            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, final int position) {
        // Footer holders get no binding and show the layout as inflated; with the footer on,
        // product positions run 0 to size-1, so product.get never receives the footer's index.
        if (recyclerViewholder instanceof ItemViewHolder) {
            ItemViewHolder holder = ((ItemViewHolder) recyclerViewholder);

            holder.tv_content_text.setText(product.get(position).getName());
            holder.tv_money_text.setText(product.get(position).getPrice());
            holder.tv_sold_text.setText("已售"+product.get(position).getSales()+"件");
            ImageLoaderUtils.getInstance(mContext).loaderImagePriority(product.get(position).getImageUrl(), holder.ig_commodity_item);
            // A new listener is set on each bind, so a recycled card drops the previous product's
            // click target; the captured position picks which product id is sent.
            holder.lv_home_commodity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, DetailsActivity.class);
                        intent.putExtra("ProductTBID", product.get(position).getProductTBID());
                        mContext.startActivity(intent);
                }
            });
        }
    }
    @Override
    public int getItemViewType(int position) {
        //最后一个item设置为footerView
        return isShowFooterView && position + 1 == getItemCount()  ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // With the footer shown, 15 products give 16 rows, and the footer sits at position 15.
        return isShowFooterView ? product.size() + 1 : product.size();
    }

    /**
     * Looks up the card's views once per inflation so each bind only sets text, image and the
     * click listener; lv_home_commodity is the view that takes the tap.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public LinearLayout lv_home_commodity;
        public ImageView ig_commodity_item;
        public TextView tv_money_text;
        public TextView tv_content_text;
        public TextView tv_sold_text;
        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            ig_commodity_item = (ImageView) view.findViewById(R.id.ig_commodity_item);
            tv_content_text = (TextView) view.findViewById(R.id.tv_content_text);
            tv_money_text = (TextView) view.findViewById(R.id.tv_money_text);
            tv_sold_text = (TextView) view.findViewById(R.id.tv_sold_text);
            lv_home_commodity = (LinearLayout) view.findViewById(R.id.lv_home_commodity);
        }
    }
    /**
     * onBindViewHolder never touches this ProgressBar, so it stays in whatever state the footer
     * layout declares.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public ProgressBar loading;

        public FooterViewHolder(View view) {
            super(view);
            mView = view;
            loading = (ProgressBar) view.findViewById(R.id.loading);
        }
    }
}
