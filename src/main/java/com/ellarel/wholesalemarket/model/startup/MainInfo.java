/*
 * Holds a tree of entries three object levels deep, where each level carries the same id, name,
 * father id and level strings plus a list of the next level down. MainInfo lists MainInfoListBeanX
 * objects, each of those lists MainInfoListBean objects, and each of those ends in a list of plain
 * strings. The types fix the depth, so this tree has no place for data nested deeper. Nothing
 * checks that a child's FatherID equals its parent's MainInfoTBID or that Level matches the depth.
 * toString prints the whole subtree by calling each child's toString.
 */
package com.ellarel.wholesalemarket.model.startup;

import java.io.Serializable;
import java.util.List;

public class MainInfo implements Serializable {

    /**
     * Id, father id and level are all kept as strings, so ordering by level needs parsing, and
     * null values are stored as given.
     */
    private String MainInfoTBID;
    private String Name;
    private String FatherID;
    private String Level;
    /**
     * Second level of the tree; it is null until set, and the getter returns this same list rather
     * than a copy.
     */
    private List<MainInfoListBeanX> MainInfoList;

    public String getMainInfoTBID() {
        return MainInfoTBID;
    }

    public void setMainInfoTBID(String MainInfoTBID) {
        this.MainInfoTBID = MainInfoTBID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getFatherID() {
        return FatherID;
    }

    public void setFatherID(String FatherID) {
        this.FatherID = FatherID;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String Level) {
        this.Level = Level;
    }

    public List<MainInfoListBeanX> getMainInfoList() {
        return MainInfoList;
    }

    public void setMainInfoList(List<MainInfoListBeanX> MainInfoList) {
        this.MainInfoList = MainInfoList;
    }

    /**
     * Builds the text from the top down, embedding the full text of every child, so a large tree
     * yields one long string.
     */
    @Override
    public String toString() {
        return "MainInfo{" +
                "MainInfoTBID='" + MainInfoTBID + '\'' +
                ", Name='" + Name + '\'' +
                ", FatherID='" + FatherID + '\'' +
                ", Level='" + Level + '\'' +
                ", MainInfoList=" + MainInfoList +
                '}';
    }

    /**
     * A static nested class, so an instance is created without a MainInfo, as new
     * MainInfo.MainInfoListBeanX(), and keeps no link back to a parent object.
     */
    public static class MainInfoListBeanX {

        private String MainInfoTBID;
        private String Name;
        private String FatherID;
        private String Level;
        private List<MainInfoListBean> MainInfoList;

        public String getMainInfoTBID() {
            return MainInfoTBID;
        }

        public void setMainInfoTBID(String MainInfoTBID) {
            this.MainInfoTBID = MainInfoTBID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getFatherID() {
            return FatherID;
        }

        public void setFatherID(String FatherID) {
            this.FatherID = FatherID;
        }

        public String getLevel() {
            return Level;
        }

        public void setLevel(String Level) {
            this.Level = Level;
        }

        public List<MainInfoListBean> getMainInfoList() {
            return MainInfoList;
        }

        public void setMainInfoList(List<MainInfoListBean> MainInfoList) {
            this.MainInfoList = MainInfoList;
        }

        @Override
        public String toString() {
            return "MainInfoListBeanX{" +
                    "MainInfoTBID='" + MainInfoTBID + '\'' +
                    ", Name='" + Name + '\'' +
                    ", FatherID='" + FatherID + '\'' +
                    ", Level='" + Level + '\'' +
                    ", MainInfoList=" + MainInfoList +
                    '}';
        }

        /**
         * Innermost object level: its MainInfoList holds strings instead of further objects, which
         * ends the tree.
         */
        public static class MainInfoListBean {

            private String MainInfoTBID;
            private String Name;
            private String FatherID;
            private String Level;
            private List<String> MainInfoList;

            public String getMainInfoTBID() {
                return MainInfoTBID;
            }

            public void setMainInfoTBID(String MainInfoTBID) {
                this.MainInfoTBID = MainInfoTBID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getFatherID() {
                return FatherID;
            }

            public void setFatherID(String FatherID) {
                this.FatherID = FatherID;
            }

            public String getLevel() {
                return Level;
            }

            public void setLevel(String Level) {
                this.Level = Level;
            }

            public List<String> getMainInfoList() {
                return MainInfoList;
            }

            public void setMainInfoList(List<String> MainInfoList) {
                this.MainInfoList = MainInfoList;
            }

            @Override
            public String toString() {
                return "MainInfoListBean{" +
                        "MainInfoTBID='" + MainInfoTBID + '\'' +
                        ", Name='" + Name + '\'' +
                        ", FatherID='" + FatherID + '\'' +
                        ", Level='" + Level + '\'' +
                        ", MainInfoList=" + MainInfoList +
                        '}';
            }
        }
    }
}
