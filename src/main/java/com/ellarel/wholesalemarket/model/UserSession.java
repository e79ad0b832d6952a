/*
 * Keeps login state and the user's profile in the ELLAREL_WHOLESALE_MARKET preference store
 * through a lazily created singleton. The flag sits under "AppIsLogin". setUserInfo sets the flag
 * and writes each profile field under its own key. getInfo rebuilds a new UserInfo from those keys
 * only while the flag is true and returns null otherwise. A separate "CombinationCode" string is
 * stored and read with the same store.
 */
package com.ellarel.wholesalemarket.model;

import android.content.Context;

import com.ellarel.wholesalemarket.common.ISharedPreferences;
import com.ellarel.wholesalemarket.model.personal.information.UserInfo;

/**
 * Process-wide holder of login state, backed by the ELLAREL_WHOLESALE_MARKET preferences.
 */
public class UserSession {
	/**
	 * The single shared session. Its preference store is bound to the context passed on the first
	 * call.
	 */
	private static UserSession instance;
	private Context mContext;

	public static UserSession getInstance(Context context) {
		if (instance == null) {
			synchronized (UserSession.class) {
				instance = new UserSession(context);
			}
		}
		// mContext is replaced on every call, but isp keeps the context that was passed when the
		// instance was built.
		instance.mContext = context;
		return instance;
	}

	private UserInfo info = null;
	private ISharedPreferences isp = null;

	private UserSession(Context context) {

		isp = ISharedPreferences.getInstance(context, "ELLAREL_WHOLESALE_MARKET");
	}

	/**
	 * 判断是否已经登录
	 * 
	 * @return 登录返回true 否则返回false
	 */
	public boolean isLogin() {
		// Returns false when the key was never written.
		return isp.getBoolean("AppIsLogin", false);
	}

	/**
	 * 标记已经登录
	 * 
	 * @param isLogin true为已经登录
	 */

	public void setIsLogin(boolean isLogin) {
		isp.putBoolean("AppIsLogin", isLogin);
	}

	public UserInfo getInfo() {
		// Each call builds a new UserInfo, and any key never written comes back as "".
		// setIsLogin(false) does not erase the stored fields; it only makes this method return
		// null.
		if (isLogin()) {
			info = new UserInfo();
			info.setUserTBID(isp.getString("UserTBID", ""));
			info.setAccount(isp.getString("Account", ""));
			info.setPassword(isp.getString("Password", ""));
			info.setWeiXinOpenId(isp.getString("WeiXinOpenId", ""));
			info.setWeiXinUnionId(isp.getString("WeiXinUnionId", ""));
			info.setWeiXinPCOpenId(isp.getString("WeiXinPCOpenId", ""));
			info.setWeiXinNickName(isp.getString("WeiXinNickName", ""));
			info.setNickName(isp.getString("NickName", ""));
			info.setSex(isp.getString("Sex", ""));
			info.setBirthday(isp.getString("Birthday", ""));
			info.setWeiXin(isp.getString("WeiXin", ""));
			info.setMobile(isp.getString("Mobile", ""));
			info.setSexName(isp.getString("SexName", ""));
			info.setHeadImageUrl(isp.getString("HeadImageUrl", ""));
			info.setWeiXinTXOpenId(isp.getString("WeiXinTXOpenId", ""));
			info.setPushID(isp.getString("PushID", ""));
		} else {
			// Also drops the previously built object held in info.
			info = null;
		}
		return info;
	}

	/**
	 * 设置个人信息
	 */
	public void setUserInfo(UserInfo userInfo) {
		// The flag is set before the fields are written, and putString is called once per field in
		// a fixed key order.
		setIsLogin(true);
		isp.putString("UserTBID", userInfo.getUserTBID());
		isp.putString("Account", userInfo.getAccount());
		isp.putString("Password", userInfo.getPassword());
		isp.putString("WeiXinOpenId", userInfo.getWeiXinOpenId());
		isp.putString("WeiXinUnionId", userInfo.getWeiXinUnionId());
		isp.putString("WeiXinPCOpenId", userInfo.getWeiXinPCOpenId());
		isp.putString("WeiXinNickName", userInfo.getWeiXinNickName());
		isp.putString("NickName", userInfo.getNickName());
		isp.putString("Sex", userInfo.getSex());
		isp.putString("Birthday", userInfo.getBirthday());
		isp.putString("WeiXin", userInfo.getWeiXin());
		isp.putString("Mobile", userInfo.getMobile());
		isp.putString("SexName", userInfo.getSexName());
		isp.putString("HeadImageUrl", userInfo.getHeadImageUrl());
		isp.putString("WeiXinTXOpenId", userInfo.getWeiXinTXOpenId());
		isp.putString("PushID", userInfo.getPushID());
	}

	/**
	 * 保存组合反馈的标识
	 *
	 * */
	public void setCombinationCode(String mCombinationCode) {
		isp.putString("CombinationCode", mCombinationCode);
	}

	public String getCombinationCode() {
		// Returns "" when no code has been saved.
		return isp.getString("CombinationCode", "");
	}
}
