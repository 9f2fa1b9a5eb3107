/*
 * Binds the age_validation_layout_binary layout, whose LinearLayout root holds a title, a subtitle
 * and two choice buttons. The inflate overloads inflate the layout detached, add it to the parent
 * if asked, and pass the root to bind. bind looks up the four children in order and builds the
 * holder. The layout comes from the app's R class and the view ids from the detail module's R
 * class, so the inflated layout must carry ids from both.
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

import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.R;

public final class AgeValidationLayoutBinaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PeyaButton buttonAdult;

  @NonNull
  public final PeyaButton buttonNoAdult;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private AgeValidationLayoutBinaryBinding(@NonNull LinearLayout rootView,
      @NonNull PeyaButton buttonAdult, @NonNull PeyaButton buttonNoAdult,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAdult = buttonAdult;
    this.buttonNoAdult = buttonNoAdult;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeValidationLayoutBinaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeValidationLayoutBinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by a separate addView after inflating with attachToRoot false. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(com.renretix.R.layout.age_validation_layout_binary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeValidationLayoutBinaryBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in this order: buttonAdult, buttonNoAdult, textViewSubtitle, textViewTitle. The
    // first missing view ends the block, so only its id is reported even if later views are also
    // absent.
    missingId: {
      id = R.id.buttonAdult;
      PeyaButton buttonAdult = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdult == null) {
        break missingId;
      }

      id = R.id.buttonNoAdult;
      PeyaButton buttonNoAdult = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoAdult == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new AgeValidationLayoutBinaryBinding((LinearLayout) rootView, buttonAdult,
          buttonNoAdult, textViewSubtitle, textViewTitle);
    }
    // The numeric id is turned into its resource name, so the message names the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
