/*
 * ButterKnife binding that resolves RatingView's rating and description labels by id and releases
 * them on unbind.
 */
package com.renretix.activities.customviews.ratingview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class RatingView_ViewBinding implements Unbinder {
  private RatingView target;

  @UiThread
  public RatingView_ViewBinding(RatingView target) {
    // The view is its own lookup root.
    this(target, target);
  }

  @UiThread
  public RatingView_ViewBinding(RatingView target, View source) {
    this.target = target;

    // Throws naming the field if the id is missing or is not a TextView.
    target.ratingTextView = Utils.findRequiredViewAsType(source, R.id.tv_rating_view_rating, "field 'ratingTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_rating_view_description, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingView target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields drops the references held by the view.
    target.ratingTextView = null;
    target.descriptionTextView = null;
  }
}
