/*
 * Serializable category node with the same three fields as ClassificationInfo, plus CategoryList3,
 * a list of ClassificationInfo children. Together the two types form a two-level tree.
 */
package com.ellarel.wholesalemarket.model.classification;

import java.io.Serializable;
import java.util.List;

public class MultilevelClassificationInfo implements Serializable {

    private String CategoryTBID;
    private String IconUrl;
    private String ClassName;
    /**
     * May be null or empty. Java serialization of this object succeeds only if the list instance
     * assigned here is itself Serializable.
     */
    private List<ClassificationInfo> CategoryList3;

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

    public List<ClassificationInfo> getCategoryList3() {
        return CategoryList3;
    }

    public void setCategoryList3(List<ClassificationInfo> categoryList3) {
        CategoryList3 = categoryList3;
    }

    @Override
    public String toString() {
        // The list prints through List.toString, which calls each child's toString; a null list
        // prints as null.
        return "MultilevelClassificationInfo{" +
                "CategoryTBID='" + CategoryTBID + '\'' +
                ", IconUrl='" + IconUrl + '\'' +
                ", ClassName='" + ClassName + '\'' +
                ", CategoryList3=" + CategoryList3 +
                '}';
    }
}
