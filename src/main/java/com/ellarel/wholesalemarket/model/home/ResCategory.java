/*
 * Holds one category's id, name and icon URL as Strings, with plain getters and setters and no
 * toString override.
 */
package com.ellarel.wholesalemarket.model.home;

import java.io.Serializable;

public class ResCategory implements Serializable{
    private String CategoryTBID;
    private String ClassName;
    /**
     * Used as the element type of both Category1 and Category2 in CategoryIndex.
     */
    private String IconUrl;

    public String getCategoryTBID() {
        return CategoryTBID;
    }

    public void setCategoryTBID(String categoryTBID) {
        CategoryTBID = categoryTBID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
    }
}
