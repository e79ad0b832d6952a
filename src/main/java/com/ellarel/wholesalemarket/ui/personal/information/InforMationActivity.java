/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, birthday, bound mobile
 * and WeChat name. initView asks the presenter for the user's data, and the presenter calls back
 * into setUserInformatino, setHeadImage or setBoundWeiXin to fill the views. setUserInformatino
 * copies the loaded values into fields and posts a delayed message. Its handler builds the gender
 * and birthday pickers from those fields, so both pickers stay null, and their rows do nothing,
 * until the first load. Picker choices and the results of the child screens go back to the server
 * through the same presenter.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityInforMationBinding;
import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.model.personal.information.UserInfo;
import com.ellarel.wholesalemarket.model.personal.information.UserInformation;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerInforMationComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.InforMationModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.InforMationPresenter;
import com.ellarel.wholesalemarket.utils.DateUtils;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;
import com.ellarel.wholesalemarket.utils.MatcherUtils;
import com.ellarel.wholesalemarket.wxapi.WechatAuthApi;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.iwf.photopicker.PhotoPicker;

/**
 * 个人信息
 */
public class InforMationActivity extends BaseActivity implements View.OnClickListener,WechatAuthApi.OnAuthListener{

    /**
     * Assigned by the Dagger component built in setupActivityComponent.
     * InforMationActivity_MembersInjector writes this field directly, so it must stay non-private.
     */
    @Inject
    public InforMationPresenter inforMationPresenter;
    private ActivityInforMationBinding activityInforMationBinding;
    private OptionsPickerView optionsGender;
    private TimePickerView optionsBirthday;
    /**
     * Copies of the loaded profile's values. userId is later passed to the WeChat binding call,
     * and headImageUrl is overwritten by the camera result path.
     */
    private String userId,name,sex,headImageUrl,birthday,phone,weixing;
    /**
     * Preselected row of the gender picker: 0 for the first list entry and 1 for the second. It is
     * read only when initGenderPicker builds the picker.
     */
    private int selectdeGender;
    /**
     * Starting date of the birthday picker. It is read only when initBirthdayPicker runs, so
     * setUserInformatino must set it before message 111 is handled.
     */
    private Calendar selectedDate;
    /**
     * Last profile passed to setUserInformatino, or null until the presenter answers. While it is
     * null, the WeChat row and the camera upload both do nothing.
     */
    private UserInformation userInformation;



    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds a component from the app-wide graph plus a module holding this activity, then
        // injects the presenter field.
        DaggerInforMationComponent.builder()
                .appComponent(appComponent)
                .inforMationModule(new InforMationModule(this))
                .build()
        .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because initView and every presenter callback
        // reach the views through it.
        activityInforMationBinding = DataBindingUtil.setContentView(this,R.layout.activity_infor_mation);
        setActionBarStyle(getString(R.string.personal_information),true);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three kinds of result arrive here: picked photos, a camera path under request 101, and
        // request 9001, which both the nickname screen and the password screen return.
        super.onActivityResult(requestCode, resultCode, data);

