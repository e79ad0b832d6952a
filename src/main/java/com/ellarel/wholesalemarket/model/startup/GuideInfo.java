package com.ellarel.wholesalemarket.model.startup;

import java.io.Serializable;

/**
 * A start-up advert or guide page image. Time is the advert's seconds, as text.
 */
public class GuideInfo implements Serializable {
    private String Time;
    private String ImageUrl;

    public String getTime() {
        return Time;
    }

    public String getImageUrl() {
        return ImageUrl;
    }
}
