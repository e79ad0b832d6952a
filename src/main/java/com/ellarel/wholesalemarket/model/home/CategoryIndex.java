/*
 * Groups a name, two lists of ResCategory and three lists of module entries, where each module
 * entry is a title, an image URL and three link fields. Lists are stored and returned by
 * reference, not copied. toString builds one string by concatenating every field, which calls
 * toString on each list element; ResCategory has no override, so its elements print in Object's
 * default form.
 */
package com.ellarel.wholesalemarket.model.home;

import java.io.Serializable;
import java.util.List;

public class CategoryIndex implements Serializable{
    private String Category1Name;
    /**
     * Category1 and Category2 share one element type and differ only by field name, so callers
     * must pick the getter that matches the list they mean.
     */
    private List<ResCategory> Category1;
    private List<ResCategory> Category2;
    /**
     * The three module lists likewise share ResCategoryModuleData and differ only by which getter
     * and setter pair is used.
     */
    private List<ResCategoryModuleData> CategoryModule1;
    private List<ResCategoryModuleData> CategoryModule2;
    private List<ResCategoryModuleData> CategoryModule3;

    /**
     * Non-static inner class, so creating one in code needs an existing CategoryIndex, as in
     * index.new ResCategoryModuleData(), and it keeps a reference to that outer instance.
     */
    public class ResCategoryModuleData implements Serializable{
        private String Title;
        private String ImageUrl;
        private String linkUrl;
        /**
         * linkType and linkTypeName are free text, and nothing here checks that they agree with
         * linkUrl or with each other.
         */
        private String linkType;
        private String linkTypeName;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getLinkTypeName() {
            return linkTypeName;
        }

        public void setLinkTypeName(String linkTypeName) {
            this.linkTypeName = linkTypeName;
        }

        @Override
        public String toString() {
            return "ResCategoryModuleData{" +
                    "Title='" + Title + '\'' +
                    ", ImageUrl='" + ImageUrl + '\'' +
                    ", linkUrl='" + linkUrl + '\'' +
                    ", linkType='" + linkType + '\'' +
                    ", linkTypeName='" + linkTypeName + '\'' +
                    '}';
        }
    }

    public String getCategory1Name() {
        return Category1Name;
    }

    public void setCategory1Name(String category1Name) {
        Category1Name = category1Name;
    }

    public List<ResCategory> getCategory1() {
        return Category1;
    }

    public void setCategory1(List<ResCategory> category1) {
        Category1 = category1;
    }

    public List<ResCategory> getCategory2() {
        return Category2;
    }

    public void setCategory2(List<ResCategory> category2) {
        Category2 = category2;
    }

    public List<ResCategoryModuleData> getCategoryModule1() {
        return CategoryModule1;
    }

    public void setCategoryModule1(List<ResCategoryModuleData> categoryModule1) {
        CategoryModule1 = categoryModule1;
    }

    public List<ResCategoryModuleData> getCategoryModule2() {
        return CategoryModule2;
    }

    public void setCategoryModule2(List<ResCategoryModuleData> categoryModule2) {
        CategoryModule2 = categoryModule2;
    }

    public List<ResCategoryModuleData> getCategoryModule3() {
        return CategoryModule3;
    }

    public void setCategoryModule3(List<ResCategoryModuleData> categoryModule3) {
        CategoryModule3 = categoryModule3;
    }

    /**
     * A null list prints as null and an empty one as [].
     */
    @Override
    public String toString() {
        return "CategoryIndex{" +
                "Category1Name='" + Category1Name + '\'' +
                ", Category1=" + Category1 +
                ", Category2=" + Category2 +
                ", CategoryModule1=" + CategoryModule1 +
                ", CategoryModule2=" + CategoryModule2 +
                ", CategoryModule3=" + CategoryModule3 +
                '}';
    }
}
