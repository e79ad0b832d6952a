/*
 * Holds one refund photo: its album record ID and two image address strings, one for display and
 * one for the full-size original. Values are stored and returned unchanged, and toString prints
 * each field quoted, with null fields shown as the text null.
 */
package com.ellarel.wholesalemarket.model.personal.orders;

import java.io.Serializable;

/**
 * 退款照片
 */
public class RefundAlbumInfo implements Serializable{

    //相册图片交易ID
    private String OrderItemRefundAlbumTBID;
    //图片地址
    private String ImageUrl;
    //原图地址
    private String ImageUrlBig;

    public String getOrderItemRefundAlbumTBID() {
        return OrderItemRefundAlbumTBID;
    }

    public void setOrderItemRefundAlbumTBID(String orderItemRefundAlbumTBID) {
        OrderItemRefundAlbumTBID = orderItemRefundAlbumTBID;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getImageUrlBig() {
        return ImageUrlBig;
    }

    public void setImageUrlBig(String imageUrlBig) {
        ImageUrlBig = imageUrlBig;
    }

    @Override
    public String toString() {
        return "RefundAlbumInfo{" +
                "OrderItemRefundAlbumTBID='" + OrderItemRefundAlbumTBID + '\'' +
                ", ImageUrl='" + ImageUrl + '\'' +
                ", ImageUrlBig='" + ImageUrlBig + '\'' +
                '}';
    }
}
