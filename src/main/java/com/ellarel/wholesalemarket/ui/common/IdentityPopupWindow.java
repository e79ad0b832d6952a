/*
 * Shows a full-screen popup with three stacked lists that let the user drill down a three-level
 * tree of MainInfo items and report the chosen node. Only the first list is filled at
 * construction. Each adapter is built with a level code (111, 222 or 333) and this window as its
 * listener, and onItemListener uses that code to fill the next list from the selected item's
 * children. The picked indices are kept in nowPositionOne and nowPositionTwo, so deeper levels
 * assume the levels above were picked first. Picking an item with no children, or any third-level
 * item, sends its name and MainInfoTBID to identityPopListener and closes the popup.
 */
package com.ellarel.wholesalemarket.ui.common;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.startup.MainInfo;
import com.ellarel.wholesalemarket.ui.startUp.adapter.IdentityAdapter;

import java.util.List;

public class IdentityPopupWindow extends PopupWindow implements IdentityAdapter.IdentityListener {
    private LinearLayoutManager layoutManagerOne;
    private LinearLayoutManager layoutManagerTwo;
    private LinearLayoutManager layoutManagerThree;
    /**
     * Caller-supplied receiver of the chosen node's name and MainInfoTBID.
     */
    private identityPopListener identityPopListener;

    public View mMenuView;
    public RecyclerView identity_listone;
    public RecyclerView identity_listtwo;
    public RecyclerView identity_listthree;
    public ImageView imageView;
    public LinearLayout root;
    private IdentityAdapter identityAdapterOne;
    private IdentityAdapter identityAdapterTwo;
    private IdentityAdapter identityAdapterThree;

