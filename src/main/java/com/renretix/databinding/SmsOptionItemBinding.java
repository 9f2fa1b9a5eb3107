/*
 * Wraps the sms_option_item layout, whose RelativeLayout root holds a single required TextView.
 * inflate builds the tree detached from its parent, optionally adds it afterwards, and calls bind.
 * bind either returns the binding or throws a NullPointerException carrying the resource name of
 * textViewSmsOption.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class SmsOptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewSmsOption;

  private SmsOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewSmsOption) {
    this.rootView = rootView;
    this.textViewSmsOption = textViewSmsOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. attachToParent true
    // therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.sms_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsOptionItemBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewSmsOption;
      TextView textViewSmsOption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmsOption == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a lookup; only the text view is searched for by
      // id.
      return new SmsOptionItemBinding((RelativeLayout) rootView, textViewSmsOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that handle a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
