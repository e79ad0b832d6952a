/*
 * Lets the user create a new delivery address or edit an existing one, with the "type" intent
 * extra ("add" or "edit") choosing the mode in onCreate. In edit mode, initView fills the form
 * from the serialized AddressInfo extra, and a Handler starts a one-time background thread that
 * parses the bundled city.json into three index-aligned lists for the province/city/area picker.
 * Picking an area stores its codes and asks the presenter for streets, which come back through
 * setStreetList and feed the street picker. The save button checks the form and calls the
 * presenter's insert or update, whose string result reaches saveAddress.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.content.Context;
import android.content.res.AssetManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityAddressEditBinding;
import com.ellarel.wholesalemarket.model.personal.information.AddressAreasInfo;
import com.ellarel.wholesalemarket.model.personal.information.AddressInfo;
import com.ellarel.wholesalemarket.model.personal.information.CityInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerAddressEditComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.AddressEditModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressEditPresenter;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.utils.MatcherUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

/**
 * Holds two sets of form values: the plain fields are used by "add" mode and the *Edit fields by
 * "edit" mode. Pickers and the checkbox keep both sets in step.
 */
public class AddressEditActivity extends BaseActivity {

    /**
     * Injected in setupActivityComponent; it performs the insert, update and street lookups.
     */
    @Inject
    public AddressEditPresenter addressEditPresenter;

    /**
     * Either "add" or "edit"; every mode-dependent branch compares against these two literals.
     */
    private String type;

    private String userid;

    /**
     * Default flag as the strings "True"/"False" in add mode; initView starts it at "False".
     */
    private String isdefault;
    /**
     * Default flag for edit mode, first taken from the loaded AddressInfo and then overwritten by
     * the checkbox listener.
     */
    private String isdefaultEdit;

    private String consigneeName;
    private String consigneeNameEdit;

    private String mobile;
    private String mobileEdi;

    private String postCode;
    private String postCodeEdit;

    private String tel;

    private String address;
    private String addressEdit;

    private String provinceCode;
    private String provinceCodeEdit;
    private String cityCode;
    private String cityCodeEdit;
    private String areaCode;
    private String areaCodeEdit;
    private String streetCode;
    private String streetCodeEdit;

    /**
     * Identifier of the record being edited, passed unchanged to getUpdateAddress.
     */
    private String userAddressTBIDEdit;

    private ActivityAddressEditBinding activityAddressEditBinding;

    /**
     * Previous text of the detailed-address field, captured in beforeTextChanged.
     */
    private CharSequence temp;

    /**
     * Parsed region tree; its indices match options1Items, options2Items and options3Items because
     * all four are built in the same loop.
     */
    private ArrayList<CityInfo> jsonBean;//省市区数据

    private ArrayList<String> options1Items = new ArrayList<>();//省份
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//城市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//地区

    /**
     * Street names for the street picker, in the same order as addressAreasInfoArrayList, so a
     * picked index maps back to its street code.
     */
    private ArrayList<String> optionsStreetItems;
    private List<AddressAreasInfo> addressAreasInfoArrayList;

    private AddressInfo addressInfo;

    /**
     * Caret range of the detailed-address field, read after each edit to decide which characters
     * to trim.
     */
    private int editStart;
    private int editEnd;

    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    private Thread thread;
    /**
     * Set only on the main thread by MSG_LOAD_SUCCESS; the region picker refuses to open until it
     * is true, so it never shows half-built lists.
     */
    private boolean isLoaded = false;

