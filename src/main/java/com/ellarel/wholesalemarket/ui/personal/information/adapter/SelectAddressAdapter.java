/*
 * Lists delivery addresses in a RecyclerView, one row per AddressInfo, with no footer. Each bind
 * switches the row between an edit layout and a pick layout according to isEdit. The edit layout
 * shows the selector area and right button and hides the check image; the pick layout shows the
 * check image. Each bind also builds the full address text and marks the row whose id matches
 * addressID. Row taps, checkbox changes and right-button taps all go to MyAddressSelectListener
 * with the bound position. The selector area only toggles the checkbox, and the checkbox's change
 * listener then reports the new state.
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

public class SelectAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<AddressInfo> addressInfoList;
    private MyAddressSelectListener myAddressSelectListener;
    /**
     * Scratch field overwritten on every bind; it only holds the current row's address text.
     */
    private String addressMsg;
    private boolean isEdit;
    /**
     * Id of the address to mark; null or empty skips the marking step in onBindViewHolder.
     */
    private String addressID;

    public SelectAddressAdapter(Context context,List<AddressInfo> list, String addressId, boolean isEdit, MyAddressSelectListener listener){
        this.isEdit = false;
        mContext = context;
        addressInfoList = list;
        myAddressSelectListener = listener;
        this.isEdit = isEdit;
        addressID = addressId;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_address_select_list,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ItemViewHolder){
            final ItemViewHolder holder = (ItemViewHolder) viewHolder;
            final AddressInfo myAddressListInfo = addressInfoList.get(position);
            // Reapplied on every bind so recycled holders match the current mode rather than the
            // one they were last bound in.
            if (isEdit){
                holder.mySelector.setVisibility(View.VISIBLE);
                holder.myRightBtn.setVisibility(View.VISIBLE);
                holder.myCheck.setVisibility(View.INVISIBLE);
            }else{
                holder.mySelector.setVisibility(View.GONE);
                holder.myRightBtn.setVisibility(View.GONE);
                holder.myCheck.setVisibility(View.VISIBLE);
            }
            // Joins province, city, area, street and detail address with no separators; under Java
            // string concatenation a null part appears as the text "null".
            addressMsg = myAddressListInfo.getProvinceName()+myAddressListInfo.getCityName()+myAddressListInfo.getAreaName()+myAddressListInfo.getStreetName()+myAddressListInfo.getAddress();
            holder.mName.setText(myAddressListInfo.getConsigneeName());
            holder.mPhone.setText(myAddressListInfo.getMobile());
            holder.mAddress.setText(addressMsg);
            // Exact, case-sensitive match on "True"; any other value hides the default tag, and a
            // null getIsDefault() throws.
            if (myAddressListInfo.getIsDefault().equals("True")){
                holder.mDefult.setVisibility(View.VISIBLE);
            }else{
                holder.mDefult.setVisibility(View.GONE);
            }
            // Removes the old listener before setChecked, so restoring state on a recycled holder
            // does not report a change for the previous row's position.
            holder.myCheckBox.setOnCheckedChangeListener(null);
            // The checked state comes from the model's isCheck, so it survives recycling only if
            // setCheckBox updates the model.
            holder.myCheckBox.setChecked(myAddressListInfo.isCheck());
            // With an id given, the matching row gets the default-address image and every other
            // row hides myCheck. With no id, myCheck keeps the visibility set by the edit-mode
            // branch above.
            if (addressID != null && !addressID.equals("")){
                if (myAddressListInfo.getUserAddressTBID().equals(addressID)){
                    holder.myCheck.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_address_default_address));
                }else{
                    holder.myCheck.setVisibility(View.INVISIBLE);
                }
            }
            holder.myRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myAddressSelectListener.onItemListener(position);
                }
            });
            holder.mySelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles both checked and selected together; setChecked fires the change
                    // listener set below, which is how a selector tap reaches setCheckBox.
                    if (holder.myCheckBox.isChecked()){
                        holder.myCheckBox.setChecked(false);
                        holder.myCheckBox.setSelected(false);
                    }else{
                        holder.myCheckBox.setChecked(true);
                        holder.myCheckBox.setSelected(true);
                    }
                }
            });
            holder.myCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Called for user taps and selector toggles, but not for the setChecked during
                    // binding, because the listener is attached after it.
                    myAddressSelectListener.setCheckBox(position,isChecked);
                }
            });
            holder.myRightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myAddressSelectListener.onSelectorClickListener(position);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
            // Returns the list size; an empty list gives 0 rows, and a null list throws.
            return addressInfoList.size() == 0 ? 0 : addressInfoList.size();
    }
    /**
     * Callbacks the host implements; each receives the adapter position captured at bind time.
     */
    public interface MyAddressSelectListener{
        void onItemListener(int position);
        void setCheckBox(int position, boolean isCheck);
        void onSelectorClickListener(int position);
    }
    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById
     * calls.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout myRoot;
        private TextView mName;
        private TextView mPhone;
        private TextView mAddress;
        private TextView mDefult;
        private LinearLayout mySelector;
        private RelativeLayout myRightBtn;
        private CheckBox myCheckBox;
        private ImageView myEdit;
        private ImageView myCheck;
        public View mView;
        public ItemViewHolder(View itemView){
            super(itemView);
            mView = itemView;
            myRoot = (LinearLayout)itemView.findViewById(R.id.ll_address_select_root);
            mName = (TextView)itemView.findViewById(R.id.tv_address_select_name);
            mPhone = (TextView)itemView.findViewById(R.id.tv_address_select_phone);
            mAddress = (TextView)itemView.findViewById(R.id.tv_address_select_address);
            mDefult = (TextView)itemView.findViewById(R.id.tv_address_select_default);
            mySelector = (LinearLayout)itemView.findViewById(R.id.ll_address_select_selecotr);
            myRightBtn = (RelativeLayout)itemView.findViewById(R.id.rl_address_select_btn);
            myCheckBox = (CheckBox)itemView.findViewById(R.id.cb_address_select_selecotr);
            myEdit = (ImageView)itemView.findViewById(R.id.iv_address_select_btn);
            myCheck = (ImageView)itemView.findViewById(R.id.iv_address_select_check);
        }
    }
}
