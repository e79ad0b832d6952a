/*
 * Loads images into an ImageView with Glide, from a URL string or a Uri. Each method adds its own
 * option: an error image, a placeholder, high priority or skipping the memory cache. An instance
 * holds the context that every method except loaderImagePlaceholderAndError passes to Glide.with.
 * Every method first checks that the source is non-null and non-empty. If it is not, the method
 * returns without touching the view, so the view keeps whatever it showed before.
 */
package com.ellarel.wholesalemarket.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.ellarel.wholesalemarket.R;

/**
 * Glide网络图片加载
 */
public class ImageLoaderUtils {

    /**
     * Holds the last instance built by getInstance. It is replaced on every call and never read
     * inside this class.
     */
    private static ImageLoaderUtils instance;
    private Context mContext;

    public ImageLoaderUtils(Context mContext) {
        this.mContext = mContext;
    }

    public static ImageLoaderUtils getInstance(Context mContext) {
        // A new instance is created on each call, so the returned object always carries the
        // context just passed.
        instance = new ImageLoaderUtils(mContext);
        return instance;
    }

    /**
     * 加载图片——加载成功后图片——无错误图
     * @param url 图片网址
     * @param imageView 要显示的控件
     */
    public void loaderImageNoError(String url, ImageView imageView) {
        if (url != null && !url.equals("")) {
            Glide.with(mContext)
                    .load(url)
                    .into(imageView);
        }
    }

    /**
     * 加载图片——加载成功后图片——无错误图
     * @param url 图片Uri
     * @param imageView 要显示的控件
     */
    public void loaderImageUri(Uri url, ImageView imageView) {
        if (url != null && !url.equals("")) {
            Glide.with(mContext)
                    .load(url)
                    .into(imageView);
        }
    }

    /**
     * 加载图片——加载成功后图片——加载失败错误图
     * @param url 图片网址
     * @param imageView 要显示的控件
     */
    public void loaderImage(String url, ImageView imageView) {
        if (url != null && !url.equals("")) {
            // The error drawable replaces the view's image only when the load fails; nothing is
            // shown while loading.
            Glide.with(mContext)
                    .load(url)
                    .error(R.mipmap.ic_load_fail)
                    .into(imageView);
        }
    }

    /**
     * 加载图片——优先级高
     * @param url 图片网址
     * @param imageView 要显示的控件
     */
    public void loaderImagePriority(String url, ImageView imageView) {
        if (url != null && !url.equals("")) {
            // Priority.HIGH only changes the order in which Glide runs queued requests, not
            // whether this one succeeds.
            Glide.with(mContext)
                    .load(url)
                    .priority(Priority.HIGH)
                            // HIGH/NORMAL/LOW/IMMEDIATE
                    .error(R.mipmap.ic_load_fail)
                    .into(imageView);
        }
    }

    /**
     * 加载图片——加载开始过程默认图片
     * @param url 图片网址
     * @param imageView 要显示的控件
     */
    public void loaderImagePlaceholder(String url, ImageView imageView) {
        if (url != null && !url.equals("")) {
            // The placeholder drawable fills the view until the download finishes.
            Glide.with(mContext)
                    .load(url)
                    .placeholder(R.mipmap.bg_identity_background)
                    .into(imageView);
        }
    }

    /**
     * 加载图片——加载成功后图片——加载失败错误图
     * @param mContext 上下文
     * @param url 图片网址
     * @param imageView 要显示的控件
     */
    public void loaderImagePlaceholderAndError(Context mContext, String url, ImageView imageView) {
        if (url != null && !url.equals("")) {
            // Uses the context argument rather than the stored field, so the request follows that
            // context's lifecycle.
            Glide.with(mContext)
                    .load(url)
                    .error(R.mipmap.ic_load_fail)
                    .into(imageView);
        }
    }

    /**
     * 加载图片——跳过内存缓存——加载失败错误图
     * @param url 图片网址
     * @param imageView 要显示的控件
     */
    public void loaderImageSkipMemoryCache(String url, ImageView imageView) {
        if (url != null && !url.equals("")) {
            // Skipping the memory cache forces a decode on every call; Glide's disk cache is still
            // used.
            Glide.with(mContext)
                    .load(url)
                    .skipMemoryCache(true)
                            // 跳过内存缓存
                    .error(R.mipmap.ic_load_fail)
                    .into(imageView);
        }
    }

}
