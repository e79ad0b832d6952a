/*
 * Lists the user's saved addresses and lets them be added, edited or batch-deleted. Each refresh
 * of the pull-to-refresh header asks AddressPresenter for the list. The presenter answers through
 * setAddressList, setDelAddress, setNoNetWork or setOverRefresh. The isEdit flag follows the edit
 * checkbox and decides three things: the footer shown, which tap opens the editor, and whether row
 * check changes are stored. myAddressInfoList is the list the adapter shows and the one that
 * delete and select-all read.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CompoundButton;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityAddressBinding;
import com.ellarel.wholesalemarket.model.personal.information.AddressInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.information.adapter.EditAddressAdapter;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerAddressComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.AddressModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressPresenter;
import com.ellarel.wholesalemarket.utils.IToast;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddressActivity extends BaseActivity implements EditAddressAdapter.MyAddressListener {

	private ActivityAddressBinding activityAddressBinding;
	private LinearLayoutManager linearLayoutManager;
	private EditAddressAdapter editAddressAdapter;
	/**
	 * True while the edit checkbox is checked; starts false.
	 */
	private boolean isEdit = false;
	/**
	 * Copied from userInfo in onCreate and sent with delete requests; stays null if there was no
	 * user info.
	 */
	private String userId;
	private String title;
	/**
	 * Rebuilt on each delete click from the checked rows' numeric ids.
	 */
	private List<Integer> delAddressList;

	@Inject
	public AddressPresenter addressPresenter;
	/**
	 * Null until setAddressList gets a non-empty list. A later empty result replaces it with an
	 * empty list.
	 */
	private List<AddressInfo> myAddressInfoList;

	@Override
	protected void setupActivityComponent(AppComponent appComponent) {
		// Builds the component with an AddressModule bound to this activity and fills the injected
		// addressPresenter.
		DaggerAddressComponent.builder().appComponent(appComponent).addressModule(new AddressModule(this)).build().inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityAddressBinding = DataBindingUtil.setContentView(this, R.layout.activity_address);
		linearLayoutManager = new LinearLayoutManager(this);
		activityAddressBinding.rvAddressList.setLayoutManager(linearLayoutManager);
		title = getString(R.string.address_title);
		setActionBarStyle(title,true);
		if (userInfo != null){
			userId = userInfo.getUserTBID();
		}
		initEvent();
	}

    @Override
    protected void onResume() {
        super.onResume();
        // initView runs on every resume, not just once, so coming back from AddressEditActivity
        // starts a new refresh and reloads the list.
        initView();
    }

	private void initView() {
		activityAddressBinding.headerRefresh.setResistance(1.7f);
		activityAddressBinding.headerRefresh.setRatioOfHeaderHeightToRefresh(1.2f);
		activityAddressBinding.headerRefresh.setDurationToClose(200);
		activityAddressBinding.headerRefresh.setDurationToCloseHeader(1000);
		// With pull-to-refresh off, the refresh starts when the user releases past 1.2 header
		// heights, not as soon as that height is reached.
		activityAddressBinding.headerRefresh.setPullToRefresh(false);
		activityAddressBinding.headerRefresh.setKeepHeaderWhenRefresh(true);
		// autoRefresh is posted 100 ms later instead of being called at once; it opens the header,
		// which calls onRefreshBegin and so requests the list.
		activityAddressBinding.headerRefresh.postDelayed(new Runnable() {
			@Override public void run() {
				activityAddressBinding.headerRefresh.autoRefresh();
			}
		}, 100);

		// Reapplies the footer for the current isEdit, since this runs again on each resume.
		if (isEdit){
			activityAddressBinding.cbAddressEdit.setText(getString(R.string.complete));
			activityAddressBinding.llAddressEdittpye.setVisibility(View.VISIBLE);
			activityAddressBinding.tvAddressAdd.setVisibility(View.GONE);
		}else {
			activityAddressBinding.cbAddressEdit.setText(getString(R.string.edit));
			activityAddressBinding.llAddressEdittpye.setVisibility(View.GONE);
			activityAddressBinding.tvAddressAdd.setVisibility(View.VISIBLE);
		}

	}

	private void initEvent() {

		activityAddressBinding.cbAddressEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked){
					isEdit = true;
					activityAddressBinding.cbAddressEdit.setText(getString(R.string.complete));
					activityAddressBinding.llAddressEdittpye.setVisibility(View.VISIBLE);
					activityAddressBinding.tvAddressAdd.setVisibility(View.GONE);
					// Select-all is cleared in both branches; if it was on, its listener also
					// clears the check flag on every loaded row.
					activityAddressBinding.cbAddressSle.setChecked(false);
				}else {
					isEdit = false;
					activityAddressBinding.cbAddressEdit.setText(getString(R.string.edit));
					activityAddressBinding.llAddressEdittpye.setVisibility(View.GONE);
					activityAddressBinding.tvAddressAdd.setVisibility(View.VISIBLE);
					activityAddressBinding.cbAddressSle.setChecked(false);
				}
				// The adapter is rebuilt with the new isEdit, because that flag reaches the
				// adapter through its constructor. Nothing is rebuilt while no list has loaded and
				// editAddressAdapter is still null.
				if (editAddressAdapter != null){
					editAddressAdapter = new EditAddressAdapter(mContext, myAddressInfoList, isEdit,AddressActivity.this);
					activityAddressBinding.rvAddressList.setAdapter(editAddressAdapter);
					editAddressAdapter.notifyDataSetChanged();
				}
			}
		});

		activityAddressBinding.tvAddressAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the editor in add mode; the list reloads in onResume when the user comes
				// back.
				startActivity(new Intent(AddressActivity.this,AddressEditActivity.class).putExtra("type","add"));
			}
		});

		activityAddressBinding.llAddressSle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggles checked and selected together; the checked change fires the cbAddressSle
				// listener below.
				if (activityAddressBinding.cbAddressSle.isChecked()){
					activityAddressBinding.cbAddressSle.setChecked(false);
					activityAddressBinding.cbAddressSle.setSelected(false);

				}else {
					activityAddressBinding.cbAddressSle.setChecked(true);
					activityAddressBinding.cbAddressSle.setSelected(true);
				}
			}
		});

		activityAddressBinding.cbAddressSle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				isCheckedAll(isChecked);
			}
		});

		activityAddressBinding.tvAddressDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				delAddress();
			}
		});

		activityAddressBinding.headerRefresh.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// After 100 ms this calls autoRefresh again and requests the list only when
				// userInfo is present; with no user, no request is sent.
				activityAddressBinding.headerRefresh.postDelayed(new Runnable() {
					@Override public void run() {
						activityAddressBinding.headerRefresh.autoRefresh();
						if (userInfo != null) {
							addressPresenter.getListAddress(userInfo.getUserTBID());
						}
					}
				}, 100);
			}
		});

		// 重试点击事件
		activityAddressBinding.viewNoNetwork.btnReload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry restarts the header refresh, which requests the list again through
				// onRefreshBegin.
				activityAddressBinding.headerRefresh.autoRefresh();
			}
		});
	}

	private void delAddress() {
		//获取选中需要删除的地址
		delAddressList = new ArrayList<>();
		if (myAddressInfoList != null){
			for (int i=0;i<myAddressInfoList.size();i++){
				AddressInfo addressInfo = myAddressInfoList.get(i);
				if (addressInfo.isCheck()){
					// Integer.parseInt requires each checked row's getUserAddressTBID to be a
					// decimal integer string, or a NumberFormatException is thrown.
					delAddressList.add(Integer.parseInt(addressInfo.getUserAddressTBID()));
				}
			}
		}
		// With nothing checked, or no list loaded, a toast asks the user to choose an address and
		// no request is sent.
		if (delAddressList.size() > 0){
			addressPresenter.getDelAddress(delAddressList,userId);
		}else {
			IToast.show(mContext,"请选择要删除的地址");
		}
	}

	/**
	 * Sets every row's check flag to b and redraws through the adapter if one exists; it expects
	 * myAddressInfoList to have been set by setAddressList.
	 */
	public void isCheckedAll(boolean b) {
		for (int i = 0;i<myAddressInfoList.size();i++){
			myAddressInfoList.get(i).setCheck(b);
		}
		if (editAddressAdapter != null){
			editAddressAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Ends the refresh first, then picks one of two states. For example, 3 addresses set the
	 * second title, show the list and the edit box, and build a new adapter with the current
	 * isEdit. Null or an empty list leave edit mode, empty the list and show the no-address view.
	 * The title is applied last in both cases.
	 */
	public void setAddressList(List<AddressInfo> data) {
		activityAddressBinding.headerRefresh.refreshComplete();
		if (data != null && data.size() > 0) {
			title = getString(R.string.address_title2);
			myAddressInfoList = data;
			activityAddressBinding.cbAddressEdit.setVisibility(View.VISIBLE);
			activityAddressBinding.rvAddressList.setVisibility(View.VISIBLE);
			activityAddressBinding.llAddressNomsg.setVisibility(View.GONE);
			activityAddressBinding.llAddressNonetwork.setVisibility(View.GONE);
			if (isEdit){
				activityAddressBinding.tvAddressAdd.setVisibility(View.GONE);
				activityAddressBinding.llAddressEdittpye.setVisibility(View.VISIBLE);
			}else {
				activityAddressBinding.tvAddressAdd.setVisibility(View.VISIBLE);
				activityAddressBinding.llAddressEdittpye.setVisibility(View.GONE);
			}
			editAddressAdapter = new EditAddressAdapter(this, data, isEdit, this);
			activityAddressBinding.rvAddressList.setAdapter(editAddressAdapter);
		} else {
			// Unchecking edit runs its listener only if edit mode was on, and that turns isEdit
			// off before the list is replaced.
			activityAddressBinding.cbAddressEdit.setChecked(false);
			myAddressInfoList = new ArrayList<>();
			title = getString(R.string.address_title);
			activityAddressBinding.cbAddressEdit.setVisibility(View.GONE);
			activityAddressBinding.rvAddressList.setVisibility(View.GONE);
			activityAddressBinding.llAddressNomsg.setVisibility(View.VISIBLE);
			activityAddressBinding.tvAddressAdd.setVisibility(View.VISIBLE);
			activityAddressBinding.llAddressEdittpye.setVisibility(View.GONE);
			activityAddressBinding.llAddressNonetwork.setVisibility(View.GONE);
		}
		setActionBarStyle(title,true);
	}

	public void setDelAddress(String string) {
		// Only the exact string "true" counts as success; anything else shows the failure toast. A
		// refresh follows either way so the list matches the server.
		if (string.equals("true")){
			IToast.show(mContext,"删除成功！");
		}else {
			IToast.show(mContext,"删除失败！");
		}
		activityAddressBinding.headerRefresh.autoRefresh();
	}

	/**
	 * Swaps the list for the no-network view and leaves the refresh header as it is.
	 */
	public void setNoNetWork() {
		activityAddressBinding.rvAddressList.setVisibility(View.GONE);
		activityAddressBinding.llAddressNomsg.setVisibility(View.GONE);
		activityAddressBinding.llAddressNonetwork.setVisibility(View.VISIBLE);
	}

	public void setOverRefresh() {
		activityAddressBinding.headerRefresh.refreshComplete();
	}

	@Override
	public void onItemListener(int position) {
		// A row tap opens the editor with that AddressInfo only outside edit mode; in edit mode it
		// does nothing here.
		AddressInfo addressInfo = myAddressInfoList.get(position);
		if (!isEdit){
			startActivity(new Intent(AddressActivity.this,AddressEditActivity.class).putExtra("type","edit").putExtra("addressInfo",addressInfo));
		}
	}

	//选择单选框
	@Override
	public void onSelectorClickListener(int position) {
		// Opens the editor only in edit mode, the reverse of onItemListener.
		AddressInfo addressInfo = myAddressInfoList.get(position);
		if (isEdit){
			startActivity(new Intent(AddressActivity.this,AddressEditActivity.class).putExtra("type","edit").putExtra("addressInfo",addressInfo));
		}
	}

	@Override
	public void setCheckBox(int position, boolean isCheck) {
		// Check changes are stored only in edit mode, so delAddress sees only rows ticked while
		// editing.
		if (isEdit){
			myAddressInfoList.get(position).setCheck(isCheck);
		}
	}
}
