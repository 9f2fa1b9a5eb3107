// Stand-in for PhotoBarcode (com.ivan200.photobarcodelib), which no registry here serves: a camera barcode
// and photo scanner. Plain stand-in: there is no camera on this host, so start() opens nothing.
package com.ivan200.photobarcodelib;

import android.app.Activity;
import java.io.File;

public class PhotoBarcodeScannerBuilder {
    public interface PictureListener {
        void onPicture(File file);
    }

    private Activity activity;
    private boolean takingPictureMode;
    private boolean cameraFullScreenMode;
    private PictureListener pictureListener;

    public PhotoBarcodeScannerBuilder withActivity(Activity activity) { this.activity = activity; return this; }
    public PhotoBarcodeScannerBuilder withTakingPictureMode() { takingPictureMode = true; return this; }
    public PhotoBarcodeScannerBuilder withCameraFullScreenMode(boolean fullScreen) { cameraFullScreenMode = fullScreen; return this; }
    public PhotoBarcodeScannerBuilder withPictureListener(PictureListener listener) { pictureListener = listener; return this; }

    public PhotoBarcodeScanner build() {
        if (activity == null) throw new IllegalStateException("an activity is required");
        return new PhotoBarcodeScanner();
    }

    public static class PhotoBarcodeScanner {
        public void start() { }
    }
}