        //选择图片
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == 666)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
        }

        //拍照
        if (resultCode == RESULT_OK && requestCode == 101){
            // The camera screen returns the image path in the extra CAMEAR_PATH. A non-empty path
            // is uploaded with the loaded user's ID, and the presenter reports back through
            // setHeadImage.
            headImageUrl = data.getStringExtra("CAMEAR_PATH").toString();
            if (headImageUrl != null &&  !headImageUrl.equals("") && userInformation != null){
                inforMationPresenter.upDateHeadImage(headImageUrl,userInformation.getUserTBID());
            }
        }

        // Request 9001 is shared. A non-empty nickName is shown at once, while a non-empty
        // typeModify marks the session as logged out and closes this screen.
        if (requestCode == 9001 && data != null){
            String nickName = data.getStringExtra("nickName");
            String typeModify = data.getStringExtra("typeModify");
            if (nickName != null && !nickName.equals("")){
                activityInforMationBinding.tvPersonalNickname.setText(nickName);
            }

            if (typeModify != null && !typeModify.equals("")){
                UserSession.getInstance(mContext).setIsLogin(false);
                finish();

            }
        }
    }

    private void initView() {

        // The profile is requested only when the inherited userInfo exists; otherwise no request
        // is sent from here.
        if (userInfo != null){
            inforMationPresenter.getGetUserInfoByID(userInfo.getUserTBID());

        }


        // One listener serves all rows, and onClick switches on the view ID.
        activityInforMationBinding.llPersonalHeadPortrait.setOnClickListener(this);
        activityInforMationBinding.llPersonalNickname.setOnClickListener(this);
        activityInforMationBinding.llPersonalGender.setOnClickListener(this);
        activityInforMationBinding.llPersonalBirthday.setOnClickListener(this);
        activityInforMationBinding.llPersonalModifyPassword.setOnClickListener(this);
        activityInforMationBinding.llPersonalBindMobile.setOnClickListener(this);
        activityInforMationBinding.llPersonalBoundMicroSignal.setOnClickListener(this);
    }


    /**
     * 设置用户信息
     * @param userInformation
     */
    public void setUserInformatino(UserInformation userInformation){
        this.userInformation = userInformation;
        // Called by the presenter with the fetched profile. Each value is shown only when it is
        // non-null and non-empty, except gender, birthday and avatar, which fall back to an empty
        // label, today's date and the default icon.
        if (userInformation != null && !userInformation.equals("")){
            userId = userInformation.getUserTBID();
            headImageUrl = userInformation.getHeadImageUrl();
            name = userInformation.getNickName();
            sex = userInformation.getSexName();
            birthday = userInformation.getBirthday();
            phone = userInformation.getMobile();
            weixing = userInformation.getWeiXinNickName();

            if (userId != null && !userId.equals("")){
                activityInforMationBinding.tvPersonalUserid.setText(userId);
            }

            if (headImageUrl != null && !headImageUrl.equals("")){
                ImageLoaderUtils.getInstance(mContext).loaderImage(headImageUrl,activityInforMationBinding.civPersonalHeadImage);
            }else{
                activityInforMationBinding.civPersonalHeadImage.setImageResource(R.mipmap.ic_personal_head_portrait);
            }

            if (name != null && !name.equals("")){
                activityInforMationBinding.tvPersonalNickname.setText(name);
            }

            // Only the two picker labels change the preselection. Any other non-empty label is
            // still shown, but selectdeGender keeps its previous value, which is 0 at first.
            if (sex != null && !sex.equals("")){
                if (sex.equals("男")){
                    selectdeGender = 0;
                }else if (sex.equals("女")){
                    selectdeGender = 1;
                }
                activityInforMationBinding.tvPersonalGender.setText(sex);
            }else{
                activityInforMationBinding.tvPersonalGender.setText("");
            }

            if (birthday != null && !birthday.equals("")){

                activityInforMationBinding.tvPersonalBirthday.setText(birthday);

                // A birthday string in yyyy-MM-dd form sets the picker to that day. If parsing
                // fails, the stack trace is printed, date stays null and the picker starts at the
                // current date.
                DateFormat df= new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = df.parse(birthday);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                selectedDate = Calendar.getInstance();
                if (date != null) {
                    selectedDate.setTime(date);
                }
            }else{
                // With no stored birthday, the label shows today's date and the picker opens on
                // today. Nothing is sent to the server until a date is picked.
                activityInforMationBinding.tvPersonalBirthday.setText(DateUtils.getDateFormat(new Date(), "yyyy-MM-dd"));
                selectedDate = Calendar.getInstance();
            }

            if (phone != null && !phone.equals("")){
                // The number passes through MatcherUtils.setPhone for display only; the raw value
                // stays in phone.
                activityInforMationBinding.tvPersonalBindMobile.setText(MatcherUtils.setPhone(phone));
            }

            if (weixing != null && !weixing.equals("")){
                activityInforMationBinding.tvPersonalBoundMicroSignal.setText(weixing);
            }

            // Builds the pickers one second later on the main thread, after the fields above hold
            // the values they preselect. Each profile load rebuilds both pickers.
            if (handler != null){
                handler.sendEmptyMessageDelayed(111,1000);
            }
        }
    }

    /**
     * 设置头像
     * @param headInfo
     */
    public void setHeadImage(String headInfo){
        // A non-empty reply counts as success and is loaded as the new avatar URL. A null or empty
        // reply shows the failure toast and keeps the old image.
        if (headInfo != null &&  !headInfo.equals("")){
            IToast.show(this,"头像修改成功");
            ImageLoaderUtils.getInstance(mContext).loaderImage(headInfo, activityInforMationBinding.civPersonalHeadImage);
        }else{
            IToast.show(this,"头像修改失败");
        }
    }

    /**
     * Applies the profile returned after a WeChat bind. Nickname, avatar and WeChat name are each
     * replaced only when the returned value is non-empty; otherwise the current text or image
     * stays.
     */
    public void setBoundWeiXin(UserInfo userInfo){
        if (userInfo != null){
            if (userInfo.getNickName() != null && !userInfo.getNickName().equals("") && !activityInforMationBinding.tvPersonalNickname.getText().equals("")){
                activityInforMationBinding.tvPersonalNickname.setText(userInfo.getNickName());
            }

            if (userInfo.getHeadImageUrl() != null && !userInfo.getHeadImageUrl().equals("")){
                ImageLoaderUtils.getInstance(mContext).loaderImage(userInfo.getHeadImageUrl(),activityInforMationBinding.civPersonalHeadImage);
            }

            if (userInfo.getWeiXinNickName() != null && !userInfo.getWeiXinNickName().equals("")){
                activityInforMationBinding.tvPersonalBoundMicroSignal.setText(userInfo.getWeiXinNickName());
            }

        }
    }


    /**
     * Builds a single-column picker over two labels, preselected at selectdeGender. A selection
     * updates the label and, if the inherited userInfo exists, sends a code to the server.
     */
    private void initGenderPicker(){

        final ArrayList<String> genderList = new ArrayList<String>();
        genderList.add("男");
        genderList.add("女");
        //条件选择器初始化
        optionsGender = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener(){
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
                //返回的分别是三个级别的选中位置
                String gender = genderList.get(options1);
                // genderCode starts at 1000 and becomes 1001 for the first entry or 1002 for the
                // second. The label changes even when userInfo is null and nothing is sent.
                String genderCode = "1000";
                activityInforMationBinding.tvPersonalGender.setText(gender);
                if (userInfo != null) {
                    if (gender.equals("男")){
                        genderCode = "1001";
                    }else if (gender.equals("女")){
                        genderCode = "1002";
                    }
                    inforMationPresenter.getUpdateUserSex(userInfo.getUserTBID(), genderCode);
                }
            }
        }).setTitleText("性别选择")
                .setContentTextSize(20)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(18)
                .setSelectOptions(selectdeGender)
                .setTitleColor(getResources().getColor(R.color.color_white))
                .setSubmitColor(getResources().getColor(R.color.color_white))
                .setCancelColor(getResources().getColor(R.color.color_white))
                .setTitleBgColor(getResources().getColor(R.color.color_primary))
                .setBgColor(getResources().getColor(R.color.color_white))
                .isCenterLabel(false)
                .setLabels("", "", "")
                .setBackgroundId(0x66000000)
                .setLineSpacingMultiplier(2.0f)
                .build();
        // The picker's rows come from this list, so options1 in the callback is an index into
        // genderList.
        optionsGender.setPicker(genderList);
    }

    /**
     * 生日
     */
    private void initBirthdayPicker(){
        //时间选择器
        optionsBirthday = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only year, month and day wheels are shown. Years run from a hundred years before
                // the current year up to the current year, and the picker opens on selectedDate.
                // The choice is formatted with the same yyyy-MM-dd pattern that setUserInformatino
                // parses.
                String birthday = DateUtils.getDateFormat(date,"yyyy-MM-dd");
                activityInforMationBinding.tvPersonalBirthday.setText(birthday);
                if (userInfo != null) {
                    inforMationPresenter.getUpdateBirthday(userInfo.getUserTBID(),birthday);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择出生年月")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.color_white))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_white))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_white))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.color_primary))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.color_white))//滚轮背景颜色
                .setDate(selectedDate)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setLineSpacingMultiplier(2.0f)
                .setRange(Calendar.getInstance().get(Calendar.YEAR) - 100,Calendar.getInstance().get(Calendar.YEAR))//设置起始年份
                .build();

    }

    /**
     * Main-thread handler. Message 111, posted by setUserInformatino, builds both pickers; other
     * codes are ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 111:
                    initGenderPicker();
                    initBirthdayPicker();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_personal_head_portrait:

                // Opens a single-photo picker with a camera option and 1:1 cropping. Its result
                // returns to onActivityResult.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setPreviewEnabled(false)
                        .setCrop(true)
                        .setCropXY(1,1)
                        .setShowCamera(true)
                        .setShowGif(false)
                        .start(this);

                break;
            case R.id.ll_personal_nickname:

                // Request 9001 is shared with the password screen; onActivityResult tells the two
                // apart by the extras returned.
                startActivityForResult(new Intent(this,ModifyNameActivity.class), 9001);
                break;
            case R.id.ll_personal_gender:

                // Null until message 111 has run, so a tap before the profile loads does nothing.
                // The birthday row below behaves the same.
                if (optionsGender != null){
                    optionsGender.show();
                }

                break;
            case R.id.ll_personal_birthday:
                if (optionsBirthday != null){
                    optionsBirthday.show();
                }
                break;
            case R.id.ll_personal_modify_password:
                // If this screen returns a non-empty typeModify, onActivityResult logs the user
                // out and closes this activity.
                startActivityForResult(new Intent(this,ModifyPwdActivity.class).putExtra("type","modifyPwd"),9001);
                break;
            case R.id.ll_personal_bound_micro_signal:
                // Binding is offered only when the profile has no WeChat nickname and the client
                // is installed; otherwise a toast explains why. Authorization reports back through
                // onAuthSuccess.
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);

                if (userInformation == null){
                    break;
                }
                if (userInformation.getWeiXinNickName() == null || userInformation.getWeiXinNickName().equals("")){
                    if (wechat.isClientValid()){
                        WechatAuthApi authApi = new WechatAuthApi(this);
                        authApi.auth(Wechat.NAME);
                        showProgressDialog("请稍后...");
                    }else{
                        IToast.show(mContext,"没有安装微信");
                    }
                }else{
                    IToast.show(mContext,"您已绑定微信号，若要更改请联系客服!");
                }
                break;
        }
    }

    @Override
    public void onAuthSuccess(String authResult, HashMap<String, Object> wechatInfo) {
        // The progress dialog shown on tap is closed on every callback. Binding is requested only
        // when authResult is the string true, using the userId captured by setUserInformatino.
        cancelProgressDialog();
        if (authResult.equals("true")){
            inforMationPresenter.getBoundWeiXin(userId,wechatInfo,mContext);
        }
    }
}
