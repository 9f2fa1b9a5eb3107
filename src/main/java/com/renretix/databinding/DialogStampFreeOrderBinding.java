/*
 * Binds the stamp free-order dialog, a LinearLayout root holding an OK button and four texts for
 * header, sub-header, average and notes. inflate builds the tree and passes it to bind. bind finds
 * all five children by id in order and returns the binding, or throws naming the first id it could
 * not find.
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

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

/**
 * A view binding class for the layout file 'dialog_stamp_free_order.xml'.
 */
public final class DialogStampFreeOrderBinding implements ViewBinding {
  /**
   * The only reference to the root: no public field holds it, so callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PeyaButton buttonStampFreeOrderOk;

  @NonNull
  public final TextView textViewStampFreeOrderAverage;

  @NonNull
  public final TextView textViewStampFreeOrderHeader;

  @NonNull
  public final TextView textViewStampFreeOrderNotes;

  @NonNull
  public final TextView textViewStampFreeOrderSubHeader;

  private DialogStampFreeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PeyaButton buttonStampFreeOrderOk,
      @NonNull TextView textViewStampFreeOrderAverage,
      @NonNull TextView textViewStampFreeOrderHeader,
      @NonNull TextView textViewStampFreeOrderNotes,
      @NonNull TextView textViewStampFreeOrderSubHeader) {
    this.rootView = rootView;
    this.buttonStampFreeOrderOk = buttonStampFreeOrderOk;
    this.textViewStampFreeOrderAverage = textViewStampFreeOrderAverage;
    this.textViewStampFreeOrderHeader = textViewStampFreeOrderHeader;
    this.textViewStampFreeOrderNotes = textViewStampFreeOrderNotes;
    this.textViewStampFreeOrderSubHeader = textViewStampFreeOrderSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStampFreeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStampFreeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. parent only guides
    // layout params, and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_stamp_free_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStampFreeOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookup order is button, average, header, notes, sub-header. When several views are absent,
      // the error reports the earliest in this order, for example the button.
      id = R.id.buttonStampFreeOrderOk;
      PeyaButton buttonStampFreeOrderOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonStampFreeOrderOk == null) {
        break missingId;
      }

      id = R.id.textViewStampFreeOrderAverage;
      TextView textViewStampFreeOrderAverage = ViewBindings.findChildViewById(rootView, id);
      if (textViewStampFreeOrderAverage == null) {
        break missingId;
      }

      id = R.id.textViewStampFreeOrderHeader;
      TextView textViewStampFreeOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewStampFreeOrderHeader == null) {
        break missingId;
      }

      id = R.id.textViewStampFreeOrderNotes;
      TextView textViewStampFreeOrderNotes = ViewBindings.findChildViewById(rootView, id);
      if (textViewStampFreeOrderNotes == null) {
        break missingId;
      }

      id = R.id.textViewStampFreeOrderSubHeader;
      TextView textViewStampFreeOrderSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewStampFreeOrderSubHeader == null) {
        break missingId;
      }

      // The root is cast only now, after every child is found. A root that is not a LinearLayout
      // therefore throws ClassCastException only when all five children exist.
      return new DialogStampFreeOrderBinding((LinearLayout) rootView, buttonStampFreeOrderOk,
          textViewStampFreeOrderAverage, textViewStampFreeOrderHeader, textViewStampFreeOrderNotes,
          textViewStampFreeOrderSubHeader);
    }
    // id still holds the failed lookup's id, and getResourceName expands it to the full resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
