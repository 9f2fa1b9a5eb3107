/*
 * Holds typed references to the two text views of the rating_view layout and supplies the static
 * entry points that create or attach a data-binding object for it. Every bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.rating_view. Each passes either
 * the caller's component or DataBindingUtil's default one and casts the result to this type.
 */
package com.renretix.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.R;

public abstract class RatingViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRatingViewDescription;

  @NonNull
  public final TextView tvRatingViewRating;

  /**
   * Receives views that a subclass has already located; the local field count goes to the base
   * class, which uses it as the number of observable fields it tracks.
   */
  protected RatingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRatingViewDescription, TextView tvRatingViewRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRatingViewDescription = tvRatingViewDescription;
    this.tvRatingViewRating = tvRatingViewRating;
  }

  public static RatingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for rating_view on an existing view and casts it to this type.
    return (RatingViewBinding)bind(component, view, R.layout.rating_view);
  }

  @Deprecated
  @NonNull
  public static RatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RatingViewBinding)inflateInternal(inflater, R.layout.rating_view, root, attachToRoot, component);
  }

  @NonNull
  public static RatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return (RatingViewBinding)inflateInternal(inflater, R.layout.rating_view, null, false, component);
  }
}
