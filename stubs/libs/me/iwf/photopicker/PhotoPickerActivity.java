// A small stand-in for the PhotoPicker library's picker screen (me.iwf.photopicker), which is not
// served: it has no view of its own. It asks the system to pick images (ACTION_GET_CONTENT, with
// the camera offered when asked), copies the chosen ones into files under the cache folder,
// crops the first to the asked ratio when asked, and answers with the files' paths.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(PhotoPicker.EXTRA_COUNT, 9) > 1);
        if (!getIntent().getBooleanExtra(PhotoPicker.EXTRA_GIF, false)) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/webp", "image/bmp"});
        }
        Intent chooser = Intent.createChooser(pick, null);
        if (getIntent().getBooleanExtra(PhotoPicker.EXTRA_CAMERA, true)) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        startActivityForResult(chooser, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            try {
                paths = save(data);
            } catch (IOException e) {
                paths.clear();
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent answer = new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, paths);
            if (getIntent().getBooleanExtra(PhotoPicker.EXTRA_CROP, false)) {
                answer.putExtra(PhotoPicker.KEY_CROP_PATH, crop(paths.get(0)));
            }
            setResult(RESULT_OK, answer);
        }
        finish();
    }

    /** Copies the chosen images (or the camera's picture) into files, at most the asked count. */
    private ArrayList<String> save(Intent data) throws IOException {
        int max = getIntent().getIntExtra(PhotoPicker.EXTRA_COUNT, 9);
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if (paths.size() >= max) {
                break;
            }
            File file = newFile();
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new IOException("cannot read " + uri);
                }
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            paths.add(file.getPath());
        }
        Object shot = data.getExtras() == null ? null : data.getExtras().get("data");
        // A camera intent started without an output file returns only a small thumbnail Bitmap in
        // the "data" extra. So the camera picture written here, and cropped later, is that
        // thumbnail, whereas the library's camera saves the full photo to a file.
        if (paths.isEmpty() && shot instanceof Bitmap) {
            paths.add(write((Bitmap) shot));
        }
        return paths;
    }

    /** The centred part of the picture that has the asked width-to-height ratio, as a new file. */
    private String crop(String path) {
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) {
            return path;
        }
        int x = Math.max(1, getIntent().getIntExtra(PhotoPicker.EXTRA_CROP_X, 1));
        int y = Math.max(1, getIntent().getIntExtra(PhotoPicker.EXTRA_CROP_Y, 1));
        int w = src.getWidth(), h = src.getHeight();
        if ((long) w * y > (long) h * x) {
            w = (int) ((long) h * x / y);
        } else {
            h = (int) ((long) w * y / x);
        }
        try {
            return write(Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2,
                    Math.max(1, w), Math.max(1, h)));
        } catch (IOException e) {
            return path;
        }
    }

    private String write(Bitmap bitmap) throws IOException {
        File file = newFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private File newFile() {
        File dir = new File(getCacheDir(), "photopicker");
        dir.mkdirs();
        return new File(dir, System.nanoTime() + ".jpg");
    }
}
