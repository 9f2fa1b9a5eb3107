/*
 * Binds the check-code layout, whose root is a RelativeLayout holding one required animation view.
 * inflate builds the view tree and hands it to bind, which looks up animatedLoader by id. bind
 * returns the binding, or throws if that child is absent.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renretix.useraccount.R;

public final class ActivityCheckCodeV1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animatedLoader;

  private ActivityCheckCodeV1Binding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animatedLoader) {
    this.rootView = rootView;
    this.animatedLoader = animatedLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckCodeV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckCodeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false so the returned view is the layout's own root; it is
    // then added to the parent by hand when asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_check_code_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckCodeV1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path while id still
    // holds the missing view's id.
    missingId: {
      id = R.id.animatedLoader;
      LottieAnimationView animatedLoader = ViewBindings.findChildViewById(rootView, id);
      if (animatedLoader == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it isn't a RelativeLayout.
      return new ActivityCheckCodeV1Binding((RelativeLayout) rootView, animatedLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, resolved through the root
    // view's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
