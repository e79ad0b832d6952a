// A small stand-in for the PhotoPicker library (me.iwf.photopicker.PhotoPicker, a fork with a crop
// step), which is not served: the builder starts PhotoPickerActivity, which lets the system picker
// (or the camera) choose the pictures and hands back their file paths.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

public class PhotoPicker {
    public static final int REQUEST_CODE = 233;
    /** The request code of a cropping pick: its answer carries the cropped file as KEY_CROP_PATH. */
    public static final int CROP_REQUEST_CODE = 101;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final String KEY_CROP_PATH = "CAMEAR_PATH";

    static final String EXTRA_COUNT = "MAX_COUNT", EXTRA_CAMERA = "SHOW_CAMERA", EXTRA_GIF = "SHOW_GIF";
    static final String EXTRA_CROP = "CROP", EXTRA_CROP_X = "CROP_X", EXTRA_CROP_Y = "CROP_Y";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private final Intent options = new Intent();

        /** At most this many pictures are handed back. */
        public PhotoPickerBuilder setPhotoCount(int count) {
            options.putExtra(EXTRA_COUNT, count);
            return this;
        }

        /**
         * A preview step before the choice is handed back. This stand-in has none, which is what
         * the callers ask for (false).
         */
        public PhotoPickerBuilder setPreviewEnabled(boolean preview) {
            return this;
        }

        /** Crops the first picture to the setCropXY ratio (centred) and answers with it. */
        public PhotoPickerBuilder setCrop(boolean crop) {
            options.putExtra(EXTRA_CROP, crop);
            return this;
        }

        public PhotoPickerBuilder setCropXY(int x, int y) {
            options.putExtra(EXTRA_CROP_X, x).putExtra(EXTRA_CROP_Y, y);
            return this;
        }

        /** Offers the camera beside the gallery. */
        public PhotoPickerBuilder setShowCamera(boolean show) {
            options.putExtra(EXTRA_CAMERA, show);
            return this;
        }

        /** Whether GIF pictures may be chosen. */
        public PhotoPickerBuilder setShowGif(boolean show) {
            options.putExtra(EXTRA_GIF, show);
            return this;
        }

        /** Starts the picker for CROP_REQUEST_CODE when cropping, otherwise for REQUEST_CODE. */
        public void start(Activity activity) {
            start(activity, options.getBooleanExtra(EXTRA_CROP, false) ? CROP_REQUEST_CODE : REQUEST_CODE);
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class).putExtras(options);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
