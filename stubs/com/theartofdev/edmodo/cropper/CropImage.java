// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which no registry here serves.
// Own small implementation: the crop screen centre-crops the picture to the requested aspect ratio and
// size limits and hands back the cropped file (no interactive crop frame).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() { }

    public static ActivityBuilder activity(Uri uri) { return new ActivityBuilder(uri); }

    public static CropImageView.CropResult getActivityResult(Intent data) {
        return data != null ? (CropImageView.CropResult) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT) : null;
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private final Bundle options = new Bundle();

        private ActivityBuilder(Uri source) { this.source = source; }

        public ActivityBuilder setCropShape(CropImageView.CropShape shape) { options.putString("cropShape", shape.name()); return this; }
        public ActivityBuilder setScaleType(CropImageView.ScaleType type) { options.putString("scaleType", type.name()); return this; }
        public ActivityBuilder setAllowFlipping(boolean allow) { options.putBoolean("allowFlipping", allow); return this; }
        public ActivityBuilder setAllowRotation(boolean allow) { options.putBoolean("allowRotation", allow); return this; }
        public ActivityBuilder setFixAspectRatio(boolean fix) { options.putBoolean("fixAspectRatio", fix); return this; }
        public ActivityBuilder setAspectRatio(int x, int y) { options.putInt("aspectX", x); options.putInt("aspectY", y); return this; }
        public ActivityBuilder setMaxCropResultSize(int w, int h) { options.putInt("maxW", w); options.putInt("maxH", h); return this; }
        public ActivityBuilder setMinCropResultSize(int w, int h) { options.putInt("minW", w); options.putInt("minH", h); return this; }
        public ActivityBuilder setBorderLineColor(int color) { options.putInt("borderLineColor", color); return this; }
        public ActivityBuilder setActivityTitle(CharSequence title) { options.putCharSequence("title", title); return this; }
        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) { options.putCharSequence("cropButton", title); return this; }

        public Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
            intent.putExtra(CROP_IMAGE_EXTRA_OPTIONS, options);
            return intent;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
