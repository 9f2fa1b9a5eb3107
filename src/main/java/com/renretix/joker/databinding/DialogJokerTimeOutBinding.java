package com.renretix.joker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.joker.R;

/**
 * View binding of dialog_joker_time_out: the joker time-out dialog's subtitle and close button.
 */
public final class DialogJokerTimeOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView subtitle;

  private DialogJokerTimeOutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJokerTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJokerTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_joker_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJokerTimeOutBinding bind(@NonNull View rootView) {
    return new DialogJokerTimeOutBinding((LinearLayout) rootView,
        (ImageView) rootView.findViewById(R.id.closeButton),
        (TextView) rootView.findViewById(R.id.subtitle));
  }
}
