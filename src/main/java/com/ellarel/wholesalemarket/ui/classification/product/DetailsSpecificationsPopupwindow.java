/*
 * Full-screen popup for choosing product specifications and quantities. The constructor inflates
 * the layout, picks the visible button row from whatkey, and computes the initial total quantity
 * and price from productDetail. It then binds a DetailsSpecificationsAdapter, which reports edits
 * back through selectDetailsCategory. Each edit overwrites one item's quantity, recomputes the
 * totals the same way, and forwards the index and quantity to the
 * DetailsCategoryListenerPopupwindow. The host window is dimmed to alpha 0.5 when the popup is
 * built and restored to 1 on dismiss, so context must be an Activity.
 */
package com.ellarel.wholesalemarket.ui.classification.product;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.classification.ProductDetail;
import com.ellarel.wholesalemarket.model.classification.ResProductItem;
import com.ellarel.wholesalemarket.model.classification.ResProductLadderPrice;
import com.ellarel.wholesalemarket.ui.classification.product.adapter.DetailsSpecificationsAdapter;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;
import com.ellarel.wholesalemarket.view.XCRoundRectImageView;

import java.text.DecimalFormat;

public class DetailsSpecificationsPopupwindow extends PopupWindow implements DetailsSpecificationsAdapter.DetailsCategoryListener {
    private View mMenuView;
    private LinearLayout Specifications_Choice;
    private TextView details_join_purchase,details_purchase,details_Number,details_Pricea;
    private TextView Specifications_join_purchase,Specifications_purchase,detailsprice;
    private RecyclerView details_popup_recyclerView;
    private Context context;
    private XCRoundRectImageView imagdetailsview;
    private TextView detailscontent;
    private ProductDetail productDetail;
    /**
     * Totals computed once in the constructor. selectDetailsCategory works with local variables
     * and never updates these fields.
     */
    private int Quantity=0;
    private double Price;
    /**
     * Formats prices with exactly two decimals; for example, 12.5 becomes "12.50".
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    private DetailsSpecificationsAdapter detailsSpecificationsAdapter;
    private DetailsCategoryListenerPopupwindow detailsCategoryListenerPopupwindow;


    /**
     * whatkey selects the button row. itemsOnClick is shared by all four action buttons, so that
     * listener has to tell them apart by view.
     */
    public DetailsSpecificationsPopupwindow(Context context,String whatkey, final View.OnClickListener itemsOnClick, ProductDetail productDetail, DetailsCategoryListenerPopupwindow detailsCategoryListenerPopupwindow) {
        super(context);
        this.context=context;
        this.productDetail=productDetail;
        this.detailsCategoryListenerPopupwindow=detailsCategoryListenerPopupwindow;
        mMenuView = LayoutInflater.from(context).inflate(R.layout.details_specifications, null);
        Specifications_Choice = mMenuView.findViewById(R.id.Specifications_Choice);
        details_join_purchase = mMenuView.findViewById(R.id.details_join_purchase);
        details_purchase=mMenuView.findViewById(R.id.details_purchase);
        Specifications_join_purchase=mMenuView.findViewById(R.id.Specifications_join_purchase);
        Specifications_purchase=mMenuView.findViewById(R.id.Specifications_purchase);
        details_popup_recyclerView=mMenuView.findViewById(R.id.details_popup_recyclerView);
        imagdetailsview=mMenuView.findViewById(R.id.imag_details_view);
        detailscontent=mMenuView.findViewById(R.id.details_content);
        detailsprice=mMenuView.findViewById(R.id.details_price);
        details_Number=mMenuView.findViewById(R.id.details_Number);
        details_Pricea=mMenuView.findViewById(R.id.details_Pricea);
        // One label shows only the bottom purchase button and another shows only the add-to-order
        // button. Any other value shows the Specifications_Choice row with both choices.
        if (whatkey.equals("确认购买")){
            Specifications_Choice.setVisibility(View.GONE);
            details_join_purchase.setVisibility(View.GONE);
            details_purchase.setVisibility(View.VISIBLE);
        }else if (whatkey.equals("确认加入进货单")){
            Specifications_Choice.setVisibility(View.GONE);
            details_join_purchase.setVisibility(View.VISIBLE);
            details_purchase.setVisibility(View.GONE);
        }else {
            Specifications_Choice.setVisibility(View.VISIBLE);
            details_join_purchase.setVisibility(View.GONE);
            details_purchase.setVisibility(View.GONE);
        }

        Specifications_join_purchase.setOnClickListener(itemsOnClick);

        //立即购买
        Specifications_purchase.setOnClickListener(itemsOnClick);

        //展示下方Popupwindow加入购物车
        details_join_purchase.setOnClickListener(itemsOnClick);

        //展示下方Popupwindow末端的购买按钮
        details_purchase.setOnClickListener(itemsOnClick);

        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Dimming happens at construction, not when the popup is shown; the dismiss listener below
        // restores it.
        backgroundAlpha(0.5f);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        // Sums the preset quantities of every item into Quantity.
        for (int i=0;i<productDetail.getProductItem().size();i++){
            Quantity=productDetail.getProductItem().get(i).getQuantity()+Quantity;
        }

        // PriceModeType "1000" uses ladder pricing: the last ladder entry, in list order, whose
        // CountLow is at most the total quantity sets one unit price for the whole quantity.
        // Example: ladder [1 → 10, 50 → 8] with 60 units gives 8 × 60 = 480.00. With 0 units no
        // entry qualifies and the price stays 0.
        if (productDetail.getPriceModeType().equals("1000")){
            for (int i=0;i<productDetail.getProductLadderPrice().size();i++){
                if (Quantity>=Integer.parseInt(productDetail.getProductLadderPrice().get(i).getCountLow())){
                    Price=Double.valueOf(productDetail.getProductLadderPrice().get(i).getPrice());
                }
            }
            Price=Price*Quantity;
        }else {
            // Other modes price each item on its own and sum the results; for example, 2 × 3.50 +
            // 1 × 4.00 = 11.00.
            for (int i = 0; i<productDetail.getProductItem().size(); i++){
                Price=Price+Double.valueOf(productDetail.getProductItem().get(i).getPrice())*productDetail.getProductItem().get(i).getQuantity();
            }
        }

        details_Number.setText(Quantity+"");
        details_Pricea.setText("¥ "+df.format(Price));
        //初始化Adapter
        if (productDetail!=null){
            // The adapter gets the same item list that selectDetailsCategory updates, together
            // with the price mode. It reports edits back through this popup as its
            // DetailsCategoryListener.
            detailsSpecificationsAdapter=new DetailsSpecificationsAdapter(context,productDetail.getProductItem(),this,productDetail.getPriceModeType());
            details_popup_recyclerView.setLayoutManager(layoutManager);
            details_popup_recyclerView.setAdapter(detailsSpecificationsAdapter);
        }

        //关闭时恢复背景透明度
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //触摸抬起时关闭弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // A touch that reaches the root view and ends with ACTION_UP dismisses the popup.
                // Returning true consumes every event, so nothing passes beneath.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }

                return true;
            }
        });

        if (productDetail!=null){
            //加载商品图片
            ImageLoaderUtils.getInstance(context).loaderImagePriority(productDetail.getImageUrl(),imagdetailsview);
            //商品名称
            detailscontent.setText(productDetail.getProductName());
            //商品价格
            if (productDetail.getMinPrice().equals(productDetail.getMaxPrice())){
                detailsprice.setText(productDetail.getMaxPrice());
            }else {
                detailsprice.setText(productDetail.getMinPrice()+"-"+productDetail.getMaxPrice());
            }
        }

    }
    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Dims or restores the host Activity's entire window, not just the popup. A non-Activity
        // context fails at this cast.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Host callback fired after each quantity change. It receives the item index and the new
     * quantity, not the recomputed totals.
     */
    public interface DetailsCategoryListenerPopupwindow{
        void selectDetailsCategoryPopupwindow(int itemIndex,int quantity);
    }


    /**
     * Called by the adapter when an item's quantity changes. Totals are rebuilt from every item
     * rather than updated incrementally, so the result does not depend on earlier calls.
     */
    @Override
    public void selectDetailsCategory(int itemIndex, int quantity) {
        int changeQuantity=0;
        double changePrice=0;
        // itemIndex is an index into getProductItem(). That item's quantity is overwritten
        // before the totals are recomputed.
        productDetail.getProductItem().get(itemIndex).setQuantity(quantity);

        for (int i=0;i<productDetail.getProductItem().size();i++){
            changeQuantity=changeQuantity+productDetail.getProductItem().get(i).getQuantity();
        }

        // Same tier rule as the constructor: the last ladder entry whose CountLow is at most the
        // total quantity sets the unit price.
        if (productDetail.getPriceModeType().equals("1000")){
            for (int i=0;i<productDetail.getProductLadderPrice().size();i++){
                if (changeQuantity>=Integer.parseInt(productDetail.getProductLadderPrice().get(i).getCountLow())){
                    changePrice=Double.valueOf(productDetail.getProductLadderPrice().get(i).getPrice());
                }
            }
            changePrice=changePrice*changeQuantity;
        }else {
            for (int i = 0; i<productDetail.getProductItem().size(); i++){
                double doubleValue = Double.valueOf(productDetail.getProductItem().get(i).getPrice());
                changePrice=changePrice+doubleValue*productDetail.getProductItem().get(i).getQuantity();;
            }
        }

        details_Number.setText(changeQuantity+"");
        // A zero computed price falls back to the product's base price, for example when the
        // quantity is below every ladder CountLow. The check below then forces "¥ 0.00" whenever
        // the total quantity is zero, so the fallback appears only when the quantity is positive
        // but the price is zero.
        if (changePrice!=0){
            details_Pricea.setText("¥ "+df.format(changePrice));
        }else {
            details_Pricea.setText("¥ "+df.format(Double.valueOf(productDetail.getPrice())));
        }
        if (changeQuantity==0){
            details_Pricea.setText("¥ 0.00");
        }
        // The host is notified last, after the displayed totals have been updated.
        detailsCategoryListenerPopupwindow.selectDetailsCategoryPopupwindow(itemIndex,quantity);
    }
}
