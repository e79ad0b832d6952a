/*
 * Serializable record of one category with its CategoryTBID, icon URL and ClassName, accessed
 * through plain getters and setters. It also appears as the child entry type in
 * MultilevelClassificationInfo.
 */
package com.ellarel.wholesalemarket.model.classification;

import java.io.Serializable;

public class ClassificationInfo implements Serializable{

    private String CategoryTBID;
    private String IconUrl;
    private String ClassName;

    public String getCategoryTBID() {
        return CategoryTBID;
    }

    public void setCategoryTBID(String categoryTBID) {
        CategoryTBID = categoryTBID;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    @Override
    public String toString() {
        // Quotes each string field, so a null field prints as 'null'.
        return "ClassificationInfo{" +
                "CategoryTBID='" + CategoryTBID + '\'' +
                ", IconUrl='" + IconUrl + '\'' +
                ", ClassName='" + ClassName + '\'' +
                '}';
    }
}
