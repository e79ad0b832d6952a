package com.ellarel.wholesalemarket.model.personal.orders;

import java.io.Serializable;

/**
 * One tracking entry of a shipment: what happened and when, both as the server's text.
 */
public class ResExpressDetail implements Serializable {
    private String Context;
    private String Time;

    public String getContext() {
        return Context;
    }

    public String getTime() {
        return Time;
    }
}
