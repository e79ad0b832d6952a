/*
 * Pages through a list of image URLs in a ViewPager, creating one ImageView per page and loading
 * it through ImageLoaderUtils. A tap forwards to the OnFinishCallBack if one is set. A long press
 * downloads the same URL on a background thread through DownloadUrlBitmap, then hands the bitmap
 * to ImgUtils.saveImageToGallery on the main thread.
 */
package com.ellarel.wholesalemarket.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * 大图viewpager的适配器
 * 
 */
public class BigImageAdapter extends PagerAdapter {

	private LayoutInflater mLayoutInflater;
	private List<String> mPhotoUrlList;
	private Context mContext;
	private OnFinishCallBack mOnFinishCallBack;

	public BigImageAdapter(Context context, List<String> photoUrlList) {
		mContext = context;
		mLayoutInflater = LayoutInflater.from(mContext);
		mPhotoUrlList = photoUrlList;
	}

	@Override
	public int getCount() {
		return mPhotoUrlList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object arg1) {
		// instantiateItem returns the ImageView itself as the page key, so an identity comparison
		// is enough.
		return view == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

		ImageView iv = new ImageView(mContext);
		iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
		container.addView(iv);

		String photoUrl = mPhotoUrlList.get(position);

		ImageLoaderUtils.getInstance(mContext).loaderImage(photoUrl, iv);
		iv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mOnFinishCallBack != null) {
					mOnFinishCallBack.finishShowPic();
				}
			}
		});
		// position is captured for each page, so a long press downloads the URL at the index this
		// page was created for.
		iv.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View arg0) {
				// 长按下载图片并保存到相册
				new DownloadUrlBitmap().execute(mPhotoUrlList.get(position));
				return true;
			}
		});

		return iv;
	}

	private Bitmap loadImageFromNetwork(String url) {
		Bitmap bitmap = simpleNetworkImage(url);
		if (bitmap == null) {
			Log.i("ContentValues", "bitmap is null");
		}
		return bitmap;
	}
	/**
	 * 图片下载
	 */
	public Bitmap simpleNetworkImage(String url) {
		// Returns null when opening the stream throws IOException or when BitmapFactory cannot
		// decode the data; in either case the stream is closed in the finally block.
		Bitmap pngBM = null;
		InputStream is = null;
		try {
			URL picUrl = new URL(url);
			// 获取bitmap对象
			is = picUrl.openStream();
			pngBM = BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return pngBM;
	}

	/**
	 * doInBackground runs the blocking network read off the main thread, and its result, possibly
	 * null, reaches onPostExecute on the main thread.
	 */
	private class DownloadUrlBitmap extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected Bitmap doInBackground(String... params) {
			return loadImageFromNetwork(params[0]);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			// 执行图片保存方法
			ImgUtils.saveImageToGallery(mContext, bitmap);
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the same ImageView that instantiateItem added for this position.
		container.removeView((View) object);
	}

	public void setOnFinishCallBack(OnFinishCallBack onFinishCallBack) {
		mOnFinishCallBack = onFinishCallBack;
	}

	/**
	 * Called when any page's image is tapped; the adapter itself does nothing else on a tap.
	 */
	public static interface OnFinishCallBack {
		/** 设置是否点击完成 */
		public void finishShowPic();
	}
}
