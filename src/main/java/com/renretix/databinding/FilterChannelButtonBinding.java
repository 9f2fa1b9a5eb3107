/*
 * Gives typed access to a filter channel button: a LinearLayout root with an icon ImageView and a
 * name TextView. inflate produces the view tree, and bind resolves the two children while reusing
 * the root as llFilterChannelButtonMain. If either child is missing, bind throws, naming its id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.home.R;

public final class FilterChannelButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterChannelIcon;

  @NonNull
  public final LinearLayout llFilterChannelButtonMain;

  @NonNull
  public final TextView tvFilterChannelName;

  private FilterChannelButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilterChannelIcon, @NonNull LinearLayout llFilterChannelButtonMain,
      @NonNull TextView tvFilterChannelName) {
    this.rootView = rootView;
    this.ivFilterChannelIcon = ivFilterChannelIcon;
    this.llFilterChannelButtonMain = llFilterChannelButtonMain;
    this.tvFilterChannelName = tvFilterChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChannelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterChannelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.renretix.R while bind reads ids from the imported home R, so the
    // ids searched below must exist in the inflated layout under that class.
    View root = inflater.inflate(com.renretix.R.layout.filter_channel_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterChannelButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivFilterChannelIcon;
      ImageView ivFilterChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterChannelIcon == null) {
        break missingId;
      }

      // The root doubles as llFilterChannelButtonMain, so this step cannot fail on a missing view
      // and leaves id at the icon id.
      LinearLayout llFilterChannelButtonMain = (LinearLayout) rootView;

      id = R.id.tvFilterChannelName;
      TextView tvFilterChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterChannelName == null) {
        break missingId;
      }

      // rootView is cast twice to the same LinearLayout, giving getRoot and
      // llFilterChannelButtonMain the identical object.
      return new FilterChannelButtonBinding((LinearLayout) rootView, ivFilterChannelIcon,
          llFilterChannelButtonMain, tvFilterChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
