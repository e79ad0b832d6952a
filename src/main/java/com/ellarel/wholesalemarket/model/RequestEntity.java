/*
 * Holds the fields of one request envelope. It is write-only through setters, so it is filled
 * before being serialised.
 */
package com.ellarel.wholesalemarket.model;

/**
 * The request envelope. The field names are the JSON keys the server reads.
 */
public class RequestEntity {
    private String Mac;
    private String Version;
    private String ActionType;
    /**
     * Data is a String, so the action's payload must already be turned into text before it is set
     * here.
     */
    private String Data;
    private String DecryptType;
    private String UserID;

    public void setMac(String mac) {
        Mac = mac;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public void setActionType(String actionType) {
        ActionType = actionType;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setDecryptType(String decryptType) {
        DecryptType = decryptType;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
