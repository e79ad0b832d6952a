/*
 * Lists the user's saved addresses so that one can be picked and returned to the caller, or, in
 * edit mode, checked and deleted or opened for editing. Each onResume triggers the pull-to-refresh
 * header, whose handler asks AddressSelectPresenter for the list by userId. setAddressList then
 * builds a new SelectAddressAdapter and switches between the list view and the empty view. The
 * shared isEdit flag, flipped by the edit checkbox, decides what the adapter callbacks do: in
 * normal mode a row tap returns the address, and in edit mode taps open AddressEditActivity and
 * checkboxes mark rows for delAddress. A delete outcome arrives in setDelAddress, which refreshes
 * again.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CompoundButton;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityAddressSelectBinding;
import com.ellarel.wholesalemarket.model.personal.information.AddressInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.information.adapter.SelectAddressAdapter;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerAddressSelectComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.AddressSelectModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressSelectPresenter;
import com.ellarel.wholesalemarket.utils.IToast;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as SelectAddressAdapter's listener; the adapter is rebuilt rather than updated whenever
 * isEdit or the highlighted id changes, because both reach it only through its constructor.
 */
public class AddressSelectActivity extends BaseActivity implements SelectAddressAdapter.MyAddressSelectListener {

    /**
     * True while the edit checkbox is checked; it survives onResume so initView restores the
     * matching bottom bar, and every adapter callback reads it.
     */
    private boolean isEdit = false;
    private ActivityAddressSelectBinding activityAddressSelectBinding;
    private LinearLayoutManager linearLayoutManager;
    private SelectAddressAdapter selectAddressAdapter;
    /**
     * Last non-empty list given to setAddressList; check flags are written onto these objects
     * directly, and delAddress and isCheckedAll read them back.
     */
    private List<AddressInfo> myAddressInfoList;
    private String title;
    private String userId;
    /**
     * Replaced in onCreate by the intent's userAddressTBID extra, which is null when the extra is
     * absent, and passed to each new adapter.
     */
    private String userAddressTBID = "";// 选择地址关键字
    /**
     * Rebuilt on each delete attempt from the checked rows' ids, parsed as ints.
     */
    private List<Integer> delAddressId;// 要删除的地址的id集合
    @Inject
    public AddressSelectPresenter addressSelectPresenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module holding this activity and fills
        // addressSelectPresenter before any handler can use it.
        DaggerAddressSelectComponent.builder()
                .appComponent(appComponent)
                .addressSelectModule(new AddressSelectModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAddressSelectBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_select);
        linearLayoutManager = new LinearLayoutManager(this);
        activityAddressSelectBinding.rvAddressSelectList.setLayoutManager(linearLayoutManager);
        title = getString(R.string.address_title);
        setActionBarStyle(title, true);
        // userId stays null when userInfo is null, and is then sent as null with the list and
        // delete requests.
        userAddressTBID = getIntent().getStringExtra("userAddressTBID");
        if (userInfo != null)
            userId = userInfo.getUserTBID();
        // Listeners are attached once here, while initView runs on every resume.
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running initView on each resume reloads the list after returning from
        // AddressEditActivity, so added or edited addresses show up.
        initView();
    }

    private void initView() {
        // Header tuning: pull resistance 1.7, refresh once pulled to 1.2 times the header height,
        // 200 ms to spring back, 1000 ms to hide the header, refresh on release rather than while
        // pulling, and the header stays visible during the refresh.
        activityAddressSelectBinding.headerRefresh.setResistance(1.7f);
        activityAddressSelectBinding.headerRefresh.setRatioOfHeaderHeightToRefresh(1.2f);
        activityAddressSelectBinding.headerRefresh.setDurationToClose(200);
        activityAddressSelectBinding.headerRefresh.setDurationToCloseHeader(1000);
        activityAddressSelectBinding.headerRefresh.setPullToRefresh(false);
        activityAddressSelectBinding.headerRefresh.setKeepHeaderWhenRefresh(true);
        // The 100 ms delay lets the layout settle before autoRefresh, which reaches onRefreshBegin
        // and so the list request.
        activityAddressSelectBinding.headerRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityAddressSelectBinding.headerRefresh.autoRefresh();
            }
        }, 100);
        // Restores the bottom bar for the saved isEdit: edit mode shows the delete bar and hides
        // the add button, and normal mode does the reverse.
        if (isEdit) {
            activityAddressSelectBinding.cbAddressSelectEdit.setText(getString(R.string.complete));
            activityAddressSelectBinding.llAddressSelectEdittpye.setVisibility(View.VISIBLE);
            activityAddressSelectBinding.tvAddressSelectAdd.setVisibility(View.GONE);
        } else {
            activityAddressSelectBinding.cbAddressSelectEdit.setText(getString(R.string.edit));
            activityAddressSelectBinding.llAddressSelectEdittpye.setVisibility(View.GONE);
            activityAddressSelectBinding.tvAddressSelectAdd.setVisibility(View.VISIBLE);
        }

    }

    private void initEvent() {
        // Both branches uncheck select-all; if it was checked, its own listener then runs
        // isCheckedAll(false) and clears every row, so no marks carry across modes.
        activityAddressSelectBinding.cbAddressSelectEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isEdit = true;
                    activityAddressSelectBinding.cbAddressSelectEdit.setText(getString(R.string.complete));
                    activityAddressSelectBinding.llAddressSelectEdittpye.setVisibility(View.VISIBLE);
                    activityAddressSelectBinding.tvAddressSelectAdd.setVisibility(View.GONE);
                    activityAddressSelectBinding.cbAddressSelectSle.setChecked(false);
                } else {
                    isEdit = false;
                    activityAddressSelectBinding.cbAddressSelectEdit.setText(getString(R.string.edit));
                    activityAddressSelectBinding.llAddressSelectEdittpye.setVisibility(View.GONE);
                    activityAddressSelectBinding.tvAddressSelectAdd.setVisibility(View.VISIBLE);
                    activityAddressSelectBinding.cbAddressSelectSle.setChecked(false);
                }
                // Rebuilds only once setAddressList has created an adapter; a new adapter is
                // needed because isEdit is only a constructor argument.
                if (selectAddressAdapter != null) {
                    selectAddressAdapter = new SelectAddressAdapter(mContext, myAddressInfoList, userAddressTBID, isEdit, AddressSelectActivity.this);
                    activityAddressSelectBinding.rvAddressSelectList.setAdapter(selectAddressAdapter);
                    selectAddressAdapter.notifyDataSetChanged();
                }
            }
        });

        activityAddressSelectBinding.tvAddressSelectAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor in add mode; the new address appears because onResume reloads
                // the list.
                startActivity(new Intent(AddressSelectActivity.this, AddressEditActivity.class).putExtra("type", "add"));
            }
        });

        // Tapping the whole select-all row toggles its checkbox; setSelected mirrors the checked
        // state, and setChecked fires the listener below.
        activityAddressSelectBinding.llAddressSelectSle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activityAddressSelectBinding.cbAddressSelectSle.isChecked()) {
                    activityAddressSelectBinding.cbAddressSelectSle.setChecked(false);
                    activityAddressSelectBinding.cbAddressSelectSle.setSelected(false);
                } else {
                    activityAddressSelectBinding.cbAddressSelectSle.setChecked(true);
                    activityAddressSelectBinding.cbAddressSelectSle.setSelected(true);
                }
            }
        });

        activityAddressSelectBinding.cbAddressSelectSle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Marks or unmarks every loaded address and redraws.
                isCheckedAll(isChecked);
            }
        });

        activityAddressSelectBinding.tvAddressSelectDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delAddress();
            }
        });

        // checkContentCanBePulledDown allows a pull only when the list can't scroll further up.
        activityAddressSelectBinding.headerRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each refresh start waits 100 ms, calls autoRefresh again, then requests the list
                // by userId; the header stays until setAddressList or setOverRefresh calls
                // refreshComplete.
                activityAddressSelectBinding.headerRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityAddressSelectBinding.headerRefresh.autoRefresh();
                        addressSelectPresenter.getListAddress(userId);
                    }
                }, 100);
            }
        });
    }

    /**
     * Ends the refresh, then shows either the list or the empty state. Example: three addresses
     * set the title to address_title4, show the list and rebuild the adapter with the current
     * isEdit. A null or empty list restores address_title and shows the empty view.
     */
    public void setAddressList(List<AddressInfo> addressInfoList) {
        activityAddressSelectBinding.headerRefresh.refreshComplete();
        if (addressInfoList != null && addressInfoList.size() > 0) {
            title = getString(R.string.address_title4);
            myAddressInfoList = addressInfoList;

            activityAddressSelectBinding.cbAddressSelectEdit.setVisibility(View.VISIBLE);
            activityAddressSelectBinding.rvAddressSelectList.setVisibility(View.VISIBLE);
            activityAddressSelectBinding.llAddressSelectNomsg.setVisibility(View.GONE);
            activityAddressSelectBinding.llAddressSelectNonetwork.setVisibility(View.GONE);
            if (isEdit) {
                activityAddressSelectBinding.tvAddressSelectAdd.setVisibility(View.GONE);
                activityAddressSelectBinding.llAddressSelectEdittpye.setVisibility(View.VISIBLE);
            } else {
                activityAddressSelectBinding.tvAddressSelectAdd.setVisibility(View.VISIBLE);
                activityAddressSelectBinding.llAddressSelectEdittpye.setVisibility(View.GONE);
            }
            selectAddressAdapter = new SelectAddressAdapter(this, addressInfoList, userAddressTBID, isEdit, this);
            activityAddressSelectBinding.rvAddressSelectList.setAdapter(selectAddressAdapter);

        } else {
            // Unchecking the edit box fires its listener first, which leaves edit mode, before the
            // edit box is hidden.
            activityAddressSelectBinding.cbAddressSelectEdit.setChecked(false);
            title = getString(R.string.address_title);
            activityAddressSelectBinding.cbAddressSelectEdit.setVisibility(View.GONE);
            activityAddressSelectBinding.rvAddressSelectList.setVisibility(View.GONE);
            activityAddressSelectBinding.llAddressSelectNomsg.setVisibility(View.VISIBLE);
            activityAddressSelectBinding.tvAddressSelectAdd.setVisibility(View.VISIBLE);
            activityAddressSelectBinding.llAddressSelectEdittpye.setVisibility(View.GONE);
            activityAddressSelectBinding.llAddressSelectNonetwork.setVisibility(View.GONE);
        }
        setActionBarStyle(title, true);
    }

    /**
     * Collects the ids of rows marked in myAddressInfoList; each id must be a decimal string for
     * Integer.parseInt. With rows "12" and "15" marked, [12, 15] goes to the presenter; with none
     * marked, a toast asks for a selection and nothing is sent.
     */
    private void delAddress() {
        delAddressId = new ArrayList<>();
        if (myAddressInfoList != null) {
            for (int i = 0; i < myAddressInfoList.size(); i++) {
                AddressInfo addressInfo = myAddressInfoList.get(i);
                if (addressInfo.isCheck())
                    delAddressId.add(Integer.parseInt(addressInfo.getUserAddressTBID()));
            }
        }
        if (delAddressId.size() > 0) {
            addressSelectPresenter.getDelAddress(delAddressId, userId);
        } else {
            IToast.show(mContext, "请选择要删除的地址");
        }
    }

    /**
     * Writes the flag onto every loaded address and redraws through the current adapter;
     * myAddressInfoList must already be set.
     */
    public void isCheckedAll(boolean isChecked) {
        for (int i = 0; i < myAddressInfoList.size(); i++) {
            myAddressInfoList.get(i).setCheck(isChecked);
        }
        if (selectAddressAdapter != null) {
            selectAddressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the exact string "true" counts as success; either way autoRefresh reloads the list, so
     * deleted rows drop out.
     */
    public void setDelAddress(String string) {
        if (string.equals("true")) {
            IToast.show(mContext, "删除成功！");
        } else {
            IToast.show(mContext, "删除失败！");
        }
        activityAddressSelectBinding.headerRefresh.autoRefresh();
    }

    /**
     * Closes the refresh header without changing any views.
     */
    public void setOverRefresh() {
        activityAddressSelectBinding.headerRefresh.refreshComplete();
    }

    /**
     * Shows the no-network view in place of the list and empty views; the edit and add controls
     * keep their state.
     */
    public void setNoNetWork() {
        activityAddressSelectBinding.rvAddressSelectList.setVisibility(View.GONE);
        activityAddressSelectBinding.llAddressSelectNomsg.setVisibility(View.GONE);
        activityAddressSelectBinding.llAddressSelectNonetwork.setVisibility(View.VISIBLE);
    }

    /**
     * In normal mode a row tap returns the address under "userAddress" with RESULT_OK and closes;
     * in edit mode it does nothing. The local userAddressTBID shadows the field, so the rebuilt
     * adapter highlights the tapped row while the field keeps the intent's id.
     */
    @Override
    public void onItemListener(int position) {
        AddressInfo addressInfo = myAddressInfoList.get(position);
        if (!isEdit) {
            String userAddressTBID = addressInfo.getUserAddressTBID();
            if (selectAddressAdapter != null) {
                selectAddressAdapter = new SelectAddressAdapter(mContext, myAddressInfoList, userAddressTBID, isEdit, this);
                activityAddressSelectBinding.rvAddressSelectList.setAdapter(selectAddressAdapter);
                selectAddressAdapter.notifyDataSetChanged();
            }
            Intent intent = new Intent();
            intent.putExtra("userAddress", addressInfo);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * In edit mode opens AddressEditActivity with type "edit" and the row's AddressInfo; ignored
     * in normal mode.
     */
    @Override
    public void onSelectorClickListener(int position) {
        AddressInfo addressInfo = myAddressInfoList.get(position);
        if (isEdit) {
            startActivity(new Intent(this, AddressEditActivity.class).putExtra("type", "edit").putExtra("addressInfo", addressInfo));
        }
    }

    /**
     * Records a row's checkbox on its address only in edit mode, where delAddress later reads it.
     */
    @Override
    public void setCheckBox(int position, boolean isCheck) {
        if (isEdit) {
            myAddressInfoList.get(position).setCheck(isCheck);
        }
    }
}
