/*
 * Binds the dialog_element_picker_single layout, a PeyaCard holding a PeyaButton, a ListView, a
 * LinearLayout and a TextView, to typed fields. Both inflate overloads create the tree and
 * delegate to bind. bind resolves the four children in a fixed order and throws on the first one
 * that is missing. Unlike DialogElementPickerMultipleBinding, it looks up only one PeyaButton.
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

public final class DialogElementPickerSingleBinding implements ViewBinding {
  @NonNull
  private final PeyaCard rootView;

  @NonNull
  public final PeyaButton buttonCancelarElementPickerSingle;

  @NonNull
  public final ListView listViewElementPickerItemsSingle;

  @NonNull
  public final LinearLayout relativeLayoutElementPickerSingle;

  @NonNull
  public final TextView textViewElementPickerHeaderSingle;

  private DialogElementPickerSingleBinding(@NonNull PeyaCard rootView,
      @NonNull PeyaButton buttonCancelarElementPickerSingle,
      @NonNull ListView listViewElementPickerItemsSingle,
      @NonNull LinearLayout relativeLayoutElementPickerSingle,
      @NonNull TextView textViewElementPickerHeaderSingle) {
    this.rootView = rootView;
    this.buttonCancelarElementPickerSingle = buttonCancelarElementPickerSingle;
    this.listViewElementPickerItemsSingle = listViewElementPickerItemsSingle;
    this.relativeLayoutElementPickerSingle = relativeLayoutElementPickerSingle;
    this.textViewElementPickerHeaderSingle = textViewElementPickerHeaderSingle;
  }

  @Override
  @NonNull
  public PeyaCard getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElementPickerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the caller to attach getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElementPickerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the method returns the layout root instead of the
    // parent.
    View root = inflater.inflate(R.layout.dialog_element_picker_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElementPickerSingleBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still set. The order of the lookups decides which missing view is reported when several are
    // absent.
    missingId: {
      id = R.id.buttonCancelarElementPickerSingle;
      PeyaButton buttonCancelarElementPickerSingle = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelarElementPickerSingle == null) {
        break missingId;
      }

      id = R.id.listView_ElementPicker_ItemsSingle;
      ListView listViewElementPickerItemsSingle = ViewBindings.findChildViewById(rootView, id);
      if (listViewElementPickerItemsSingle == null) {
        break missingId;
      }

      id = R.id.relativeLayoutElementPickerSingle;
      LinearLayout relativeLayoutElementPickerSingle = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutElementPickerSingle == null) {
        break missingId;
      }

      id = R.id.textView_ElementPicker_HeaderSingle;
      TextView textViewElementPickerHeaderSingle = ViewBindings.findChildViewById(rootView, id);
      if (textViewElementPickerHeaderSingle == null) {
        break missingId;
      }

      // The root is cast to PeyaCard, which throws ClassCastException if the layout root has any
      // other type.
      return new DialogElementPickerSingleBinding((PeyaCard) rootView,
          buttonCancelarElementPickerSingle, listViewElementPickerItemsSingle,
          relativeLayoutElementPickerSingle, textViewElementPickerHeaderSingle);
    }
    // This point is reached only after a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
