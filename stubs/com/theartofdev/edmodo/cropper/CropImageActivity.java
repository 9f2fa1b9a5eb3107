// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which no registry here serves.
// Own small implementation: the crop screen centre-crops the picture to the requested aspect ratio and
// size limits and hands back the cropped file (no interactive crop frame).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Crops the source picture at once (centred, to the aspect ratio and size limits) and finishes. */
public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        Bundle options = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        if (options == null) options = new Bundle();
        Intent result = new Intent();
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) throw new IllegalArgumentException("not an image: " + source);
            Bitmap cropped = crop(bitmap, options);
            File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImageView.CropResult(source, Uri.fromFile(out), null));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImageView.CropResult(source, null, e));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    static Bitmap crop(Bitmap bitmap, Bundle options) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int ax = options.getInt("aspectX", 0), ay = options.getInt("aspectY", 0);
        if (options.getBoolean("fixAspectRatio", false) && ax > 0 && ay > 0) {
            if ((long) w * ay > (long) h * ax) w = (int) ((long) h * ax / ay); else h = (int) ((long) w * ay / ax);
        }
        Bitmap out = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        int maxW = options.getInt("maxW", Integer.MAX_VALUE), maxH = options.getInt("maxH", Integer.MAX_VALUE);
        int minW = options.getInt("minW", 0), minH = options.getInt("minH", 0);
        float scale = 1f;
        if (w > maxW || h > maxH) scale = Math.min((float) maxW / w, (float) maxH / h);
        else if (w < minW || h < minH) scale = Math.max((float) minW / w, (float) minH / h);
        if (scale != 1f) out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
        return out;
    }
}
