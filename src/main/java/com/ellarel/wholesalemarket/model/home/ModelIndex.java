/*
 * Describes one home-page module: a type code in PFIndexType and its list of ModelData items, each
 * with a title, an image and a link.
 */
package com.ellarel.wholesalemarket.model.home;

import java.io.Serializable;
import java.util.List;

/**
 * One home-page module: its type code and its items.
 */
public class ModelIndex implements Serializable {
    private String PFIndexType;
    private List<ModelData> IndexModuleData;

    public String getPFIndexType() {
        return PFIndexType;
    }

    public List<ModelData> getIndexModuleData() {
        return IndexModuleData;
    }

    /**
     * Must stay Serializable: Java serialization of a ModelIndex also writes every element of
     * IndexModuleData.
     */
    public static class ModelData implements Serializable {
        private String Title;
        private String ImageUrl;
        /**
         * These fields start lowercase, unlike the others in this file. Their names decide which
         * JSON key fills them, so they must keep this case.
         */
        private String linkType;
        private String linkUrl;

        public String getTitle() {
            return Title;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
