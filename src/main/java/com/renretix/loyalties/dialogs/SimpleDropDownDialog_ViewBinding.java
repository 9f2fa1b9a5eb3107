/*
 * Binds the dialog's list, header and cancel button from the inflated layout into its fields, and
 * releases them on unbind; the target is kept until then so unbind can clear those same fields.
 */
package com.renretix.loyalties.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public class SimpleDropDownDialog_ViewBinding implements Unbinder {
  private SimpleDropDownDialog target;

  @UiThread
  public SimpleDropDownDialog_ViewBinding(SimpleDropDownDialog target, View source) {
    this.target = target;

    // Throws if a view is missing or is not of the given class, naming the field in the message.
    target.itemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.listView_ElementPicker_ItemsSingle, "field 'itemsRecyclerView'", RecyclerView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.textView_ElementPicker_HeaderSingle, "field 'headerTextView'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.buttonCancelarElementPickerSingle, "field 'cancelButton'", PeyaButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleDropDownDialog target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsRecyclerView = null;
    target.headerTextView = null;
    target.cancelButton = null;
  }
}
