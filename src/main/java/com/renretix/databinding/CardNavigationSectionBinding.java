/*
 * Wraps the card_navigation_section layout, a LinearLayout root holding one PeyaButton. inflate
 * builds the view and passes it to bind, which requires that button and throws naming its ID when
 * it is absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class CardNavigationSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PeyaButton tabButton;

  private CardNavigationSectionBinding(@NonNull LinearLayout rootView,
      @NonNull PeyaButton tabButton) {
    this.rootView = rootView;
    this.tabButton = tabButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNavigationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNavigationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root comes back for bind to cast; attaching happens
    // afterwards by hand, and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_navigation_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNavigationSectionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tabButton;
      PeyaButton tabButton = ViewBindings.findChildViewById(rootView, id);
      if (tabButton == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even though the button was
      // found.
      return new CardNavigationSectionBinding((LinearLayout) rootView, tabButton);
    }
    // The only ID checked is R.id.tabButton, so that is the name a failed bind always reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
