/*
 * Gives typed access to the filter channels view: a LinearLayout root with a payment mode title
 * and a FlexboxLayout that holds the filter buttons. inflate creates the view tree, and bind
 * resolves both children, throwing with the missing id's name if either is absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.renretix.R;

public final class FilterChannelsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout fbFilterButtonsContainer;

  @NonNull
  public final TextView tvFiltersPaymentModeTitle;

  private FilterChannelsViewBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout fbFilterButtonsContainer,
      @NonNull TextView tvFiltersPaymentModeTitle) {
    this.rootView = rootView;
    this.fbFilterButtonsContainer = fbFilterButtonsContainer;
    this.tvFiltersPaymentModeTitle = tvFiltersPaymentModeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChannelsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterChannelsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root rather than parent; when
    // attachToParent is true the view is added right after, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.filter_channels_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterChannelsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Container first, then title: with both missing, the exception names
    // fbFilterButtonsContainer.
    missingId: {
      id = R.id.fbFilterButtonsContainer;
      FlexboxLayout fbFilterButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbFilterButtonsContainer == null) {
        break missingId;
      }

      id = R.id.tvFiltersPaymentModeTitle;
      TextView tvFiltersPaymentModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltersPaymentModeTitle == null) {
        break missingId;
      }

      // Only the two children are checked; the root's LinearLayout type is assumed by the cast,
      // and a different root throws ClassCastException.
      return new FilterChannelsViewBinding((LinearLayout) rootView, fbFilterButtonsContainer,
          tvFiltersPaymentModeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
