/*
 * Adapter listing product specification rows, each with a name, a quantity selector, an optional
 * stock line and an optional price. The stock text turns red when inventory falls below the item's
 * prompt threshold. When the selector reports an amount, the adapter checks it against that row's
 * inventory. It then passes the accepted amount, or zero, to the DetailsCategoryListener given at
 * construction.
 */
package com.ellarel.wholesalemarket.ui.classification.product.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.classification.ResProductItem;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.view.DetailsSelectNumView;
import com.ellarel.wholesalemarket.view.SelectNumView;

import java.util.List;

public class DetailsSpecificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    /**
     * Read by position on each bind and inside the quantity callback. The inventory and prompt
     * fields must hold integer strings, since they go through Integer.parseInt.
     */
    private List<ResProductItem> productItems;
    private int space;
    private DetailsCategoryListener detailsCategoryListener;
    /**
     * Compared on every bind to decide whether the price block is shown.
     */
    private String priceModeType;

    public DetailsSpecificationsAdapter(Context mContext, List<ResProductItem> productItems, DetailsCategoryListener detailsCategoryListener, String priceModeType) {
        this.mContext = mContext;
        this.productItems = productItems;
        this.detailsCategoryListener = detailsCategoryListener;
        this.priceModeType = priceModeType;
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView details_specifications_item_colour;
        public TextView details_specifications_item_Price;
        public TextView details_specifications_item_stock;
        public LinearLayout iv_details_specifications_item;
        public DetailsSelectNumView selectNum;

        public FooterViewHolder(View view) {
            super(view);
            mView = view;
            details_specifications_item_colour = (TextView) view.findViewById(R.id.details_specifications_item_colour);
            iv_details_specifications_item = (LinearLayout) view.findViewById(R.id.iv_details_specifications_item);
            details_specifications_item_Price = (TextView) view.findViewById(R.id.details_specifications_item_Price);
            details_specifications_item_stock = (TextView) view.findViewById(R.id.details_specifications_item_stock);
            selectNum = (DetailsSelectNumView) mView.findViewById(R.id.details_select_num);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.details_specifications_item, viewGroup, false);
        return new FooterViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, int position) {

        // Always true here, because onCreateViewHolder builds only FooterViewHolder.
        if (recyclerViewholder instanceof FooterViewHolder) {
            final FooterViewHolder holder = (FooterViewHolder) recyclerViewholder;
            holder.details_specifications_item_colour.setText(productItems.get(position).getSpecificationCombinationName());
            // The selector starts from the quantity stored on the item, so a recycled row shows
            // its own count rather than the previous row's.
            holder.selectNum.setNum(productItems.get(position).getQuantity());
            // Stock is shown only when the flag is exactly "True"; any other value or letter case
            // hides it.
            if (productItems.get(position).getIsInventory().equals("True")) {
                holder.details_specifications_item_stock.setVisibility(View.VISIBLE);
                holder.details_specifications_item_stock.setText("库存： " + productItems.get(position).getInventory());
            } else {
                holder.details_specifications_item_stock.setVisibility(View.GONE);
            }
            // priceModeType must be non-null. The price block appears only for the value "1001".
            if (priceModeType.equals("1001")) {

                holder.details_specifications_item_Price.setText(productItems.get(position).getPrice());
                holder.iv_details_specifications_item.setVisibility(View.VISIBLE);

            } else {
                holder.iv_details_specifications_item.setVisibility(View.GONE);
            }

            // Red marks low stock. With inventory 3 and prompt 5 the text turns red, while 5 and 5
            // keeps the secondary color. A non-numeric value in either field throws
            // NumberFormatException.
            if (Integer.parseInt(productItems.get(position).getInventory()) < Integer.parseInt(productItems.get(position).getInventoryPrompt())) {
                holder.details_specifications_item_stock.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
            } else {
                holder.details_specifications_item_stock.setTextColor(mContext.getResources().getColor(R.color.color_text_second));
            }
            // Each bind replaces the previous listener, tying this holder's selector to the
            // current position.
            holder.selectNum.setOnGetNumListener(new SelectNumView.OnGetNumListener() {
                @Override
                public void onGetNum(int num) {
                    holder.selectNum.setNum(num);
                    // Amounts up to the inventory are accepted. For example, with inventory 5,
                    // picking 7 shows the low-stock toast, resets the selector to 0 and reports 0
                    // for this position.
                    if (num <= Integer.parseInt(productItems.get(position).getInventory())) {
                        detailsCategoryListener.selectDetailsCategory(position, num);
                    } else {
                        IToast.show(mContext,"库存不足");
                        holder.selectNum.setNum(0);
                        detailsCategoryListener.selectDetailsCategory(position, 0);

                    }


                }
            });


        }
    }

    /**
     * Receives the row position and the accepted quantity, which is 0 when the requested amount
     * exceeded inventory.
     */
    public interface DetailsCategoryListener {
        void selectDetailsCategory(int position, int num);
    }


    @Override
    public int getItemCount() {
        return productItems.size();
    }


}
