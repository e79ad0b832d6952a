/*
 * Feeds a RecyclerView with a list of saved products, each drawn as a swipeable row with image,
 * name, price and struck-through market price. An optional footer row with a progress bar follows
 * the data. The caller owns the list passed in, and addData appends to that same list and redraws
 * every row. Row taps and the swipe menu's cancel button are forwarded to a
 * CollectionClickListener: the first sends the bound position and the second sends the row's
 * PublicListInfo. getItemCount and getItemViewType together decide where the footer sits, and
 * callers toggle it and the loading flag through the setters.
 */
package com.ellarel.wholesalemarket.ui.personal.information.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.personal.information.PublicListInfo;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;
import com.ellarel.wholesalemarket.view.SwipeMenuView;

import java.util.List;

public class MyCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private List<PublicListInfo> myCollectionInfoList;
    private CollectionClickListener collectionClickListener;
    /**
     * Read and written by callers through isLoading/setIsLoading; nothing drawn by this adapter
     * depends on it.
     */
    private boolean isLoading;
    private final static int TYPE_ITEM = 0;
    private final static int TYPE_FOOTER = 1;
    /**
     * When true, one extra footer row is appended after the data; the constructor starts it as
     * true.
     */
    private boolean isShowFooterView;


    public MyCollectionAdapter(Context context,List<PublicListInfo> list, CollectionClickListener clickListener){
        isLoading = false;
        isShowFooterView = true;
        mContext = context;
        myCollectionInfoList = list;
        collectionClickListener = clickListener;
    }

    public void setIsShowFooterView(boolean isShowFooter){
        isShowFooterView = isShowFooter;
    }
    public boolean isShowFooterView(){
        return isShowFooterView;
    }
    public boolean isLoading(){
        return isLoading;
    }
    public void setIsLoading(boolean isLoad){
        isLoading = isLoad;
    }
    public void addData(List<PublicListInfo> listInfoList){
        // Appends to the caller's own list, then does a full refresh rather than a range insert,
        // so every visible row rebinds.
        myCollectionInfoList.addAll(listInfoList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any viewType other than TYPE_ITEM gets the footer layout; getItemViewType only ever
        // returns these two values.
        if (viewType == TYPE_ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_personal_my_collection,parent,false);
            holder = new MyCollectionAdapter.ItemViewHolder(view);
        }else{
            View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_footer,parent,false);
            holder = new FooterViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Footer holders fall through with nothing bound, so the footer keeps the state its layout
        // was inflated with.
        if (holder instanceof MyCollectionAdapter.ItemViewHolder){
            final MyCollectionAdapter.ItemViewHolder itemViewHolder = (MyCollectionAdapter.ItemViewHolder)holder;
            itemViewHolder.swipeMenuView.setIos(false).setLeftSwipe(true);
            final PublicListInfo myCollectionInfo = myCollectionInfoList.get(position);
            if (myCollectionInfo.getImageUrl() != null) {
                ImageLoaderUtils.getInstance(mContext).loaderImage(myCollectionInfo.getImageUrl(), itemViewHolder.myHeadImage);
            } else {
                itemViewHolder.myHeadImage.setImageDrawable(null);
            }
            itemViewHolder.myTitle.setText(myCollectionInfo.getName());
            itemViewHolder.myMoney.setText(myCollectionInfo.getPrice());
            itemViewHolder.myMoneyold.setText(myCollectionInfo.getPriceMart());
            // OR-ing keeps the view's existing paint flags and adds strike-through; repeating it
            // on every bind changes nothing once the flag is set.
            itemViewHolder.myMoneyold.setPaintFlags(itemViewHolder.myMoneyold.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            itemViewHolder.myRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position captured when this row was bound, not the item itself.
                    collectionClickListener.setItemClickListener(position);
                }
            });
            itemViewHolder.myCancleColletion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the listener the item object and closes the swipe menu; the adapter
                    // itself does not remove the item from its list.
                    collectionClickListener.dismissItemClickListener(myCollectionInfo);
                    itemViewHolder.swipeMenuView.smoothClose();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 items with the footer shown gives 6 rows; an empty list with the footer shown
        // gives 1 row, the footer alone.
        return isShowFooterView ? myCollectionInfoList.size() + 1 : myCollectionInfoList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer, and only while it is shown: with 5 items, position
        // 5 satisfies 5 + 1 == 6 and gets TYPE_FOOTER, while positions 0 to 4 get TYPE_ITEM.
        if (isShowFooterView && position + 1 == getItemCount()){
            return TYPE_FOOTER;
        }else{
            return TYPE_ITEM;
        }
    }
    /**
     * Host callbacks; the constructor stores the listener without a null check, so a null listener
     * fails on the first click.
     */
    public interface CollectionClickListener{
        void dismissItemClickListener(PublicListInfo listInfo);
        void setItemClickListener(int postion);
    }

    class FooterViewHolder extends RecyclerView.ViewHolder{
        public final View mView;
        public ProgressBar loading;
        public FooterViewHolder(View view){
            super(view);
            mView = view;
            loading = (ProgressBar)view.findViewById(R.id.loading);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private SwipeMenuView swipeMenuView;
        private LinearLayout myRoot;
        private ImageView myHeadImage;
        private TextView myTitle;
        private TextView myMoney;
        private TextView myMoneyold;
        private TextView myCancleColletion;
        public final View mView;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            swipeMenuView = (SwipeMenuView)mView.findViewById(R.id.smv_personal_my_collection_menuveiw);
            myRoot = (LinearLayout)mView.findViewById(R.id.item_personal_my_collection_layout);
            myHeadImage = (ImageView) itemView.findViewById(R.id.iv_item_personal_my_collection_head);
            myTitle = (TextView) mView.findViewById(R.id.tv_item_personal_my_collection_title);
            myMoney = (TextView) mView.findViewById(R.id.tv_item_personal_my_collection_money);
            myMoneyold = (TextView) mView.findViewById(R.id.tv_item_personal_my_collection_moneyold);
            myCancleColletion = (TextView) mView.findViewById(R.id.tv_personal_my_collection_dismiss);
        }
    }
}
