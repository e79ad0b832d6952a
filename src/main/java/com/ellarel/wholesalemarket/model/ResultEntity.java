package com.ellarel.wholesalemarket.model;

/**
 * The response envelope. Code "1000" means success; otherwise Message says what went wrong.
 */
public class ResultEntity<T> {
    private String Code;
    private String Message;
    private T Data;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public T getData() {
        return Data;
    }
}
