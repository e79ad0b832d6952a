/*
 * Shows help-center entries as title-and-description rows, with an optional loading footer as the
 * last position. Tapping a row opens the detail activity with the entry's ID. isShowFooterView
 * decides whether getItemCount adds one position, and getItemViewType maps that last position to
 * the footer layout. addData appends a page and redraws. isLoading is only stored and exposed, for
 * callers to guard page requests.
 */
package com.ellarel.wholesalemarket.ui.personal.information.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.personal.information.HelpCententPublicInfo;
import com.ellarel.wholesalemarket.ui.personal.information.CommonProblemContentActivity;

import java.util.List;

public class HelpCenterPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Nothing in this class reads it; it is only kept for callers through isLoading and
     * setIsLoading.
     */
    private boolean isLoading = false;
    /**
     * Starts true, so a footer row is shown until a caller turns it off.
     */
    private boolean isShowFooterView = true;

    private List<HelpCententPublicInfo> helpCententPublicInfoList;

    public HelpCenterPageAdapter(Context mContext,List<HelpCententPublicInfo> _helpCententPublicInfoList) {
        this.mContext = mContext;
        this.helpCententPublicInfoList =  _helpCententPublicInfoList;
    }


    public void setIsShowFooterView(boolean isShowFooterView) {
        this.isShowFooterView = isShowFooterView;
    }

    public boolean isShowFooterView() {
        return isShowFooterView;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }


    /**
     * Appends to the same list object the constructor received, so the caller's list grows too.
     */
    public void addData(List<HelpCententPublicInfo> _helpCententPublicInfoList) {
        this.helpCententPublicInfoList.addAll(_helpCententPublicInfoList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        RecyclerView.ViewHolder holder;
        // Any view type other than TYPE_ITEM gets the footer layout.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.listitem_personal_help_center_page_list, viewGroup, false);
            holder = new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.recycleview_footer, viewGroup, false);
            holder = new FooterViewHolder(view);
        }
        return holder;
    }

    /**
     * View types: 0 for a help row and 1 for the footer.
     */
    private final static int TYPE_ITEM = 0;
    private final static int TYPE_FOOTER = TYPE_ITEM + 1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Footer holders are left as inflated, with nothing bound.
        if (viewHolder instanceof ItemViewHolder) {
            final ItemViewHolder holder = (ItemViewHolder) viewHolder;
            final HelpCententPublicInfo helpCententPublicInfo=helpCententPublicInfoList.get(position);
            holder.myTitle.setText(helpCententPublicInfo.getTitle());
            holder.myMessage.setText(helpCententPublicInfo.getDescription());

            holder.myRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry's ID is passed under the key "helpId".
                    mContext.startActivity(new Intent(mContext, CommonProblemContentActivity.class)
                            .putExtra("helpId",helpCententPublicInfo.getID()));//跳转到常见问题详情
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // For example, 5 entries with the footer shown give 6 positions: rows 0 to 4 and the
        // footer at 5. With the footer hidden there are 5.
        return isShowFooterView ? helpCententPublicInfoList.size() + 1 : helpCententPublicInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer, and only while it is shown. An empty list with the
        // footer on therefore has just a footer at position 0.
        if (isShowFooterView && (position + 1 == getItemCount())) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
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


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public View mView;

        private LinearLayout myRoot;
        private TextView myTitle;
        private TextView myMessage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            myRoot = (LinearLayout) mView.findViewById(R.id.ll_help_center_page_root);
            myTitle = (TextView) mView.findViewById(R.id.tv_help_center_page_title);
            myMessage = (TextView) mView.findViewById(R.id.tv_help_center_page_message);
        }
    }
}
