/*
 * Holds three text values for a confirmed order: CombinationCode, Result and RealAmount. It has no
 * behaviour beyond accessors and toString, and no field is parsed or checked, so a null or empty
 * Result passes through unchanged.
 */
package com.ellarel.wholesalemarket.model.shopcart;

import java.io.Serializable;

public class ConfirmOrderResult implements Serializable{

    private String CombinationCode;
    private String Result;
    private String RealAmount;

    public String getCombinationCode() {
        return CombinationCode;
    }

    public void setCombinationCode(String combinationCode) {
        CombinationCode = combinationCode;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getRealAmount() {
        return RealAmount;
    }

    public void setRealAmount(String realAmount) {
        RealAmount = realAmount;
    }

    @Override
    public String toString() {
        return "ConfirmOrderResult{" +
                "CombinationCode='" + CombinationCode + '\'' +
                ", Result='" + Result + '\'' +
                ", RealAmount='" + RealAmount + '\'' +
                '}';
    }
}
