// A small stand-in for the youth Banner library (com.youth.banner.loader.ImageLoader), which is
// not served: the app subclasses it to load each banner picture into its ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /** Loads the picture {@code path} (whatever was given to Banner.setImages) into the view. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
