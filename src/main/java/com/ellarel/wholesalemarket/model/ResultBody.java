package com.ellarel.wholesalemarket.model;

/**
 * One page of a list. Total is the number of pages.
 */
public class ResultBody<T> {
    private T Entity;
    private int PageIndex;
    private int Total;

    public T getEntity() {
        return Entity;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getTotal() {
        return Total;
    }
}
