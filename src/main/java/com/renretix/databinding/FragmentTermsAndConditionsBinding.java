/*
 * Binds the terms-and-conditions layout, whose RelativeLayout root must contain a WebView with id
 * webViewTermsAndConditions. The inflate overloads inflate the layout and pass the root to bind,
 * which throws naming the id if the WebView is absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by bind and non-null after construction; the binding loads no content into it.
   */
  @NonNull
  public final WebView webViewTermsAndConditions;

  private FragmentTermsAndConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webViewTermsAndConditions) {
    this.rootView = rootView;
    this.webViewTermsAndConditions = webViewTermsAndConditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout parameters can be built. Attaching happens below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webViewTermsAndConditions;
      WebView webViewTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (webViewTermsAndConditions == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the root is of another type.
      return new FragmentTermsAndConditionsBinding((RelativeLayout) rootView,
          webViewTermsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
