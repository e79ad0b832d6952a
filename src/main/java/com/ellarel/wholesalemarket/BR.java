/*
 * Holds the data-binding id table; its only entry, _all, has the value 0.
 */
package com.ellarel.wholesalemarket;

public class BR {
    public static final int _all = 0;
}
