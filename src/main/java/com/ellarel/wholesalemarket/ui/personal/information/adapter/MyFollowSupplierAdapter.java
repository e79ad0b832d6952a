/*
 * Shows followed shops or suppliers in a RecyclerView. Each data row has a logo and a swipe menu,
 * and its title layout depends on the type string passed to the constructor: "follow" shows a
 * single title, and "supplier" shows a name plus a product count. An optional footer row with a
 * progress bar is appended after the data, and getItemCount and getItemViewType place it. Cancel
 * and go-in-store taps are forwarded to OnGoInShopClickListener with the bound position. addData
 * grows the caller's list and refreshes all rows.
 */
package com.ellarel.wholesalemarket.ui.personal.information.adapter;

import android.content.Context;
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

public class MyFollowSupplierAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnGoInShopClickListener onGoInShopClickListener;
    private List<PublicListInfo> mList;
    /**
     * Picks the row layout during binding; only "follow" and "supplier" are handled. It must be
     * non-null, since equals is called on it for every data row.
     */
    private String myType;
    private boolean isLoading;
    /**
     * Starts as true, so a footer row is counted until a caller turns it off.
     */
    private boolean isShowFooterView;

    private final static int TYPE_ITEM = 0;
    private final static int TYPE_FOOTER = 1;
    public MyFollowSupplierAdapter(Context context, List<PublicListInfo> list,String type,OnGoInShopClickListener clickListener){
        isLoading = false;
        isShowFooterView = true;
        mContext = context;
        mList = list;
        onGoInShopClickListener = clickListener;
        myType = type;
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
        // Mutates the list the caller passed in, then rebinds every visible row instead of
        // notifying a range.
        mList.addAll(listInfoList);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_follow_supplier,parent,false);
            holder = new ItemViewHolder(view);
        }else{
            View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_footer,parent,false);
            holder = new FooterViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, final int position) {
        // Footer holders get no binding here; only data rows are filled.
        if (itemViewHolder instanceof ItemViewHolder){
            final ItemViewHolder viewHolder = (ItemViewHolder)itemViewHolder;
            PublicListInfo myFollowInfo = mList.get(position);
            if (myFollowInfo.getLogo() != null){
                ImageLoaderUtils.getInstance(mContext).loaderImage(myFollowInfo.getLogo(),viewHolder.image);
            }else{
                // Clears the logo so a recycled row without one doesn't keep the previous row's
                // image.
                viewHolder.image.setImageDrawable(null);
            }
            // Each branch sets the visibility of both title areas because holders are recycled
            // across rows; any other type string leaves them as last set.
            if (myType.equals("follow")){
                viewHolder.myllSuplier.setVisibility(View.GONE);
                viewHolder.followTitle.setVisibility(View.VISIBLE);
                viewHolder.followTitle.setText(myFollowInfo.getNameCN());
            }else if (myType.equals("supplier")){
                viewHolder.followTitle.setVisibility(View.GONE);
                viewHolder.myllSuplier.setVisibility(View.VISIBLE);
                viewHolder.supplierTitle.setText(myFollowInfo.getNameCN());
                // Concatenates a fixed label with getCountProduct(), so the count is shown exactly
                // as the model's string conversion gives it.
                viewHolder.supplierSpNum.setText("商品数："+myFollowInfo.getCountProduct() );
            }
            viewHolder.swipeMenuView.setIos(false).setLeftSwipe(true);
            viewHolder.myCancleFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes only the position, not the item, then closes the swipe menu; removing
                    // the row is up to the listener.
                    onGoInShopClickListener.dismissItemClickListener(position);
                    viewHolder.swipeMenuView.smoothClose();
                }
            });
            viewHolder.goInStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The go-in-store tap does not close the swipe menu, unlike the cancel tap.
                    onGoInShopClickListener.onGoInShopListener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: 4 suppliers with the footer shown gives 5 rows; with the footer hidden it gives
        // 4.
        return isShowFooterView ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 items and the footer shown, position 4 gives 4 + 1 == 5 == getItemCount() and
        // becomes the footer; with the footer hidden, every position is TYPE_ITEM.
        if (isShowFooterView && position + 1 == getItemCount()){
            return TYPE_FOOTER;
        }else{
            return TYPE_ITEM;
        }
    }
    /**
     * Both callbacks receive the adapter position captured at bind time.
     */
    public interface OnGoInShopClickListener{
        void dismissItemClickListener(int position);
        void onGoInShopListener(int position);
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
        private LinearLayout myllSuplier;
        private ImageView image;
        private TextView followTitle;
        private TextView supplierTitle;
        private TextView supplierSpNum;
        private TextView goInStore;
        private TextView myCancleFollow;
        public View mView;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            swipeMenuView = (SwipeMenuView)mView.findViewById(R.id.smv_my_follow_supplier);
            myllSuplier = (LinearLayout)mView.findViewById(R.id.ll_my_supplier);
            image = (ImageView)mView.findViewById(R.id.iv_my_follow_supplier_image);
            followTitle = (TextView)mView.findViewById(R.id.tv_my_follow_title);
            supplierTitle = (TextView)mView.findViewById(R.id.tv_my_supplier_title);
            supplierSpNum = (TextView)mView.findViewById(R.id.tv_my_supplier_sp_num);
            goInStore = (TextView)mView.findViewById(R.id.tv_my_follow_supplier_goin);
            myCancleFollow = (TextView)mView.findViewById(R.id.tv_my_follow_supplier_dismiss);
        }
    }
}
