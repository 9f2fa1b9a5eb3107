/*
 * Binds a choice picker: a title, a RecyclerView of choices, accept and cancel PeyaButtons, a
 * button container and a separator, all under a LinearLayout root. The root also serves as
 * relativeLayoutElementPickerMultiple. bind looks the children up one by one inside a labelled
 * block. The first lookup that returns null breaks out to an error that names that id. inflate
 * creates the view unattached, attaches it on request, and finishes through bind.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.R;

public final class ChoiceListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PeyaButton buttonAccept;

  @NonNull
  public final PeyaButton buttonCancel;

  @NonNull
  public final LinearLayout linearLayoutElementPickerButtonsMultiple;

  @NonNull
  public final RecyclerView recyclerChoice;

  @NonNull
  public final LinearLayout relativeLayoutElementPickerMultiple;

  @NonNull
  public final TextView titleChoice;

  @NonNull
  public final View viewElementSeparatorPm;

  /**
   * Private, so bind is the only way to construct one. Arguments must follow this order because
   * several parameters share a type, such as the two PeyaButtons and the two LinearLayouts.
   */
  private ChoiceListViewBinding(@NonNull LinearLayout rootView, @NonNull PeyaButton buttonAccept,
      @NonNull PeyaButton buttonCancel,
      @NonNull LinearLayout linearLayoutElementPickerButtonsMultiple,
      @NonNull RecyclerView recyclerChoice, @NonNull LinearLayout relativeLayoutElementPickerMultiple,
      @NonNull TextView titleChoice, @NonNull View viewElementSeparatorPm) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.linearLayoutElementPickerButtonsMultiple = linearLayoutElementPickerButtonsMultiple;
    this.recyclerChoice = recyclerChoice;
    this.relativeLayoutElementPickerMultiple = relativeLayoutElementPickerMultiple;
    this.titleChoice = titleChoice;
    this.viewElementSeparatorPm = viewElementSeparatorPm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this call returns the picker itself rather than the parent.
    View root = inflater.inflate(com.renretix.R.layout.choice_list_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceListViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name it.
    int id;
    missingId: {
      // buttonAccept's id comes from the detail module's R while the remaining ids come from
      // com.renretix.R; the two must resolve to the ids used in the layout.
      id = R.id.buttonAccept;
      PeyaButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = com.renretix.R.id.buttonCancel;
      // Both buttons are PeyaButton, so the type gives no check that the two ids are not swapped
      // in the layout.
      PeyaButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = com.renretix.R.id.linearLayout_ElementPickerButtonsMultiple;
      // A view with this id that is not a LinearLayout throws ClassCastException at this
      // assignment rather than reaching the missing-id error.
      LinearLayout linearLayoutElementPickerButtonsMultiple = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutElementPickerButtonsMultiple == null) {
        break missingId;
      }

      id = com.renretix.R.id.recyclerChoice;
      RecyclerView recyclerChoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChoice == null) {
        break missingId;
      }

      // Taken from the root itself, so no lookup is made and id is not updated. A non-LinearLayout
      // root throws ClassCastException here, between the lookups.
      LinearLayout relativeLayoutElementPickerMultiple = (LinearLayout) rootView;

      id = com.renretix.R.id.titleChoice;
      TextView titleChoice = ViewBindings.findChildViewById(rootView, id);
      if (titleChoice == null) {
        break missingId;
      }

      id = com.renretix.R.id.view_element_separator_pm;
      // Declared as a plain View, so any view type with this id is accepted.
      View viewElementSeparatorPm = ViewBindings.findChildViewById(rootView, id);
      if (viewElementSeparatorPm == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is passed twice, once as rootView and
      // once as relativeLayoutElementPickerMultiple.
      return new ChoiceListViewBinding((LinearLayout) rootView, buttonAccept, buttonCancel,
          linearLayoutElementPickerButtonsMultiple, recyclerChoice, relativeLayoutElementPickerMultiple,
          titleChoice, viewElementSeparatorPm);
    }
    // id is the last value assigned before the break. For example, if recyclerChoice is missing,
    // id still holds com.renretix.R.id.recyclerChoice because the titleChoice assignment was never
    // reached. The error therefore names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
