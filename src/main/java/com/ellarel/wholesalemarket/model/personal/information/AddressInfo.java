/*
 * Holds one delivery address, with province, city, area and street each stored as a code plus a
 * display name. Only isCheck has a setter; the rest are read-only through getters. Because it is
 * Serializable, a whole address can be passed between screens in a Bundle or Intent.
 */
package com.ellarel.wholesalemarket.model.personal.information;

import java.io.Serializable;

/**
 * A delivery address. IsDefault is "True" or "False". isCheck is the list's selection state
 * and is not sent by the server.
 */
public class AddressInfo implements Serializable {
    private String UserAddressTBID;
    private String ConsigneeName;
    private String Mobile;
    private String PostCode;
    private String Address;
    private String ProvinceCode;
    private String CityCode;
    private String AreaCode;
    private String StreetCode;
    private String ProvinceName;
    private String CityName;
    private String AreaName;
    private String StreetName;
    /**
     * Compare it as text, for example "True".equals(getIsDefault()). Lowercase "true" would not
     * match that test.
     */
    private String IsDefault;
    /**
     * Not marked transient, so Java serialization carries the list selection along with the
     * address. It is false on a new instance.
     */
    private boolean isCheck;

    public String getUserAddressTBID() {
        return UserAddressTBID;
    }

    public String getConsigneeName() {
        return ConsigneeName;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getPostCode() {
        return PostCode;
    }

    public String getAddress() {
        return Address;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public String getCityCode() {
        return CityCode;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public String getStreetCode() {
        return StreetCode;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public String getStreetName() {
        return StreetName;
    }

    public String getIsDefault() {
        return IsDefault;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The only mutator. A list can toggle selection here without touching the server-supplied
     * fields.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }
}
