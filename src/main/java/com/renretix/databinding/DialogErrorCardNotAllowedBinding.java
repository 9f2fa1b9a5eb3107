/*
 * Gives typed access to the dialog_error_card_not_allowed layout, a ConstraintLayout root with two
 * PeyaButtons and two TextViews. inflate builds the tree and feeds it to bind. bind checks each of
 * the four children before it constructs the holder, so a caller that gets an instance can use
 * every field without null checks.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class DialogErrorCardNotAllowedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PeyaButton btAddOtherCards;

  @NonNull
  public final PeyaButton btWebPay;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogErrorCardNotAllowedBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeyaButton btAddOtherCards, @NonNull PeyaButton btWebPay,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAddOtherCards = btAddOtherCards;
    this.btWebPay = btWebPay;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorCardNotAllowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorCardNotAllowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null here. The root is not attached during inflation, so bind always receives
    // the ConstraintLayout root.
    View root = inflater.inflate(R.layout.dialog_error_card_not_allowed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorCardNotAllowedBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order btAddOtherCards, btWebPay, tvSubTitle, tvTitle. If both tvSubTitle
    // and tvTitle were missing, only tvSubTitle's name would appear in the exception.
    missingId: {
      id = R.id.btAddOtherCards;
      PeyaButton btAddOtherCards = ViewBindings.findChildViewById(rootView, id);
      if (btAddOtherCards == null) {
        break missingId;
      }

      id = R.id.btWebPay;
      PeyaButton btWebPay = ViewBindings.findChildViewById(rootView, id);
      if (btWebPay == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching getRoot's return type.
      return new DialogErrorCardNotAllowedBinding((ConstraintLayout) rootView, btAddOtherCards,
          btWebPay, tvSubTitle, tvTitle);
    }
    // A missing view is reported as a NullPointerException carrying its resource name, never as a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
