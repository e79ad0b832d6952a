package com.ellarel.wholesalemarket.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ellarel.wholesalemarket.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads the banner's pictures (URL strings, resource ids, files or URIs) with Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .error(R.mipmap.ic_load_fail)
                .into(imageView);
    }
}
