/*
 * Wires the three buttons of an ImageSourceDialog: the constructor looks up each view by id in the
 * inflated layout and stores it in the dialog's fields, and unbind sets those fields back to null.
 */
package com.renretix.loyalties.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public class ImageSourceDialog_ViewBinding implements Unbinder {
  private ImageSourceDialog target;

  @UiThread
  public ImageSourceDialog_ViewBinding(ImageSourceDialog target, View source) {
    this.target = target;

    // Fails if the id is absent or the view is of another type; the quoted field name goes into
    // that error message.
    target.takePhoto = Utils.findRequiredViewAsType(source, R.id.buttonSelectUserPictureCamera, "field 'takePhoto'", PeyaButton.class);
    target.selectFromGallery = Utils.findRequiredViewAsType(source, R.id.buttonSelectUserPictureImage, "field 'selectFromGallery'", PeyaButton.class);
    target.cancelUploadPhoto = Utils.findRequiredViewAsType(source, R.id.buttonCancelarSelectUserPicture, "field 'cancelUploadPhoto'", PeyaButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSourceDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takePhoto = null;
    target.selectFromGallery = null;
    target.cancelUploadPhoto = null;
  }
}
