/*
 * Adapter for the product list. It shows each product in a vertical or horizontal item layout and,
 * when enabled, a loading footer after the last product. The caller picks the item layout with
 * setType and grows the list with addData. getItemViewType and getItemCount both account for the
 * footer slot. Tapping an item opens DetailsActivity with that product's id. The isLoading flag is
 * only stored and returned here.
 */
package com.ellarel.wholesalemarket.ui.classification.product.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.classification.ProductInfo;
import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;
import com.ellarel.wholesalemarket.utils.MatcherUtils;

import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values serve both as view types and as the item-layout choice held in type.
     * TYPE_FOOTER is kept for the extra last slot.
     */
    public static final int TYPE_ITEM_HORIZONTAL = 0;
    public static final int TYPE_FOOTER = 1;

    public static final int TYPE_ITEM_VERTICAL = 2;

    private Context mContext;

    private List<ProductInfo> productsList;

    private boolean isLoading = false;

    /**
     * The footer slot is counted by default, so a new adapter reports one more item than it has
     * products.
     */
    private boolean isShowFooterView = true;

    private int type;

    public ProductsAdapter(Context mContext, List<ProductInfo> productsList,int type) {
        this.mContext = mContext;
        this.productsList = productsList;
        this.type = type;
    }

    /**
     * 添加数据
     *
     * @param products products
     */
    public void addData(List<ProductInfo> products) {
        // Appends to the same list passed to the constructor, so the caller's list grows too, then
        // redraws every row.
        productsList.addAll(products);

        notifyDataSetChanged();
    }

    /**
     * No notify call is made here. The new layout is used only when items are rebound or
     * recreated.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 是否显示footer
     *
     * @param showFooterView showFooterView
     */
    public void setIsShowFooterView(boolean showFooterView) {
        // Changes the count getItemCount reports, with no notify call here.
        isShowFooterView = showFooterView;
    }

    /**
     * 返回footer是否显示
     *
     * @return true/false
     */
    public boolean isShowFooterView() {
        return isShowFooterView;
    }

    /**
     * 返回是否在加载
     *
     * @return isLoading
     */
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * 设置是否在加载
     */
    public void setIsLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // Any view type other than vertical or footer, including TYPE_ITEM_HORIZONTAL, gets the
        // horizontal layout.
        if(viewType == TYPE_ITEM_VERTICAL)
        {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_product_vertical, viewGroup, false);
            holder = new ItemViewHolder(view);
        }
        else if(viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycleview_footer, viewGroup, false);
            holder = new FooterViewHolder(view);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_product_horizontal, viewGroup, false);
            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, final int position) {
        // Footer holders are not bound, so the footer shows its layout as inflated.
        if (recyclerViewholder instanceof ItemViewHolder) {

            ItemViewHolder holder = (ItemViewHolder) recyclerViewholder;
            ProductInfo productInfo = productsList.get(position);
            holder.tvProductName.setText(productInfo.getName());
            // Boolean.valueOf gives true only for "true" in any letter case. Null or any other
            // text hides the sales count.
            if(Boolean.valueOf(productInfo.getIsSales()))
            {
                holder.tvProductSales.setVisibility(View.VISIBLE);
                holder.tvProductSales.setText("已售"+productInfo.getSales()+"件");
            }
            else
            {
                holder.tvProductSales.setVisibility(View.GONE);
            }
            holder.tvProductPrice.setText(MatcherUtils.priceToMillion(productInfo.getPrice()));
            ImageLoaderUtils.getInstance(mContext).loaderImage(productInfo.getImageUrl(),holder.imgProduct);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DetailsActivity.class);
                    // The product is looked up again at click time, using the position captured
                    // when the row was bound.
                    intent.putExtra("ProductTBID",productsList.get(position).getProductTBID());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With 5 products and the footer on, the count is 6.
        return isShowFooterView ? productsList.size() + 1 : productsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the footer is shown, the last slot is the footer. With 5 products, position 5 is
        // the footer and positions 0 to 4 use type. With the footer off, every position uses type.
        return isShowFooterView ? (position + 1 == getItemCount()) ? TYPE_FOOTER : type : type;
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public ProgressBar loading;
        public FooterViewHolder(View view) {
            super(view);
            mView = view;
            loading = (ProgressBar) view.findViewById(R.id.loading);
        }
    }

    /**
     * Both item layouts share this holder, so each must define all four view ids it looks up.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private ImageView imgProduct;
        private TextView tvProductName;
        private TextView tvProductSales;
        private TextView tvProductPrice;

        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            imgProduct = (ImageView) mView.findViewById(R.id.img_product);
            tvProductName = (TextView) mView.findViewById(R.id.tv_product_name);
            tvProductPrice = (TextView) mView.findViewById(R.id.tv_product_price);
            tvProductSales = (TextView) mView.findViewById(R.id.tv_product_sales);
        }
    }
}
