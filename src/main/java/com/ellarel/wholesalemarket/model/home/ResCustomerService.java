/*
 * Carries the shared service hours and a list of contacts, each with a name, mobile number, QQ and
 * WeiXin handle. Both classes are Serializable so the whole object can be put in a Bundle or
 * Intent.
 */
package com.ellarel.wholesalemarket.model.home;

import java.io.Serializable;
import java.util.List;

/**
 * The customer-service contacts and their service hours.
 */
public class ResCustomerService implements Serializable {
    private String ServiceTime;
    private List<CustomService> CustomServiceList;

    public String getServiceTime() {
        return ServiceTime;
    }

    public List<CustomService> getCustomServiceList() {
        return CustomServiceList;
    }

    /**
     * Must remain Serializable, because serializing ResCustomerService also writes each entry of
     * CustomServiceList.
     */
    public static class CustomService implements Serializable {
        private String Name;
        private String Mobile;
        private String QQ;
        private String WeiXin;

        public String getName() {
            return Name;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getQQ() {
            return QQ;
        }

        public String getWeiXin() {
            return WeiXin;
        }
    }
}
