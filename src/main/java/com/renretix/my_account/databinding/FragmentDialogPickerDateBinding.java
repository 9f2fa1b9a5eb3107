/*
 * Binds the fragment_dialog_picker_date layout, a PeyaCard root holding a DatePicker, a title and
 * positive and negative buttons. Unlike the other dialog bindings here, its buttons are
 * AppCompatButton rather than PeyaButton, so bind's lookups expect that type. inflate builds the
 * tree, and bind resolves all four children by id, throwing with the name of the first missing id.
 */
package com.renretix.my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaCard;
import com.renretix.my_account.R;

public final class FragmentDialogPickerDateBinding implements ViewBinding {
  @NonNull
  private final PeyaCard rootView;

  /**
   * The DatePicker is exposed directly, so callers read and set the selected date through the
   * standard widget.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final TextView titleTextView;

  private FragmentDialogPickerDateBinding(@NonNull PeyaCard rootView,
      @NonNull DatePicker datePicker, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton positiveButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public PeyaCard getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_dialog_picker_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPickerDateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // date_picker is checked first, then negative, positive and title. id tracks the current
    // lookup, so the error names the first of these that is missing.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.negative_button;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only with all four children non-null. The PeyaCard cast throws ClassCastException
      // for any other root class.
      return new FragmentDialogPickerDateBinding((PeyaCard) rootView, datePicker, negativeButton,
          positiveButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
