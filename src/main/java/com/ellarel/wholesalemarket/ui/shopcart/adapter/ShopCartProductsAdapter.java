/*
 * Binds the products of one store; each row has an image, a name and a nested list of its SKUs,
 * rendered in the normal or edit mode passed in. The mode picks which of two checkboxes is shown
 * and whether the minimum batch note appears. On each bind the mode, the product's match flag and
 * the SKU listener are handed to a fresh SKU adapter. Taps on the checkbox area go to
 * ProductListener with the requested state, and taps on the product body open its details screen.
 */
package com.ellarel.wholesalemarket.ui.shopcart.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.shopcart.ShopcartProductInfo;
import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import java.util.List;

public class ShopCartProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Fixed for the adapter's life, with no setter. A mode change reaches these rows only when the
     * store adapter rebinds and builds a new instance. Modes other than 0 and 1 leave checkbox and
     * batch-note visibility as the layout or a recycled row left them.
     */
    private int mEditType;
    /**
     * Holds the store's product list as given; getItemCount and the divider check both read its
     * current size.
     */
    private List<ShopcartProductInfo> shopcartProductsList;
    private ProductListener mProductListener;
    private ShopCartProductItemAdapter.ProductItemListener mProductItemListener;

    public ShopCartProductsAdapter(Context context, int type,
                                   List<ShopcartProductInfo> list,
                                   ProductListener listener,
                                   ShopCartProductItemAdapter.ProductItemListener itemListener){
        mContext = context;
        mEditType = type;
        shopcartProductsList = list;
        mProductListener = listener;
        mProductItemListener = itemListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // One product layout for all positions, since getItemViewType is not overridden.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_shopcart_product, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, int i) {
        if (recyclerViewholder instanceof ItemViewHolder){

            final ItemViewHolder holder = (ItemViewHolder)recyclerViewholder;
            final ShopcartProductInfo productInfo = shopcartProductsList.get(i);

            holder.mTvProductName.setText(productInfo.getName());

            // 0: normal mode, 1: edit mode
            if (mEditType == 0){
                holder.mCbProduct.setVisibility(View.VISIBLE);
                holder.mCbProductEdit.setVisibility(View.GONE);
                holder.mTvBuyLimit.setVisibility(View.VISIBLE);
                // Shows the minimum wholesale batch, so a minimum of 5 reads "5件起批发"; edit mode
                // hides this note.
                holder.mTvBuyLimit.setText(productInfo.getMinBatch()+"件起批发");
                // Same three cases as the SKU rows. When selected but not matching, the checkbox
                // shows selected and is disabled.
                if (productInfo.isProductSelect() && productInfo.isMatch()){
                    holder.mCbProduct.setSelected(true);
                    holder.mCbProduct.setEnabled(true);
                }else if (productInfo.isProductSelect() && !productInfo.isMatch()){
                    holder.mCbProduct.setSelected(true);
                    holder.mCbProduct.setEnabled(false);
                }else if (!productInfo.isProductSelect()){
                    holder.mCbProduct.setSelected(false);
                    holder.mCbProduct.setEnabled(true);
                }
            }else if (mEditType == 1){
                holder.mCbProduct.setVisibility(View.GONE);
                holder.mCbProductEdit.setVisibility(View.VISIBLE);
                holder.mTvBuyLimit.setVisibility(View.GONE);
                // Edit mode keeps the box enabled whatever the match flag; only the selection
                // follows isProductSelectEdit.
                if (productInfo.isProductSelectEdit()){
                    holder.mCbProductEdit.setSelected(true);
                    holder.mCbProductEdit.setEnabled(true);
                }else {
                    holder.mCbProductEdit.setSelected(false);
                    holder.mCbProductEdit.setEnabled(true);
                }

            }

            // A fresh layout manager and SKU adapter on each bind keep a recycled row from showing
            // another product's SKUs. The product's match flag goes in as one value for all its
            // SKUs.
            holder.mRvProductItem.setLayoutManager(new LinearLayoutManager(mContext));
            ShopCartProductItemAdapter productItemAdapter = new ShopCartProductItemAdapter(mContext, mEditType,
                    productInfo.isMatch(), productInfo.getCartProductItem(), mProductItemListener);
            holder.mRvProductItem.setAdapter(productItemAdapter);

            ImageLoaderUtils.getInstance(mContext).loaderImage(productInfo.getImageUrl(), holder.mImgProduct);

            // The last product in the store hides its divider; other rows show it.
            if (i == shopcartProductsList.size()-1){
                holder.mViewLine.setVisibility(View.GONE);
            }else {
                // Set in both branches because holders are recycled. A holder that was last in the
                // list would otherwise keep its divider hidden.
                holder.mViewLine.setVisibility(View.VISIBLE);
            }

            // Same rule as the store row: the visible checkbox decides whether the normal or edit
            // callback fires. Its selected state, not whether it is enabled, is inverted into the
            // requested state.
            holder.mLayoutProductSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mCbProduct.getVisibility() == View.VISIBLE){
                        if (holder.mCbProduct.isSelected()){
                            Log.i("state", "state_select");
                            // 回调购物车产品选中取消
                            mProductListener.onProductSelect(productInfo, false);
                        }else {
                            Log.i("state", "state_able");
                            // 回调购物车产品选中
                            mProductListener.onProductSelect(productInfo, true);
                        }
                    }else if (holder.mCbProductEdit.getVisibility() == View.VISIBLE){
                        if (holder.mCbProductEdit.isSelected()){
                            Log.i("state", "state_select");
                            // 回调购物车产品编辑状态下产品选中取消
                            mProductListener.onProductEditSelect(productInfo, false);
                        }else {
                            // 回调购物车产品编辑状态下产品选中
                            mProductListener.onProductEditSelect(productInfo, true);
                        }
                    }
                }
            });

            holder.mLayoutProductItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tapping the product body opens its details screen with the product ID under
                    // "ProductTBID". CLEAR_TOP closes any screens above an existing details screen
                    // in the task instead of stacking another copy.
                    Intent intent = new Intent(mContext, DetailsActivity.class);

                    intent.putExtra("ProductTBID", productInfo.getProductTBID());

                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    mContext.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives a store row with no product rows under it.
        return shopcartProductsList.size();
    }

    /**
     * Views of one product row, including the nested SKU list and the divider below it.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        private LinearLayout mLayoutProductItem;
        private LinearLayout mLayoutProductSelect;
        private CheckBox mCbProduct;
        private CheckBox mCbProductEdit;
        private ImageView mImgProduct;
        private TextView mTvProductName;
        private TextView mTvBuyLimit;
        private RecyclerView mRvProductItem;
        private View mViewLine;

        public ItemViewHolder(View view){
            super(view);
            mView = view;
            mLayoutProductItem = (LinearLayout) mView.findViewById(R.id.layout_product_item);
            mLayoutProductSelect = (LinearLayout) mView.findViewById(R.id.layout_product_select);
            mCbProduct = (CheckBox)mView.findViewById(R.id.cb_product);
            mCbProductEdit = (CheckBox)mView.findViewById(R.id.cb_product_edit);
            mImgProduct = (ImageView)mView.findViewById(R.id.img_product);
            mTvProductName = (TextView)mView.findViewById(R.id.tv_product_name);
            mTvBuyLimit = (TextView)mView.findViewById(R.id.tv_buy_limit);
            mRvProductItem = (RecyclerView)mView.findViewById(R.id.rv_product_item);
            mViewLine = mView.findViewById(R.id.view_line);
        }
    }

    /**
     * Reports product-level taps with the requested state. Updating the model and rebinding are
     * left to the implementer.
     */
    public interface ProductListener{

        void onProductSelect(ShopcartProductInfo shopcartProductInfo, boolean select);
        void onProductEditSelect(ShopcartProductInfo shopcartProductInfo, boolean select);

    }

}