    private Activity mContext;
    private TextView tvListOne;
    private TextView tvListTwo;
    private TextView tvListThree;
    private List<MainInfo> mainInfoList;
    /**
     * Index of the current level-one pick; cases 222 and 333 index into mainInfoList with it, so
     * it must still point at the item whose children fill list two.
     */
    private int nowPositionOne;
    private int nowPositionTwo;
    private int nowPositionThree;
    /**
     * The list is stored by reference. The layout is inflated with no parent, so the width and
     * height set on the popup below decide its size.
     */
    @SuppressLint("InflateParams")
    public IdentityPopupWindow(Activity context, List<MainInfo> mainInfoList, identityPopListener identityPopListener) {
        super(context);
        this.mContext = context;
        this.mainInfoList = mainInfoList;
        this.identityPopListener = identityPopListener;
        // 获取LayoutInflater实例
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.identity_popup_window,
                null);
        identity_listone = (RecyclerView) mMenuView.findViewById(R.id.rv_identity_one);
        identity_listtwo = (RecyclerView) mMenuView.findViewById(R.id.rv_identity_two);
        identity_listthree = (RecyclerView) mMenuView.findViewById(R.id.rv_identity_three);
        imageView = (ImageView) mMenuView.findViewById(R.id.iv_identity_dismiss);
        root = (LinearLayout) mMenuView.findViewById(R.id.ll_identity_root);
        tvListOne = (TextView) mMenuView.findViewById(R.id.tv_listone);
        tvListTwo = (TextView) mMenuView.findViewById(R.id.tv_listtwo);
        tvListThree = (TextView) mMenuView.findViewById(R.id.tv_listthree);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT on both axes makes the popup cover the whole window, so the root layout's
        // click handler acts as the tap-outside-to-close area.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // A transparent background keeps the popup itself invisible, so only the inflated layout
        // is drawn.
        this.setBackgroundDrawable(dw);
        // Each RecyclerView gets its own LayoutManager, because one manager cannot be attached to
        // two lists.
        layoutManagerOne = new LinearLayoutManager(context);
        layoutManagerTwo = new LinearLayoutManager(context);
        layoutManagerThree = new LinearLayoutManager(context);
        identity_listone.setLayoutManager(layoutManagerOne);
        identity_listtwo.setLayoutManager(layoutManagerTwo);
        identity_listthree.setLayoutManager(layoutManagerThree);
        // Layout managers are in place before initListView attaches the first adapter.
        initListView(context);
        initListEvent();
    }

    private void initListView(Context context) {
        // A null or empty tree leaves list one without an adapter, so the popup opens with nothing
        // to pick.
        if (mainInfoList != null && mainInfoList.size() > 0) {
            // Code 111 comes back as num in onItemListener; the data goes in the first list slot
            // and the other two stay null.
            identityAdapterOne = new IdentityAdapter(context, mainInfoList, null,
                    null,
                    111, identity_listone, this);
            identity_listone.setAdapter(identityAdapterOne);
        }
    }

    private void initListEvent() {
        // Tapping the root layout or the dismiss icon closes the popup without reporting a
        // selection.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 触摸抬起时关闭弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });
    }

    @Override
    public void onItemListener(int positionOne, int positionTwo, int positionThree, int num, boolean isChecked) {
        // Unchecked events are ignored; only a selection moves the picker on.
        if (isChecked) {
            switch (num) {
                // Level one: if the item has children, its name goes in the first header, the
                // second header shows the prompt, and its children load into list two; otherwise
                // it is reported and the popup closes. For example, picking index 2 whose child
                // list has 4 entries fills list two with those 4 and leaves nowPositionOne at 2
                // for case 222.
                case 111:
                    nowPositionOne = positionOne;
                    if (mainInfoList != null && mainInfoList.size() > 0) {
                        if (mainInfoList.get(nowPositionOne).getMainInfoList() != null && mainInfoList.get(nowPositionOne).getMainInfoList().size() > 0) {
                            tvListOne.setText(mainInfoList.get(nowPositionOne).getName());
                            tvListTwo.setText("请选择");
                            identityAdapterTwo = new IdentityAdapter(mContext, null,
                                    mainInfoList.get(nowPositionOne).getMainInfoList(),
                                    null,
                                    222, identity_listtwo, this);
                            identity_listtwo.setAdapter(identityAdapterTwo);
                        } else {
                            tvListTwo.setText("");
                            this.identityPopListener.setOnBankListener(mainInfoList.get(nowPositionOne).getName(), mainInfoList.get(nowPositionOne).getMainInfoTBID());
                            dismiss();
                        }
                    }
                    // Runs on both branches: list three gets an adapter with no data, so
                    // third-level entries left from an earlier pick disappear.
                    tvListThree.setText("");
                    IdentityAdapter identityAdapterThreeThis = new IdentityAdapter(mContext,
                            null,
                            null,
                            null,
                            333,
                            identity_listthree, this);
                    identity_listthree.setAdapter(identityAdapterThreeThis);
                    break;
                // Level two reads the children of item nowPositionOne at index positionTwo, so it
                // relies on case 111 having stored the parent index.
                case 222:
                    nowPositionTwo = positionTwo;
                    if (mainInfoList != null && mainInfoList.size() > 0) {
                        if (mainInfoList.get(nowPositionOne).getMainInfoList().get(nowPositionTwo).getMainInfoList() != null && mainInfoList.get(nowPositionOne).getMainInfoList().get(nowPositionTwo).getMainInfoList().size() > 0) {
                            tvListTwo.setText(mainInfoList.get(nowPositionOne).getMainInfoList().get(nowPositionTwo).getName());
                            tvListThree.setText("请选择");
                            identityAdapterThree = new IdentityAdapter(mContext,
                                    null,
                                    null,
                                    mainInfoList.get(nowPositionOne).getMainInfoList().get(nowPositionTwo).getMainInfoList(),
                                    333,
                                    identity_listthree, this);
                            identity_listthree.setAdapter(identityAdapterThree);
                        } else {
                            // Leaf at level two: the third header is cleared, and this item's name
                            // and MainInfoTBID are reported before closing.
                            tvListThree.setText("");
                            this.identityPopListener.setOnBankListener(mainInfoList.get(nowPositionOne).getMainInfoList().get(nowPositionTwo).getName(),
                                    mainInfoList.get(nowPositionOne).getMainInfoList().get(nowPositionTwo).getMainInfoTBID());
                            dismiss();
                        }
                    }
                    break;
                // Level three has no deeper list: its name and MainInfoTBID are reported and the
                // popup closes. Both stored indices must still match the path shown in lists one
                // and two, since nothing here checks them.
                case 333:
                    nowPositionThree = positionThree;
                    tvListThree.setText(mainInfoList.get(nowPositionOne).getMainInfoList().get(nowPositionTwo).getMainInfoList().get(nowPositionThree).getName());
                    this.identityPopListener.setOnBankListener(mainInfoList.get(nowPositionOne).getMainInfoList().get(nowPositionTwo).getMainInfoList().get(nowPositionThree).getName(),
                            mainInfoList.get(nowPositionOne).getMainInfoList().get(nowPositionTwo).getMainInfoList().get(nowPositionThree).getMainInfoTBID());
                    dismiss();
                    break;
            }
        }
    }

    //定义一个接口
    public interface identityPopListener {
        /**
         * Called with the display name and MainInfoTBID of the chosen node, from whichever level
         * it was picked.
         */
        public void setOnBankListener(String identityName, String mainInfoTBID);
    }
}
