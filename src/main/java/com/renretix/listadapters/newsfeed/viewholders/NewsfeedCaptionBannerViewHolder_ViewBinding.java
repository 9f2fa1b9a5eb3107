package com.renretix.listadapters.newsfeed.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class NewsfeedCaptionBannerViewHolder_ViewBinding implements Unbinder {
  private NewsfeedCaptionBannerViewHolder target;

  @UiThread
  public NewsfeedCaptionBannerViewHolder_ViewBinding(NewsfeedCaptionBannerViewHolder target, View source) {
    this.target = target;

    // Both views must exist in the layout with these types, otherwise construction throws.
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsfeedCaptionBannerViewHolder target = this.target;
    // A second unbind is reported as a caller error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated call fail the check above.
    this.target = null;

    target.imgBanner = null;
    target.txtTitle = null;
  }
}
