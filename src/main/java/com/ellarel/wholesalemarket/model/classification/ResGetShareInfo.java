package com.ellarel.wholesalemarket.model.classification;

import java.io.Serializable;

/**
 * Share data of a store or a product: the title, link, image and text handed to the share calls.
 */
public class ResGetShareInfo implements Serializable {
    private String Title;
    private String Link;
    private String ImgUrl;
    private String Content;

    public String getTitle() {
        return Title;
    }

    public String getLink() {
        return Link;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getContent() {
        return Content;
    }
}
