/*
 * Holds typed references to the decrement and increment buttons, the progress bar and the value
 * label of the layout_peya_number_picker layout. The layout is inflated straight into a parent the
 * caller supplies, and that parent then serves as the binding's root. bind searches that root for
 * the four children and throws with the missing view's resource name if any is absent.
 */
package com.renretix.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.R;

import java.util.Objects;

public final class LayoutPeyaNumberPickerBinding implements ViewBinding {
  /**
   * This is the view passed to bind; after inflate, it is the parent container rather than a view
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton buttonDecrement;

  @NonNull
  public final ImageButton buttonIncrement;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textCurrentValue;

  private LayoutPeyaNumberPickerBinding(@NonNull View rootView,
      @NonNull ImageButton buttonDecrement, @NonNull ImageButton buttonIncrement,
      @NonNull ProgressBar progressBar, @NonNull TextView textCurrentValue) {
    this.rootView = rootView;
    this.buttonDecrement = buttonDecrement;
    this.buttonIncrement = buttonIncrement;
    this.progressBar = progressBar;
    this.textCurrentValue = textCurrentValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeyaNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", because this layout is
    // only ever inflated into a container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so there is no separate root to
    // return.
    inflater.inflate(R.layout.layout_peya_number_picker, parent);
    // The lookups search under parent, which may also hold unrelated children; each ID must match
    // a descendant.
    return bind(parent);
  }

  @NonNull
  public static LayoutPeyaNumberPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out of this block with id naming that child. The binding is built
    // only when all four are found.
    missingId: {
      id = R.id.button_decrement;
      ImageButton buttonDecrement = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecrement == null) {
        break missingId;
      }

      id = R.id.button_increment;
      ImageButton buttonIncrement = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncrement == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_current_value;
      TextView textCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentValue == null) {
        break missingId;
      }

      return new LayoutPeyaNumberPickerBinding(rootView, buttonDecrement, buttonIncrement,
          progressBar, textCurrentValue);
    }
    // Example: without a text_current_value child, id holds R.id.text_current_value, and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
