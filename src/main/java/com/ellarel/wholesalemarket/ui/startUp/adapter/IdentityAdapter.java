/*
 * Backs a RecyclerView that shows one level of a three-level identity list, with each row a
 * checkbox labelled with the item's name. The level code in num decides which list supplies the
 * item count and row text, and the other two lists may be null. When a checkbox changes, the
 * adapter stores that row's position in the field for its level. It then reports all three
 * positions, the level code and the checked state to IdentityListener. Last, it moves the selected
 * mark from the previously recorded row to the new one.
 */
package com.ellarel.wholesalemarket.ui.startUp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.startup.MainInfo;

import java.util.List;

/**
 * @class describe 选择身份RecyclerView的适配器Adapter
 */
public class IdentityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<MainInfo> mainInfoListOne;     //第一级身份列表
    private List<MainInfo.MainInfoListBeanX> mainInfoListTwo;   //第二级身份列表
    private List<MainInfo.MainInfoListBeanX.MainInfoListBean> mainInfoListThree;   //第三级身份列表
    private Context mContext;
    /**
     * num is set only in the constructor, so one adapter instance always shows a single level; any
     * value other than 111, 222 or 333 gives zero rows.
     */
    private int num;    //标识判断RecyclerView层级，111--一级页面，222--二级页面，333--三级页面
    /**
     * Holds -1 until the first checkbox change, so no row starts marked.
     */
    private int mSelectedPos = -1;  //记录选中
    /**
     * Only the field that matches num ever changes in an instance; the other two stay 0, and that
     * 0 is what the listener receives for those levels.
     */
    private int positionOne;
    private int positionTwo;
    private int positionThree;
    /**
     * Used to find the previously selected row's holder so its mark can be cleared.
     */
    private RecyclerView recyclerView;
    private IdentityListener identityListener;//多选框监听Interface

    /**
     * 选择身份构造方法
     * @param context         上下文对象
     * @param mainInfoListOne 第一级身份列表
     * @param mainInfoListTwo 第二级身份列表
     * @param mainInfoListThree 第三级身份列表
     * @param number          标识判断RecyclerView层级
     * @param recyclerView    所属RecycleView
     * @param identityListener 多选框监听Interface
     */
    public IdentityAdapter(Context context, List<MainInfo> mainInfoListOne, List<MainInfo.MainInfoListBeanX> mainInfoListTwo,
                           List<MainInfo.MainInfoListBeanX.MainInfoListBean> mainInfoListThree,int number,RecyclerView recyclerView,IdentityListener identityListener) {
        // The lists are stored by reference, so later changes to the caller's lists show up here
        // once the RecyclerView is notified.
        this.mContext = context;
        this.mainInfoListOne = mainInfoListOne;
        this.mainInfoListTwo = mainInfoListTwo;
        this.mainInfoListThree = mainInfoListThree;
        this.num = number;
        this.recyclerView = recyclerView;
        this.identityListener = identityListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.identity_recycleview_item,
                viewGroup, false);
        return new IdentityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, final int position) {
        if (recyclerViewholder instanceof IdentityViewHolder){
            final IdentityViewHolder holder = (IdentityViewHolder) recyclerViewholder;
            // Binding also writes the position into the level field, so that field follows the
            // last row bound, such as during scrolling, and not only the last row tapped.
            switch (num){
                case 111:
                    // Guards against a null list; in that case getItemCount returns 0, so no rows
                    // are bound.
                    if (mainInfoListOne!=null&&mainInfoListOne.size()>0){
                        positionOne = position;
                        holder.checkBox.setText(mainInfoListOne.get(position).getName());
                    }
                    break;
                case 222:
                    if (mainInfoListTwo!=null&&mainInfoListTwo.size()>0){
                        positionTwo = position;
                        holder.checkBox.setText(mainInfoListTwo.get(position).getName());
                    }
                    break;
                case 333:
                    if (mainInfoListThree!=null&&mainInfoListThree.size()>0){
                        positionThree = position;
                        holder.checkBox.setText(mainInfoListThree.get(position).getName());
                    }
                    break;
            }

            //选择框选中监听
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    switch (num){
                        case 111:
                            positionOne = position;
                            break;
                        case 222:
                            positionTwo = position;
                            break;
                        case 333:
                            positionThree = position;
                            break;
                    }
                    //将选中的数据数据传递给Activity页面
                    identityListener.onItemListener(positionOne,positionTwo,positionThree,num,isChecked);

                    // If the previously selected row is on screen, its holder's selected state is
                    // cleared directly; otherwise notifyItemChanged asks the RecyclerView to
                    // rebind that position.
                    IdentityViewHolder identityViewHolder = (IdentityViewHolder) recyclerView.findViewHolderForLayoutPosition(mSelectedPos);
                    if (identityViewHolder != null) {
                        identityViewHolder.checkBox.setSelected(false);
                    } else {
                        notifyItemChanged(mSelectedPos);
                    }
                    // The row uses the view's selected state as its mark, kept apart from the
                    // checked state, and this row becomes the new mSelectedPos.
                    holder.checkBox.setChecked(false);
                    mSelectedPos = position;
                    holder.checkBox.setSelected(true);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Stays 0 when num is not a known level or when that level's list is null or empty.
        int itemCount=0;
        switch (num){
            case 111:
                if (mainInfoListOne!=null&&mainInfoListOne.size()>0){
                    itemCount = mainInfoListOne.size();
                }

                break;
            case 222:
                if (mainInfoListTwo!=null&&mainInfoListTwo.size()>0){
                    itemCount = mainInfoListTwo.size();
                }
                break;
            case 333:
                if (mainInfoListThree!=null&&mainInfoListThree.size()>0){
                    itemCount = mainInfoListThree.size();
                }
                break;
        }
        return itemCount;
    }

    class IdentityViewHolder extends RecyclerView.ViewHolder{
        public CheckBox checkBox;
        public final View mView;

        public IdentityViewHolder(View view) {
            super(view);
            mView = view;
            // The row layout must contain a CheckBox with id cb_identity_rv_item, or the cast and
            // later setText calls fail.
            checkBox = (CheckBox) view.findViewById(R.id.cb_identity_rv_item);
        }
    }

    //多选框状态改变监听的接口Interface
    public interface IdentityListener{
        /**
         * postion is the level-one row index, and num tells the receiver which of the three
         * positions was just set.
         */
        void onItemListener(int postion, int positionTwo,int positionThree,int num,
                                         boolean isChecked);
    }
}