    /**
     * Created during activity construction, so it is bound to the main looper. Messages sent from
     * the parsing thread are therefore handled on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                // Sent by initJsonData after all picker lists are filled.
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
            }
        }
    };

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module bound to this activity,
        // then fills addressEditPresenter.
        DaggerAddressEditComponent.builder().appComponent(appComponent).addressEditModule(new AddressEditModule(this)).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityAddressEditBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_edit);

        // type must be present: a missing extra makes the equals call throw, and any other value
        // leaves the title and save text unset.
        type = getIntent().getStringExtra("type");

        if (type.equals("add")) {
            setActionBarStyle("新建收货地址", true);
            activityAddressEditBinding.tvPersonalAddressPreservation.setText(getString(R.string.address_preservation2));
        } else if (type.equals("edit")) {
            setActionBarStyle("编辑收货地址", true);
            activityAddressEditBinding.tvPersonalAddressPreservation.setText(getString(R.string.address_preservation));
        }

        // userInfo comes from the base class. With no logged-in user, an empty id is sent to the
        // presenter calls.
        if (userInfo != null) {
            userid = userInfo.getUserTBID();
        } else {
            userid = "";
        }

        // initView must run before initEvent. Watchers and the checkbox listener are then not yet
        // attached while the edit-mode form is prefilled, so the prefill does not go through them.
        initView();

        initEvent();
    }

    private void initView() {
        // Starts parsing the region data in the background while the form is set up.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        isdefault = "False";

        if (type.equals("add")) {
            activityAddressEditBinding.etAddressConsignee.setText("");
            activityAddressEditBinding.etAddressPhone.setText("");
            activityAddressEditBinding.etAddressPostcode.setText("");
            activityAddressEditBinding.tvAddressAddress.setText("");
            activityAddressEditBinding.tvAddressAddressStreet.setText("");
            activityAddressEditBinding.cbAddressDefault.setChecked(false);
        } else if (type.equals("edit")) {
            // Edit mode needs the serialized AddressInfo extra; every prefilled code and the
            // record id come from it.
            addressInfo = (AddressInfo) getIntent().getSerializableExtra("addressInfo");
            consigneeNameEdit = addressInfo.getConsigneeName();
            mobileEdi = addressInfo.getMobile();
            postCodeEdit = addressInfo.getPostCode();
            addressEdit = addressInfo.getAddress();
            provinceCodeEdit = addressInfo.getProvinceCode();
            cityCodeEdit = addressInfo.getCityCode();
            areaCodeEdit = addressInfo.getAreaCode();
            streetCodeEdit = addressInfo.getStreetCode();
            isdefaultEdit = addressInfo.getIsDefault();
            userAddressTBIDEdit = addressInfo.getUserAddressTBID();

            activityAddressEditBinding.etAddressConsignee.setText(consigneeNameEdit);
            activityAddressEditBinding.etAddressPhone.setText(mobileEdi);
            activityAddressEditBinding.etAddressPostcode.setText(postCodeEdit);
            // Province, city and area names are joined with no separator, the same form the region
            // picker writes.
            activityAddressEditBinding.tvAddressAddress.setText(addressInfo.getProvinceName() + addressInfo.getCityName() + addressInfo.getAreaName());
            activityAddressEditBinding.tvAddressAddressStreet.setText(addressInfo.getStreetName());
            activityAddressEditBinding.etAddressDetailed.setText(addressEdit);

            boolean myDefault = false;
            // Only the exact string "True" checks the box; any other value leaves it unchecked.
            if (isdefaultEdit.equals("True")) {
                myDefault = true;
            } else if (isdefaultEdit.equals("False")) {
                myDefault = false;
            }
            activityAddressEditBinding.cbAddressDefault.setChecked(myDefault);
        }
    }

    private void initEvent() {
        //收货人姓名
        activityAddressEditBinding.etAddressConsignee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Add mode reads the name only from this watcher, so consigneeName stays null
                // until the user types.
                consigneeName = activityAddressEditBinding.etAddressConsignee.getText().toString().trim();
            }
        });

        //手机号
        activityAddressEditBinding.etAddressPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AddressEditActivity.this.mobile = activityAddressEditBinding.etAddressPhone.getText().toString().trim();
            }
        });

        //邮政编码
        activityAddressEditBinding.etAddressPostcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AddressEditActivity.this.postCode = activityAddressEditBinding.etAddressPostcode.getText().toString().trim();
            }
        });

        //所在地区
        activityAddressEditBinding.tvAddressAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the background parse finishes are ignored silently.
                if (isLoaded) {
                    ShowPickerView();
                }
            }
        });

        //街道
        activityAddressEditBinding.tvAddressAddressStreet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases: streets loaded for the chosen area open the picker; an area chosen
                // but no streets returned shows "no street info"; no area chosen asks for one
                // first.
                if (addressAreasInfoArrayList != null && addressAreasInfoArrayList.size() > 0) {
                    ShowPickerStreetView();
                } else if (areaCode != null && !areaCode.equals("")) {
                    IToast.show(mContext, "该地区没有街道信息");
                    activityAddressEditBinding.tvAddressAddressStreet.setText("无街道信息");
                } else {
                    IToast.show(mContext, "请先选择所在地区");
                }
            }
        });

        //详细地址
        activityAddressEditBinding.etAddressDetailed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This keeps the text as it was before the edit. The length check in
                // afterTextChanged measures the new text.
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = activityAddressEditBinding.etAddressDetailed.getSelectionStart();
                editEnd = activityAddressEditBinding.etAddressDetailed.getSelectionEnd();
                address = activityAddressEditBinding.etAddressDetailed.getText().toString().trim();
                // If the new text is over 50 characters, the excess characters just before the
                // caret are removed. For example, with 51 characters and the caret at 51, range
                // 50–51 is deleted. The caret is then put at the start of the removed range.
                if (s.length() > 50) {
                    IToast.show(mContext, "最多输入50个字");
                    int excess = s.length() - 50;
                    // Clamps when the caret sits closer to the start than the excess. For example,
                    // pasting at the front to reach 52 characters with the caret at 1 gives excess
                    // 2 and deletes range 0–2.
                    int tempSelection = Math.max(0, editStart - excess);
                    s.delete(tempSelection, tempSelection + excess);
                    // Putting the shortened text back moves the caret, so setSelection restores it
                    // afterwards. The text is now at most 50 characters, so the watcher's recheck
                    // does nothing.
                    activityAddressEditBinding.etAddressDetailed.setText(s);
                    activityAddressEditBinding.etAddressDetailed.setSelection(tempSelection);
                }
            }
        });

        //设为默认地址
        activityAddressEditBinding.llAddressDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles through setChecked, so the checkbox listener below still updates the
                // default flags.
                if (activityAddressEditBinding.cbAddressDefault.isChecked()) {
                    activityAddressEditBinding.cbAddressDefault.setChecked(false);
                    activityAddressEditBinding.cbAddressDefault.setSelected(false);
                } else {
                    activityAddressEditBinding.cbAddressDefault.setChecked(true);
                    activityAddressEditBinding.cbAddressDefault.setSelected(true);
                }
            }
        });

//        CompoundButton.setOnCheckedChangeListener()设置选中监听事件
//        CompoundButton.setOnClickListener()设置点击监听事件
//        做checkbox 的监听采用 CompoundButton.setOnCheckedChangeListener ，当然这个监听事件同样也是继承Button，如若要实现按钮的点击事件，则用CompoundButton.setOnClickListener。

        activityAddressEditBinding.cbAddressDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Written as "True"/"False", the form the loaded value is matched against.
                if (isChecked) {
                    isdefault = "True";
                    isdefaultEdit = "True";
                } else {
                    isdefault = "False";
                    isdefaultEdit = "False";
                }
            }
        });

        //添加或修改地址
        activityAddressEditBinding.tvPersonalAddressPreservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add mode checks, in order, name, phone presence, phone format via MatcherUtils,
                // a picked area, then detailed address; the first failure shows a toast and stops.
                if (type.equals("add")) {
                    if (consigneeName != null && !consigneeName.equals("")) {
                        if (mobile != null && !mobile.equals("")) {
                            if (!MatcherUtils.isMobileNO(mobile)) {
                                IToast.show(mContext, "请输入正确的手机号码");
                            } else {
                                if (areaCode != null && !areaCode.equals("")) {
                                    if (address != null && !address.equals("")) {
                                        // areaCode is set only by the region picker. streetCode
                                        // and postCode may still be null here if no street was
                                        // picked or no postcode typed.
                                        addressEditPresenter.getInsertAddress(userid, consigneeName, provinceCode, cityCode, areaCode, streetCode, address, postCode, tel, mobile, isdefault);
                                    } else {
                                        IToast.show(mContext, "请输入详细地址");
                                    }
                                } else {
                                    IToast.show(mContext, "请选择所在地区");
                                }
                            }
                        } else {
                            IToast.show(mContext, "请输入联系电话");
                        }
                    } else {
                        IToast.show(mContext, "请输入收货人姓名");
                    }
                } else if (type.equals("edit")) {
                    // Edit mode reads the views directly rather than the watcher fields, because
                    // the prefilled text was set before the watchers existed.
                    consigneeNameEdit = activityAddressEditBinding.etAddressConsignee.getText().toString().trim();
                    mobileEdi = activityAddressEditBinding.etAddressPhone.getText().toString().trim();
                    postCodeEdit = activityAddressEditBinding.etAddressPostcode.getText().toString().trim();
                    String addressMsg = activityAddressEditBinding.tvAddressAddress.getText().toString().trim();
                    addressEdit = activityAddressEditBinding.etAddressDetailed.getText().toString().trim();
                    if (consigneeNameEdit != null && !consigneeNameEdit.equals("")) {
                        if (mobileEdi != null && !mobileEdi.equals("")) {
                            if (!MatcherUtils.isMobileNO(mobileEdi)) {
                                IToast.show(mContext, "请输入正确的手机号码");
                            } else {
                                // Checks the displayed region text instead of a code, because edit
                                // mode already has region codes from the loaded record.
                                if (addressMsg != null && !addressMsg.equals("")) {
                                    if (addressEdit != null && !addressEdit.equals("")) {
                                        // Region and street codes are the loaded values unless the
                                        // pickers replaced them; the phone-number argument before
                                        // mobile is passed as an empty string.
                                        addressEditPresenter.getUpdateAddress(userid, consigneeNameEdit, provinceCodeEdit, cityCodeEdit, areaCodeEdit, streetCodeEdit, addressEdit, postCodeEdit, "", mobileEdi, isdefaultEdit, userAddressTBIDEdit);
                                    } else {
                                        IToast.show(mContext, "请输入详细地址");
                                    }
                                } else {
                                    IToast.show(mContext, "请选择所在地区");
                                }
                            }
                        } else {
                            IToast.show(mContext, "请输入联系电话");
                        }
                    } else {
                        IToast.show(mContext, "请输入收货人姓名");
                    }
                }
            }
        });
    }

    /**
     * Opens the three-level region picker over the lists built by initJsonData; the chosen indices
     * address both those lists and jsonBean.
     */
    private void ShowPickerView() {// 弹出选择器

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Builds the display text by joining province, city and area names, matching the
                // edit-mode prefill format.
                String tx = options1Items.get(options1)
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);

