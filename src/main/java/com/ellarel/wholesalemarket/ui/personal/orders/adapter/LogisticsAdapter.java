/*
 * Renders a vertical tracking timeline from a list of ResExpressDetail entries, one row per entry
 * showing its context text and time. onCreateViewHolder inflates each row, and onBindViewHolder
 * restyles it by position. The top row gets the yellow dot and primary color, later rows get the
 * gray dot and search-text color, and the bottom row hides its connecting line. The three position
 * checks together cover every index, so a recycled row is always fully restyled before its text is
 * set.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.personal.orders.ResExpressDetail;

import java.util.List;

/*
   物流查询 列表Adapter
 */
public class LogisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to resolve color resources during binding; inflation uses the parent's context
     * instead.
     */
    private Context mContext;
    /**
     * Stored as given, not copied, so later changes to the caller's list show after the
     * RecyclerView is notified.
     */
    private List<ResExpressDetail> data;

    public LogisticsAdapter(Context context, List<ResExpressDetail> data) {
        this.mContext = context;
        this.data = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_logistics_list, viewGroup, false);
        return new ItemViewHolder(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // Row 0 gets the yellow dot with the line shown. In a one-entry list this is the only
            // branch that runs, so that single row keeps its line visible.
            if (position == 0) {
                holder.myImageYellow.setVisibility(View.VISIBLE);
                holder.myImageGray.setVisibility(View.GONE);
                holder.myLine.setVisibility(View.VISIBLE);
                holder.myTitle.setTextColor(mContext.getResources().getColor(R.color.color_primary));
                holder.myTime.setTextColor(mContext.getResources().getColor(R.color.color_primary));
            }
            // Middle rows, for example positions 1 to 3 of a five-entry list, get the gray dot and
            // keep the line that joins them to the next row.
            if (position > 0 && position != data.size() - 1) {
                holder.myImageYellow.setVisibility(View.GONE);
                holder.myImageGray.setVisibility(View.VISIBLE);
                holder.myLine.setVisibility(View.VISIBLE);
                holder.myTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_search));
                holder.myTime.setTextColor(mContext.getResources().getColor(R.color.color_text_search));
            }
            // The last row, when it is not also the first, shows the gray dot, hidden line and
            // search-text color.
            if (position > 0 && position == data.size() - 1) {
                holder.myImageYellow.setVisibility(View.GONE);
                holder.myImageGray.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the line's space, so the row's layout does not
                // shift when the line is hidden.
                holder.myLine.setVisibility(View.INVISIBLE);
                holder.myTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_search));
                holder.myTime.setTextColor(mContext.getResources().getColor(R.color.color_text_search));
            }

            //赋值
            ResExpressDetail resExpressDetail = data.get(position);
            holder.myTitle.setText(resExpressDetail.getContext());
            holder.myTime.setText(resExpressDetail.getTime());

        }
    }

    @Override
    public int getItemCount() {
        // Both branches yield data.size(), so an empty list simply gives 0 rows.
        return data.size() == 0 ? 0 : data.size();
    }

    /**
     * Looks up the row's views once at inflation so that each bind reuses them instead of
     * repeating findViewById.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public View myLine;
        private ImageView myImageYellow;
        private ImageView myImageGray;
        private TextView myTitle;
        private TextView myTime;

        public ItemViewHolder(View v) {
            super(v);
            mView = v;
            myLine = mView.findViewById(R.id.iv_logistics_adapter_line);
            myImageYellow = (ImageView) mView.findViewById(R.id.iv_logistics_adapter_yellow);
            myImageGray = (ImageView) mView.findViewById(R.id.iv_logistics_adapter_gray);
            myTitle = (TextView) mView.findViewById(R.id.tv_logistics_adapter_title);
            myTime = (TextView) mView.findViewById(R.id.tv_logistics_adapter_time);
        }
    }

}
