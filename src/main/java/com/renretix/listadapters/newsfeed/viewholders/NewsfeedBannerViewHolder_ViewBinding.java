package com.renretix.listadapters.newsfeed.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class NewsfeedBannerViewHolder_ViewBinding implements Unbinder {
  private NewsfeedBannerViewHolder target;

  @UiThread
  public NewsfeedBannerViewHolder_ViewBinding(NewsfeedBannerViewHolder target, View source) {
    this.target = target;

    // Both views must exist in the layout with these types, otherwise construction throws.
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.tvTermsAndCond = Utils.findRequiredViewAsType(source, R.id.tv_terms_and_cond, "field 'tvTermsAndCond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsfeedBannerViewHolder target = this.target;
    // A second unbind is reported as a caller error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated call fail the check above.
    this.target = null;

    target.imgBanner = null;
    target.tvTermsAndCond = null;
  }
}
