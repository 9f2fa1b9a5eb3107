/*
 * Binds the generic_tips_cel layout, whose root is itself a TipsGenericView, exposed both through
 * getRoot and as genericTipsWidget. bind looks up no children, so it has no missing-id error path.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;
import com.renretix.tips.view.customviews.TipsGenericView;

import java.util.Objects;

public final class GenericTipsCelBinding implements ViewBinding {
  @NonNull
  private final TipsGenericView rootView;

  @NonNull
  public final TipsGenericView genericTipsWidget;

  private GenericTipsCelBinding(@NonNull TipsGenericView rootView,
      @NonNull TipsGenericView genericTipsWidget) {
    this.rootView = rootView;
    this.genericTipsWidget = genericTipsWidget;
  }

  @Override
  @NonNull
  public TipsGenericView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericTipsCelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericTipsCelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_tips_cel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericTipsCelBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of another type fails this cast with ClassCastException; on success, both fields hold
    // this same view.
    TipsGenericView genericTipsWidget = (TipsGenericView) rootView;

    return new GenericTipsCelBinding((TipsGenericView) rootView, genericTipsWidget);
  }
}
