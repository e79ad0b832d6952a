package com.ellarel.wholesalemarket.model.personal.orders;

import java.io.Serializable;

/**
 * A courier company the user can pick for a return.
 */
public class ExpressInfo implements Serializable {
    private String ExpressTBID;
    private String ExpressName;

    public String getExpressTBID() {
        return ExpressTBID;
    }

    public String getExpressName() {
        return ExpressName;
    }
}
