/*
 * Holds one user's record as sixteen Strings: identifiers, Account and Password, several WeiXin
 * ids and names, profile data such as nickname, sex, birthday, mobile and head image URL, and a
 * push id. Accessors store and return values unchanged with no validation, and toString joins all
 * sixteen fields in declaration order.
 */
package com.ellarel.wholesalemarket.model.personal.information;

import java.io.Serializable;

/**
 * Shares several field names with UserInformation, but the two classes have no link in code, so
 * copying data between them is done field by field.
 */
public class UserInfo implements Serializable{

    private String UserTBID;
    private String Account;
    private String Password;
    /**
     * WeiXinOpenId, WeiXinUnionId, WeiXinPCOpenId and WeiXinTXOpenId are four independent fields;
     * setting one leaves the others untouched, so code must choose the getter for the id it needs.
     */
    private String WeiXinOpenId;
    private String WeiXinUnionId;
    private String WeiXinPCOpenId;
    /**
     * WeiXinNickName and NickName are separate, and nothing here falls back from one to the other
     * when one is null.
     */
    private String WeiXinNickName;
    private String NickName;
    /**
     * Sex and SexName are set independently, so a caller changing one must update the other itself
     * to keep them matching.
     */
    private String Sex;
    private String Birthday;
    /**
     * WeiXin is a separate String from the WeiXin id fields above.
     */
    private String WeiXin;
    private String Mobile;
    private String SexName;
    private String HeadImageUrl;
    private String WeiXinTXOpenId;
    private String PushID;

    public String getUserTBID() {
        return UserTBID;
    }

    public void setUserTBID(String userTBID) {
        UserTBID = userTBID;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getWeiXinOpenId() {
        return WeiXinOpenId;
    }

    public void setWeiXinOpenId(String weiXinOpenId) {
        WeiXinOpenId = weiXinOpenId;
    }

    public String getWeiXinUnionId() {
        return WeiXinUnionId;
    }

    public void setWeiXinUnionId(String weiXinUnionId) {
        WeiXinUnionId = weiXinUnionId;
    }

    public String getWeiXinPCOpenId() {
        return WeiXinPCOpenId;
    }

    public void setWeiXinPCOpenId(String weiXinPCOpenId) {
        WeiXinPCOpenId = weiXinPCOpenId;
    }

    public String getWeiXinNickName() {
        return WeiXinNickName;
    }

    public void setWeiXinNickName(String weiXinNickName) {
        WeiXinNickName = weiXinNickName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getWeiXin() {
        return WeiXin;
    }

    public void setWeiXin(String weiXin) {
        WeiXin = weiXin;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getSexName() {
        return SexName;
    }

    public void setSexName(String sexName) {
        SexName = sexName;
    }

    public String getHeadImageUrl() {
        return HeadImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        HeadImageUrl = headImageUrl;
    }

    public String getWeiXinTXOpenId() {
        return WeiXinTXOpenId;
    }

    public void setWeiXinTXOpenId(String weiXinTXOpenId) {
        WeiXinTXOpenId = weiXinTXOpenId;
    }

    public String getPushID() {
        return PushID;
    }

    public void setPushID(String pushID) {
        PushID = pushID;
    }

    /**
     * Each of the sixteen fields appears in the result, and a null one prints as 'null' inside
     * quotes.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "UserTBID='" + UserTBID + '\'' +
                ", Account='" + Account + '\'' +
                ", Password='" + Password + '\'' +
                ", WeiXinOpenId='" + WeiXinOpenId + '\'' +
                ", WeiXinUnionId='" + WeiXinUnionId + '\'' +
                ", WeiXinPCOpenId='" + WeiXinPCOpenId + '\'' +
                ", WeiXinNickName='" + WeiXinNickName + '\'' +
                ", NickName='" + NickName + '\'' +
                ", Sex='" + Sex + '\'' +
                ", Birthday='" + Birthday + '\'' +
                ", WeiXin='" + WeiXin + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", SexName='" + SexName + '\'' +
                ", HeadImageUrl='" + HeadImageUrl + '\'' +
                ", WeiXinTXOpenId='" + WeiXinTXOpenId + '\'' +
                ", PushID='" + PushID + '\'' +
                '}';
    }
}
