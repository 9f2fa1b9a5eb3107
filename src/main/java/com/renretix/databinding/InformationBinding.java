/*
 * Binds the information layout, whose root is a ScrollView holding one required TextView, into an
 * object that exposes both. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up the text view and throws a NullPointerException naming its resource when the
 * text view is absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class InformationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textViewInformation;

  @NonNull
  public final ScrollView scrollViewInformationContainer;

  private InformationBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView scrollViewInformationContainer, @NonNull TextView textViewInformation) {
    this.rootView = rootView;
    this.scrollViewInformationContainer = scrollViewInformationContainer;
    this.textViewInformation = textViewInformation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater returns the layout's own root rather than the parent; the
    // parent still supplies layout parameters, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.information, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationBinding bind(@NonNull View view) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was searched for,
    // so the exception below can name it.
    missingId: {
      // The root view itself is the scroll container.
      ScrollView scrollViewInformationContainer = (ScrollView) view;

      id = R.id.textViewInformation;
      TextView textViewInformation = (TextView) ViewBindings.findChildViewById(view, id);
      if (textViewInformation == null) {
        break missingId;
      }

      return new InformationBinding((ScrollView) view, scrollViewInformationContainer, textViewInformation);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
