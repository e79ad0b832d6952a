/*
 * Lists addresses as rows showing consignee, phone, one joined address line and a default badge.
 * One of two display modes is fixed at construction: edit mode shows a selector area and an edit
 * icon, and the other mode shows an arrow. Each row reports row taps, checkbox changes and
 * right-area taps to a MyAddressListener by adapter position, and that listener decides what
 * changes. Checkbox state is restored from each AddressInfo's isCheck when the row is bound.
 */
package com.ellarel.wholesalemarket.ui.personal.information.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.personal.information.AddressInfo;

import java.util.List;

public class EditAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Rewritten on every bind, so it only ever holds the most recently bound row's text.
     */
    private String addressMsg;
    /**
     * Fixed at construction with no setter, so changing modes needs a new adapter.
     */
    private boolean isEdit = false;
    /**
     * Read by index in onBindViewHolder and by size in getItemCount, so it must not be null.
     */
    private List<AddressInfo> addressInfoList;
    private MyAddressListener myAddressListener;

    public EditAddressAdapter(Context context, List<AddressInfo> _addressInfoList, boolean _isEdit, MyAddressListener myAddressListener) {
        this.mContext = context;
        this.addressInfoList = _addressInfoList;
        this.myAddressListener = myAddressListener;
        this.isEdit = _isEdit;
    }

    /**
     * Every callback takes the adapter position. onItemListener is for a row tap, setCheckBox for
     * a checkbox change, and onSelectorClickListener is fired by the right-side area myRightBtn.
     */
    public interface MyAddressListener {
        void onItemListener(int position);

        void setCheckBox(int position, boolean ischecked);

        void onSelectorClickListener(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // There is only one row type, so viewType is not used.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.listitem_address_edit_list, viewGroup, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ItemViewHolder) {
            final ItemViewHolder holder = (ItemViewHolder) viewHolder;
            final AddressInfo myAddressListInfo = addressInfoList.get(position);
            // Edit mode shows the selector and edit icon and hides the arrow; the other mode does
            // the reverse.
            if (isEdit) {
                holder.mySelector.setVisibility(View.VISIBLE);
                holder.myEdit.setVisibility(View.VISIBLE);
                holder.myArrow.setVisibility(View.GONE);
            } else {
                holder.mySelector.setVisibility(View.GONE);
                holder.myEdit.setVisibility(View.GONE);
                holder.myArrow.setVisibility(View.VISIBLE);
            }
            // The parts are joined with no separator: province, city, area, street and detail run
            // together as one string. A null part appears as the text "null".
            addressMsg = myAddressListInfo.getProvinceName() + myAddressListInfo.getCityName() + myAddressListInfo.getAreaName() + myAddressListInfo.getStreetName() + myAddressListInfo.getAddress();
            holder.mName.setText(myAddressListInfo.getConsigneeName());
            holder.mPhone.setText(myAddressListInfo.getMobile());
            holder.mAddress.setText(addressMsg);

            // Case-sensitive match on "True"; any other value, "true" included, hides the default
            // badge.
            if (myAddressListInfo.getIsDefault().equals("True")) {
                holder.mDefult.setVisibility(View.VISIBLE);
            } else {
                holder.mDefult.setVisibility(View.GONE);
            }

            // The old listener is cleared before setChecked. Otherwise restoring a recycled row's
            // state would fire setCheckBox with the previous row's position.
            holder.myCheckBox.setOnCheckedChangeListener(null);
            holder.myCheckBox.setChecked(myAddressListInfo.isCheck());
            holder.myRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time, so callbacks report the position the row
                    // had when it was last bound.
                    myAddressListener.onItemListener(position);
                }
            });

            holder.mySelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selector area toggles the checkbox and mirrors it in the
                    // selected state. The change then fires the listener below, which reports it
                    // through setCheckBox.
                    if (holder.myCheckBox.isChecked()) {
                        holder.myCheckBox.setChecked(false);
                        holder.myCheckBox.setSelected(false);
                    } else {
                        holder.myCheckBox.setChecked(true);
                        holder.myCheckBox.setSelected(true);
                    }
                }
            });

            holder.myCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    myAddressListener.setCheckBox(position, isChecked);
                }
            });

            holder.myRightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myAddressListener.onSelectorClickListener(position);
                }
            });

        }
    }


    /**
     * Returns the list size; an empty list gives 0, since there is no extra header or footer row.
     */
    @Override
    public int getItemCount() {
        return addressInfoList.size() == 0 ? 0 : addressInfoList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public View mView;

        private LinearLayout myRoot;
        private TextView mName;
        private TextView mPhone;
        private TextView mAddress;
        private TextView mDefult;
        private LinearLayout mySelector;
        private RelativeLayout myRightBtn;
        private CheckBox myCheckBox;
        private ImageView myEdit;
        private ImageView myArrow;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            myRoot = (LinearLayout)itemView.findViewById(R.id.ll_address_edit_root);
            mName = (TextView) itemView.findViewById(R.id.tv_address_edit_name);
            mPhone = (TextView) itemView.findViewById(R.id.tv_address_edit_phone);
            mAddress = (TextView) itemView.findViewById(R.id.tv_address_edit_address);
            mDefult = (TextView) itemView.findViewById(R.id.tv_address_edit_default);
            mySelector = (LinearLayout) itemView.findViewById(R.id.ll_address_edit_selecotr);
            myRightBtn = (RelativeLayout) itemView.findViewById(R.id.rl_address_edit_right);
            myCheckBox = (CheckBox) itemView.findViewById(R.id.cb_address_edit_selecotr);
            myEdit = (ImageView) itemView.findViewById(R.id.iv_address_edit_btn);
            myArrow = (ImageView) itemView.findViewById(R.id.iv_address_edit_arrow);
        }
    }
}
