/*
 * Binds the SKU rows of one cart product in one of two layouts: a normal row with price, unit and
 * a quantity stepper, or an edit row showing quantity and unit as text. A single type field
 * decides the layout for all rows. The product's match flag, shared by every SKU, decides whether
 * a selected SKU's checkbox is disabled. Checkbox-area taps and quantity changes are passed to
 * ProductItemListener with the SKU they concern; the adapter leaves the selection flags alone, so
 * new selections show only after a rebind.
 */
package com.ellarel.wholesalemarket.ui.shopcart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.shopcart.ShopcartProductInfo;
import com.ellarel.wholesalemarket.view.SelectNumView;

import java.util.List;

public class ShopCartProductItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These two values line up with the 0/1 edit mode that the products adapter passes in as
     * itemType, so mode 1 picks the edit layout.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_ITEM_EDIT = 1;
    private ProductItemListener mProductItemListener;
    private Context mContext;
    /**
     * Returned by getItemViewType for every position, so all rows share one layout.
     */
    private int type;
    /**
     * One flag for the whole product, so all of its selected SKUs are enabled or disabled
     * together.
     */
    private boolean mIsMatch;
    private List<ShopcartProductInfo.ProductItemInfo> productItemList;

    public ShopCartProductItemAdapter(Context context, int itemType, boolean isMatch,
                           List<ShopcartProductInfo.ProductItemInfo> list,
                           ProductItemListener listener){
        mContext = context;
        type = itemType;
        mIsMatch = isMatch;
        productItemList = list;
        mProductItemListener = listener;

    }

    /**
     * Changes the layout for every row at once. notifyDataSetChanged makes RecyclerView ask
     * getItemViewType again and create holders of the new kind.
     */
    public void setType(int t){
        type = t;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder viewHolder;

        if (type == TYPE_ITEM_EDIT){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_shopcart_product_specifications_edit, viewGroup, false);
            viewHolder = new ItemEditViewHolder(view);
        }else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_shopcart_product_specifications, viewGroup, false);
            viewHolder = new ItemViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, int i) {
        // The branch that runs depends on which holder was created for the row's view type, so the
        // edit and normal layouts never receive each other's data.
        if (recyclerViewholder instanceof ItemViewHolder){

            final ItemViewHolder holder = (ItemViewHolder)recyclerViewholder;
            final ShopcartProductInfo.ProductItemInfo productItemInfo = productItemList.get(i);

            // Selected and matching: selected and clickable. Selected but not matching: selected
            // and disabled. Not selected: cleared and clickable.
            if (productItemInfo.isProductItemSelect() && mIsMatch){
                holder.cbProductItem.setSelected(true);
                holder.cbProductItem.setEnabled(true);
            }else if (productItemInfo.isProductItemSelect() && !mIsMatch){
                holder.cbProductItem.setSelected(true);
                holder.cbProductItem.setEnabled(false);
            }else if (!productItemInfo.isProductItemSelect()){
                holder.cbProductItem.setSelected(false);
                holder.cbProductItem.setEnabled(true);
            }

            // 获取数量加减的数量
            holder.selectNum.setOnGetNumListener(new SelectNumView.OnGetNumListener() {
                @Override
                public void onGetNum(int num) {
                    holder.selectNum.setNum(num);

                    // 回调购物车产品SKU数量改变
                    mProductItemListener.onProductItemNumChange(productItemInfo, num);
                }
            });

            // The decision uses the selected state, not enabled, and the listener gets the
            // opposite. A selected SKU under a non-matching product still reports false when its
            // row area is tapped.
            holder.mLayoutProductItemSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.cbProductItem.isSelected()){
                        Log.i("state", "state_select");
                        // 回调购物车产品SKU选中取消
                        mProductItemListener.onProductItemSelect(productItemInfo, false);
                    }else {
                        Log.i("state", "state_able");
                        // 回调购物车产品SKU选中
                        mProductItemListener.onProductItemSelect(productItemInfo, true);
                    }
                }
            });

            holder.tvProductItemSpecification.setText(productItemInfo.getSpecificationCombinationName());
            // Price is shown as the model's string unchanged. The unit gets a leading slash, so
            // "kg" reads "/kg".
            holder.tvProductPrice.setText(productItemInfo.getPrice());
            holder.tvProductUnit.setText("/"+productItemInfo.getUnit());

            // Quantity is stored as text and must be a plain decimal integer; Integer.parseInt
            // throws NumberFormatException on anything else, including null.
            holder.selectNum.setNum(Integer.parseInt(productItemInfo.getQuantity()));

        }else if (recyclerViewholder instanceof ItemEditViewHolder){

            final ItemEditViewHolder editHolder = (ItemEditViewHolder)recyclerViewholder;
            final ShopcartProductInfo.ProductItemInfo productItemInfo = productItemList.get(i);

            editHolder.tvProductItemSpecificationEdit.setText(productItemInfo.getSpecificationCombinationName());
            // Quantity and unit are joined with no space, so "10" and "kg" read "10kg".
            editHolder.tvProductItemQuantityEdit.setText(productItemInfo.getQuantity()+productItemInfo.getUnit());

            // In edit mode every SKU box stays enabled, because this branch does not consult the
            // match flag.
            if (productItemInfo.isProductItemSelectEdit()){
                editHolder.cbProductItemEdit.setSelected(true);
                editHolder.cbProductItemEdit.setEnabled(true);
            }else {
                editHolder.cbProductItemEdit.setSelected(false);
                editHolder.cbProductItemEdit.setEnabled(true);
            }

            editHolder.mLayoutProductItemSelectEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editHolder.cbProductItemEdit.isSelected()){
                        Log.i("state", "state_select");
                        // 回调购物车产品编辑状态下产品SKU选中取消
                        mProductItemListener.onProductItemEditSelect(productItemInfo, false);
                    }else {
                        // 回调购物车产品编辑状态下产品SKU选中
                        mProductItemListener.onProductItemEditSelect(productItemInfo, true);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return productItemList.size();
    }

    /**
     * Ignores position, so one adapter never mixes the two layouts.
     */
    @Override
    public int getItemViewType(int position) {
        return type;
    }

    /**
     * Views of the edit-mode SKU row, looked up once when the holder is created.
     */
    public class ItemEditViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        private LinearLayout mLayoutProductItemSelectEdit;
        private CheckBox cbProductItemEdit;
        private TextView tvProductItemSpecificationEdit;
        private TextView tvProductItemQuantityEdit;

        public ItemEditViewHolder(View view){
            super(view);
            mView = view;
            mLayoutProductItemSelectEdit = (LinearLayout) mView.findViewById(R.id.layout_product_item_select_edit);
            cbProductItemEdit = (CheckBox)mView.findViewById(R.id.cb_product_item_edit);
            tvProductItemSpecificationEdit = (TextView)mView.findViewById(R.id.tv_product_item_specification_edit);
            tvProductItemQuantityEdit = (TextView)mView.findViewById(R.id.tv_product_item_quantity_edit);
        }
    }

    /**
     * Views of the normal-mode SKU row, including the quantity stepper whose listener is reset on
     * each bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        private LinearLayout mLayoutProductItemSelect;
        private CheckBox cbProductItem;
        private TextView tvProductItemSpecification;
        private TextView tvProductPrice;
        private TextView tvProductUnit;
        private SelectNumView selectNum;

        public ItemViewHolder(View view){
            super(view);
            mView = view;
            mLayoutProductItemSelect = (LinearLayout) mView.findViewById(R.id.layout_product_item_select);
            cbProductItem = (CheckBox)mView.findViewById(R.id.cb_product_item);
            tvProductItemSpecification = (TextView)mView.findViewById(R.id.tv_product_item_specification);
            tvProductPrice = (TextView)mView.findViewById(R.id.tv_product_item_price);
            tvProductUnit = (TextView)mView.findViewById(R.id.tv_product_item_unit);
            selectNum = (SelectNumView)mView.findViewById(R.id.select_num_product);
        }
    }

    /**
     * Reports taps and quantity changes for single SKUs. The select calls carry the state the tap
     * asks for, and the num call carries the stepper's new count.
     */
    public interface ProductItemListener{

        void onProductItemSelect(ShopcartProductInfo.ProductItemInfo productItemInfo, boolean select);
        void onProductItemEditSelect(ShopcartProductInfo.ProductItemInfo productItemInfo, boolean select);
        void onProductItemNumChange(ShopcartProductInfo.ProductItemInfo productItemInfo, int num);

    }

}
