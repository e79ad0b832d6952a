/*
 * Holds one area entry as four Strings: its code, the code in iFatherCode, a name in vcName and
 * the value in iDeep.
 */
package com.ellarel.wholesalemarket.model.personal.information;

import java.io.Serializable;

public class AddressAreasInfo implements Serializable{
    private String iAreaCode;
    private String iFatherCode;
    private String vcName;
    private String iDeep;

    /**
     * Accessor names capitalise the field's leading i, so iAreaCode maps to getIAreaCode and
     * setIAreaCode, and the same holds for iFatherCode and iDeep.
     */
    public String getIAreaCode() {
        return iAreaCode;
    }

    public void setIAreaCode(String iAreaCode) {
        this.iAreaCode = iAreaCode;
    }

    public String getIFatherCode() {
        return iFatherCode;
    }

    public void setIFatherCode(String iFatherCode) {
        this.iFatherCode = iFatherCode;
    }

    public String getVcName() {
        return vcName;
    }

    public void setVcName(String vcName) {
        this.vcName = vcName;
    }

    public String getIDeep() {
        return iDeep;
    }

    public void setIDeep(String iDeep) {
        this.iDeep = iDeep;
    }
}
