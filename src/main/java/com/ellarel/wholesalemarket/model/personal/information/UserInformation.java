/*
 * Holds a user's profile together with order-status counts as fifteen Strings, each labelled by
 * its trailing comment; accessors store and return values unchanged, and toString prints every
 * field in declaration order.
 */
package com.ellarel.wholesalemarket.model.personal.information;

import java.io.Serializable;

/**
 * Has no Account or Password fields, unlike UserInfo, and adds RealName, the order counts and
 * RefundStatus; the classes are unrelated in code, so moving data between them is done field by
 * field.
 */
public class UserInformation implements Serializable{
    private String UserTBID;//用户id
    private String WeiXinNickName;//微信昵称
    private String Mobile;//手机号
    private String NickName;//昵称
    private String RealName;//真实姓名
    private String HeadImageUrl;//头像
    /**
     * Sex and SexName both hold sex according to their comments, but they are set separately and
     * nothing keeps them in agreement.
     */
    private String Sex;//性别
    private String Birthday;//出身年月
    /**
     * The four order counts are Strings, so joining Countforpayment "3" and Countsendtgoods "2"
     * with + gives "32", not 5; convert each one first, and treat an unset count as null, not
     * zero.
     */
    private String Countforpayment;//待付款数量
    private String Countsendtgoods;//待收货数量
    private String Countforgoods;//待评价数量
    private String Countcompleted;//已完成数量
    /**
     * RefundStatus is free text, and no set of allowed values is defined here.
     */
    private String RefundStatus;//退款状态
    private String SexName;//性别
    /**
     * PushID also exists in UserInfo; the two copies are not linked, so updating one does not
     * change the other.
     */
    private String PushID;//推送id

    public String getUserTBID() {
        return UserTBID;
    }

    public void setUserTBID(String userTBID) {
        UserTBID = userTBID;
    }

    public String getWeiXinNickName() {
        return WeiXinNickName;
    }

    public void setWeiXinNickName(String weiXinNickName) {
        WeiXinNickName = weiXinNickName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getHeadImageUrl() {
        return HeadImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        HeadImageUrl = headImageUrl;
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

    public String getCountforpayment() {
        return Countforpayment;
    }

    /**
     * Stores the text as given, with no check that it is a non-negative number.
     */
    public void setCountforpayment(String countforpayment) {
        Countforpayment = countforpayment;
    }

    public String getCountsendtgoods() {
        return Countsendtgoods;
    }

    public void setCountsendtgoods(String countsendtgoods) {
        Countsendtgoods = countsendtgoods;
    }

    public String getCountforgoods() {
        return Countforgoods;
    }

    public void setCountforgoods(String countforgoods) {
        Countforgoods = countforgoods;
    }

    public String getCountcompleted() {
        return Countcompleted;
    }

    public void setCountcompleted(String countcompleted) {
        Countcompleted = countcompleted;
    }

    public String getRefundStatus() {
        return RefundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        RefundStatus = refundStatus;
    }

    public String getSexName() {
        return SexName;
    }

    public void setSexName(String sexName) {
        SexName = sexName;
    }

    public String getPushID() {
        return PushID;
    }

    public void setPushID(String pushID) {
        PushID = pushID;
    }

    /**
     * Fields print quoted in declaration order, and null ones show as 'null'.
     */
    @Override
    public String toString() {
        return "UserInformation{" +
                "UserTBID='" + UserTBID + '\'' +
                ", WeiXinNickName='" + WeiXinNickName + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", NickName='" + NickName + '\'' +
                ", RealName='" + RealName + '\'' +
                ", HeadImageUrl='" + HeadImageUrl + '\'' +
                ", Sex='" + Sex + '\'' +
                ", Birthday='" + Birthday + '\'' +
                ", Countforpayment='" + Countforpayment + '\'' +
                ", Countsendtgoods='" + Countsendtgoods + '\'' +
                ", Countforgoods='" + Countforgoods + '\'' +
                ", Countcompleted='" + Countcompleted + '\'' +
                ", RefundStatus='" + RefundStatus + '\'' +
                ", SexName='" + SexName + '\'' +
                ", PushID='" + PushID + '\'' +
                '}';
    }
}