                activityAddressEditBinding.tvAddressAddress.setText(tx);

                // A new area makes any earlier street invalid. The street text, streetCode and
                // streetCodeEdit are cleared before the street list for the new area is requested.
                activityAddressEditBinding.tvAddressAddressStreet.setText("");

                streetCode = "";
                streetCodeEdit = "";


                areaCode = "";

                // Codes are read from jsonBean at the same indices, relying on the lists and
                // jsonBean being built in parallel.
                provinceCode = "" + jsonBean.get(options1).getProvinceCode();

                cityCode = "" + jsonBean.get(options1).getCity().get(options2).getCityCode();

                areaCode = "" + jsonBean.get(options1).getCity().get(options2).getArea().get(options3).getAreaCode();

                // Copies the new codes into the edit-mode fields so an update sends the newly
                // chosen region.
                provinceCodeEdit = provinceCode;

                cityCodeEdit = cityCode;

                areaCodeEdit = areaCode;

                // Asks the presenter for the streets of the new area; they arrive through
                // setStreetList.
                addressEditPresenter.getListAreas(areaCode, "4", userid);
            }
        }).setTitleText("请选择地区")
                .setContentTextSize(20)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.color_white))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_white))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_white))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.color_primary))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.color_white))//滚轮背景颜色
                .isCenterLabel(false)
                .setLabels("", "", "")//设置选择的三级单位
                .setBackgroundId(0x66000000)//遮罩背景
                .setLineSpacingMultiplier(2)//设置两横线之间的间隔倍数
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Single-level picker over optionsStreetItems; the picked index also selects the matching
     * AddressAreasInfo.
     */
    private void ShowPickerStreetView() {// 弹出选择器

        //条件选择器
        OptionsPickerView pvOptionsStreet = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = optionsStreetItems.get(options1);
                // Stores the street code and label only when the backing list is non-empty.
                if (addressAreasInfoArrayList.size() > 0) {
                    streetCode = addressAreasInfoArrayList.get(options1).getIAreaCode();

                    streetCodeEdit = streetCode;

                    activityAddressEditBinding.tvAddressAddressStreet.setText(tx);
                }
            }
        }).setTitleText("请选择街道")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.color_white))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_white))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_white))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.color_primary))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.color_white))//滚轮背景颜色
                .isCenterLabel(false)
                .setLabels("", "", "")//设置选择的三级单位
                .setBackgroundId(0x66000000)//遮罩背景
                .setLineSpacingMultiplier(2)//设置两横线之间的间隔倍数
                .build();

        pvOptionsStreet.setPicker(optionsStreetItems);//一级选择器
        pvOptionsStreet.show();

    }

    /**
     * Replaces the street data for the current area. A null list leaves an empty name list and a
     * null backing list, so a later street tap falls through to the toast branches.
     */
    public void setStreetList(List<AddressAreasInfo> list) {
        optionsStreetItems = new ArrayList<>();
        addressAreasInfoArrayList = list;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Names are added in list order, keeping index i of the picker aligned with
                // element i of list.
                optionsStreetItems.add(list.get(i).getVcName());
            }
        }
    }

    /**
     * Only the exact string "true" counts as success and closes the screen; any other value shows
     * a failure toast and keeps the form open.
     */
    public void saveAddress(String str) {
        if (type.equals("add")) {
            if (str.equals("true")) {
                IToast.show(mContext, "添加成功！");
                finish();
            } else {
                IToast.show(mContext, "添加失败！");
            }
        } else if (type.equals("edit")) {
            if (str.equals("true")) {
                IToast.show(mContext, "修改成功！");
                finish();
            } else {
                IToast.show(mContext, "修改失败！");
            }
        }

    }

    /**
     * Runs on the background thread started by the handler. It flattens jsonBean into per-province
     * city lists and per-city area lists for the picker.
     */
    private void initJsonData() {//解析数据

        //获取assets目录下的json文件数据
        String JsonData = getJson(this, "city.json");

        jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        ArrayList<String> provinceList = new ArrayList<>();

        /**
         * 添加地级市数据
         */

        /**
         * 添加地级市对应的区县数据
         */
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            // Worked case: a province with city A (areas a, b, c) and city B (no areas) yields
            // CityList [A, B] and Province_AreaList [[a, b, c], [""]].
            CityInfo cityInfo = jsonBean.get(i);
            String province = cityInfo.getProvinceName();
            provinceList.add(province);

            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCity().get(c).getCityName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃

                if (jsonBean.get(i).getCity().get(c).getArea() == null
                        || jsonBean.get(i).getCity().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCity().get(c).getArea().size(); d++) {//该城市对应地区所有数据

                        String AreaName = jsonBean.get(i).getCity().get(c).getArea().get(d).getAreaName();
                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

        /*
         * 添加城市数据
         */

            options1Items = provinceList;
            // One entry per province is appended to options2Items and options3Items, so index i in
            // each matches province i.
            options2Items.add(CityList);

        /*
         * 添加地区数据
         */

            options3Items.add(Province_AreaList);

        }

        // Reports completion through the main-thread handler, which sets isLoaded.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Converts each element of the JSON array into a CityInfo with Gson. On any exception the
     * entries parsed so far are returned, and MSG_LOAD_FAILED is sent.
     */
    public ArrayList<CityInfo> parseData(String result) {//Gson 解析
        ArrayList<CityInfo> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityInfo entity = gson.fromJson(data.optJSONObject(i).toString(), CityInfo.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Reads an asset file as text using the platform default charset. Lines are joined without
     * their line breaks, which leaves JSON structure intact.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // bf is null when opening the asset failed, so there is nothing to close.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

}
