/*
 * Holds typed references to the views of the dialog_element_picker_multiple layout, whose root is
 * a PeyaCard. Callers either use one of the inflate overloads or hand an already inflated tree to
 * bind, and both paths end in bind. bind finds six child views one by one and builds the holder
 * only when all of them are present. The result exposes two PeyaButtons, a ListView, a TextView
 * and two LinearLayouts as public final fields whose references never change after construction.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;

public final class DialogElementPickerMultipleBinding implements ViewBinding {
  @NonNull
  private final PeyaCard rootView;

  @NonNull
  public final PeyaButton buttonAceptarElementPickerMultiple;

  @NonNull
  public final PeyaButton buttonCancelarElementPickerMultiple;

  @NonNull
  public final LinearLayout linearLayoutElementPickerButtonsMultiple;

  @NonNull
  public final ListView listViewElementPickerItemsMultiple;

  @NonNull
  public final LinearLayout relativeLayoutElementPickerMultiple;

  @NonNull
  public final TextView textViewElementPickerHeaderMultiple;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DialogElementPickerMultipleBinding(@NonNull PeyaCard rootView,
      @NonNull PeyaButton buttonAceptarElementPickerMultiple,
      @NonNull PeyaButton buttonCancelarElementPickerMultiple,
      @NonNull LinearLayout linearLayoutElementPickerButtonsMultiple,
      @NonNull ListView listViewElementPickerItemsMultiple,
      @NonNull LinearLayout relativeLayoutElementPickerMultiple,
      @NonNull TextView textViewElementPickerHeaderMultiple) {
    this.rootView = rootView;
    this.buttonAceptarElementPickerMultiple = buttonAceptarElementPickerMultiple;
    this.buttonCancelarElementPickerMultiple = buttonCancelarElementPickerMultiple;
    this.linearLayoutElementPickerButtonsMultiple = linearLayoutElementPickerButtonsMultiple;
    this.listViewElementPickerItemsMultiple = listViewElementPickerItemsMultiple;
    this.relativeLayoutElementPickerMultiple = relativeLayoutElementPickerMultiple;
    this.textViewElementPickerHeaderMultiple = textViewElementPickerHeaderMultiple;
  }

  @Override
  @NonNull
  public PeyaCard getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElementPickerMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElementPickerMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's own root, so bind receives the
    // PeyaCard itself; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_element_picker_multiple, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElementPickerMultipleBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found, and the lookups after it are skipped. For example,
    // if buttonCancelarElementPickerMultiple is absent, buttonAceptarElementPickerMultiple is
    // found, id is set to the cancel ID, the null check breaks, and the four later lookups never
    // run.
    missingId: {
      id = R.id.buttonAceptarElementPickerMultiple;
      PeyaButton buttonAceptarElementPickerMultiple = ViewBindings.findChildViewById(rootView, id);
      if (buttonAceptarElementPickerMultiple == null) {
        break missingId;
      }

      id = R.id.buttonCancelarElementPickerMultiple;
      PeyaButton buttonCancelarElementPickerMultiple = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelarElementPickerMultiple == null) {
        break missingId;
      }

      id = R.id.linearLayout_ElementPickerButtonsMultiple;
      LinearLayout linearLayoutElementPickerButtonsMultiple = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutElementPickerButtonsMultiple == null) {
        break missingId;
      }

      id = R.id.listView_ElementPicker_ItemsMultiple;
      ListView listViewElementPickerItemsMultiple = ViewBindings.findChildViewById(rootView, id);
      if (listViewElementPickerItemsMultiple == null) {
        break missingId;
      }

      id = R.id.relativeLayoutElementPickerMultiple;
      LinearLayout relativeLayoutElementPickerMultiple = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutElementPickerMultiple == null) {
        break missingId;
      }

      id = R.id.textView_ElementPicker_HeaderMultiple;
      TextView textViewElementPickerHeaderMultiple = ViewBindings.findChildViewById(rootView, id);
      if (textViewElementPickerHeaderMultiple == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a PeyaCard.
      return new DialogElementPickerMultipleBinding((PeyaCard) rootView,
          buttonAceptarElementPickerMultiple, buttonCancelarElementPickerMultiple,
          linearLayoutElementPickerButtonsMultiple, listViewElementPickerItemsMultiple,
          relativeLayoutElementPickerMultiple, textViewElementPickerHeaderMultiple);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
