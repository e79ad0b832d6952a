/*
 * Holds a marketing specialist's picture URL, name and mobile number as text; the class has only
 * getters, so the shown code never assigns these fields.
 */
package com.ellarel.wholesalemarket.model.personal.information;

import java.io.Serializable;

/**
 * The user's marketing specialist.
 */
public class PushInfo implements Serializable {
    private String ImageUrl;
    private String Name;
    private String Mobile;

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getName() {
        return Name;
    }

    public String getMobile() {
        return Mobile;
    }
}
