/*
 * Binds one cart row per store. Each row holds a nested list of that store's products, and the
 * edit mode and both child listeners are passed down so the product adapter, and through it the
 * SKU adapter, render in the same mode. The mode picks which of two store checkboxes is shown, and
 * whether the summary shows selected kinds, pieces and a money total or kinds only. A tap on the
 * store checkbox area goes to StoreListener with the opposite of the box's current selected state.
 * The adapter never changes the model itself, so a new state shows only after the list is rebound,
 * for example through setEditType.
 */
package com.ellarel.wholesalemarket.ui.shopcart.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.shopcart.ShopcartInfo;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;

import java.text.DecimalFormat;
import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Formats money with exactly two decimals and at least one integer digit, so 12.5 shows as
     * "12.50" and 0.5 as "0.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private Context mContext;
    /**
     * Read on every bind. Only 0 and 1 are acted on; any other value leaves both store checkboxes
     * as the layout or a recycled row left them.
     */
    private int mEditType;
    /**
     * Kept as the same list object that was passed in, so changes made to it elsewhere appear only
     * after a rebind such as notifyDataSetChanged.
     */
    private List<ShopcartInfo.ShopCartStore> shopCartStoreList;
    private StoreListener mStoreListener;
    private ShopCartProductsAdapter.ProductListener mProductListener;
    private ShopCartProductItemAdapter.ProductItemListener mProductItemListener;

    public ShopCartAdapter(Context context, int type,
                           List<ShopcartInfo.ShopCartStore> list,
                           StoreListener listener,
                           ShopCartProductsAdapter.ProductListener productListener,
                           ShopCartProductItemAdapter.ProductItemListener productItemListener){
        mContext = context;
        mEditType = type;
        shopCartStoreList = list;
        mStoreListener = listener;
        mProductListener = productListener;
        mProductItemListener = productItemListener;

    }

    /**
     * Replaces the list and the mode together, then rebinds every row. Each bind builds fresh
     * nested adapters with the current mode, so this one call also switches every product and SKU
     * row below.
     */
    public void setEditType(List<ShopcartInfo.ShopCartStore> list, int type){
        shopCartStoreList = list;
        mEditType = type;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // Every position uses this single store layout, since getItemViewType is not overridden.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_shopcart_shop, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, int i) {
        if (recyclerViewholder instanceof ItemViewHolder){

            final ItemViewHolder holder = (ItemViewHolder)recyclerViewholder;
            final ShopcartInfo.ShopCartStore shopCartStoreInfo = shopCartStoreList.get(i);

            holder.mTvStoreName.setText(shopCartStoreInfo.getStoreName());

            // 0: normal mode, 1: edit mode
            if (mEditType == 0){
                holder.mCbStoreSelect.setVisibility(View.VISIBLE);
                holder.mCbStoreSelectEdit.setVisibility(View.GONE);

                // The three branches cover every combination, because the last catches whatever
                // the first two skip. Take a store with three products that is selected but not
                // matching: three non-matching kinds gives an unselected, disabled box, while two
                // non-matching kinds falls to the last branch and shows unselected but enabled.
                if (shopCartStoreInfo.isStoreSelect() && shopCartStoreInfo.isMatch()){
                    holder.mCbStoreSelect.setSelected(true);
                    holder.mCbStoreSelect.setEnabled(true);
                }else if (shopCartStoreInfo.isStoreSelect() && !shopCartStoreInfo.isMatch()
                        && (shopCartStoreInfo.getStoreNotMatchProductKinds() == shopCartStoreInfo.getCartProduct().size())){
                    // Every product in the store is out of match, so the store box cannot be
                    // clicked. It shows unselected and is disabled.
                    holder.mCbStoreSelect.setSelected(false);
                    holder.mCbStoreSelect.setEnabled(false);//checkbox不可点击
                }else if ((shopCartStoreInfo.isStoreSelect() && !shopCartStoreInfo.isMatch()) || !shopCartStoreInfo.isStoreSelect()){
                    holder.mCbStoreSelect.setSelected(false);
                    holder.mCbStoreSelect.setEnabled(true);
                }
                // Shows the selected kinds and pieces, so two kinds totalling five pieces reads
                // "共2种5件".
                holder.mTvProductKinds.setText("共"+shopCartStoreInfo.getStoreProductsSelectedKinds()
                        +"种"+shopCartStoreInfo.getStoreProductsSelectedNum()+"件");
                holder.mLayoutStoreMoney.setVisibility(View.VISIBLE);
                holder.mTvStoreMoney.setText(df.format(shopCartStoreInfo.getStoreProductsSelectedMoney()));
            }else if (mEditType == 1){
                holder.mCbStoreSelect.setVisibility(View.GONE);
                holder.mCbStoreSelectEdit.setVisibility(View.VISIBLE);

                // In edit mode the box is enabled in both cases; only its selected state follows
                // isStoreSelectEdit.
                if (shopCartStoreInfo.isStoreSelectEdit()){
                    holder.mCbStoreSelectEdit.setSelected(true);
                    holder.mCbStoreSelectEdit.setEnabled(true);
                }else {
                    holder.mCbStoreSelectEdit.setSelected(false);
                    holder.mCbStoreSelectEdit.setEnabled(true);
                }
                // Edit mode hides the money row and shows only the count of kinds picked for
                // editing.
                holder.mTvProductKinds.setText("共"+shopCartStoreInfo.getStoreProductsSelectedKindsEdit()+"种");
                holder.mLayoutStoreMoney.setVisibility(View.GONE);

            }

            // A new layout manager and adapter are built on each bind, so a recycled row never
            // keeps the previous store's products or an old mode.
            holder.mRvProducts.setLayoutManager(new LinearLayoutManager(mContext));
            ShopCartProductsAdapter productsAdapter = new ShopCartProductsAdapter(mContext, mEditType,
                    shopCartStoreInfo.getCartProduct(), mProductListener, mProductItemListener);
            holder.mRvProducts.setAdapter(productsAdapter);

            // The handler sits on the surrounding layout. It chooses the callback by which
            // checkbox is visible and reads that box's selected state, not whether it is enabled,
            // then asks for the opposite state. In normal mode a selected box reports false and an
            // unselected one reports true.
            holder.mLayoutStoreSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mCbStoreSelect.getVisibility() == View.VISIBLE){
                        if (holder.mCbStoreSelect.isSelected()){
                            mStoreListener.onStoreSelect(shopCartStoreInfo, false);
                        }else {
                            mStoreListener.onStoreSelect(shopCartStoreInfo, true);
                        }
                    }else if (holder.mCbStoreSelectEdit.getVisibility() == View.VISIBLE){
                        if (holder.mCbStoreSelectEdit.isSelected()){
                            mStoreListener.onStoreEditSelect(shopCartStoreInfo, false);
                        }else {
                            mStoreListener.onStoreEditSelect(shopCartStoreInfo, true);
                        }
                    }
                }
            });

            holder.mLayoutStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tapping the store header opens the store's details screen, passing the
                    // store's ID under the "StoreTBID" extra key.
                    Intent intent = new Intent(mContext, ShopDetailsActivity.class);

                    intent.putExtra("StoreTBID", shopCartStoreInfo.getBelongMDStoreID());

                    // With this flag, if the details screen is already in the task, the screens
                    // above it are closed rather than another copy being stacked on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    mContext.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return shopCartStoreList.size();
    }

    /**
     * Holds the store row's views, looked up once when the row is created so each bind only sets
     * their content.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        private LinearLayout mLayoutStore;
        private LinearLayout mLayoutStoreSelect;
        private CheckBox mCbStoreSelect;
        private CheckBox mCbStoreSelectEdit;
        private TextView mTvStoreName;
        private TextView mTvProductKinds;
        private TextView mTvStoreMoney;
        private RecyclerView mRvProducts;
        private LinearLayout mLayoutStoreMoney;

        public ItemViewHolder(View view){
            super(view);
            mView = view;
            mLayoutStore = (LinearLayout) mView.findViewById(R.id.layout_store);
            mLayoutStoreSelect = (LinearLayout) mView.findViewById(R.id.layout_store_select);
            mCbStoreSelect = (CheckBox)mView.findViewById(R.id.cb_store_select);
            mCbStoreSelectEdit = (CheckBox)mView.findViewById(R.id.cb_store_select_edit);
            mTvStoreName = (TextView)mView.findViewById(R.id.tv_store_name);
            mTvProductKinds = (TextView)mView.findViewById(R.id.tv_product_kinds);
            mTvStoreMoney = (TextView)mView.findViewById(R.id.tv_store_money);
            mRvProducts = (RecyclerView)mView.findViewById(R.id.rv_products);
            mLayoutStoreMoney = (LinearLayout)mView.findViewById(R.id.layout_store_money);
        }
    }

    /**
     * Receives the state a tap asks for. Updating the store model and rebinding are left to the
     * implementer, since the adapter changes neither.
     */
    public interface StoreListener{

        void onStoreSelect(ShopcartInfo.ShopCartStore shopCartStoreInfo, boolean select);
        void onStoreEditSelect(ShopcartInfo.ShopCartStore shopCartStoreInfo, boolean select);

    }

}
