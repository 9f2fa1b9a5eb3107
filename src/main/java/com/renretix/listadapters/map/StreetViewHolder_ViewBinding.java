/*
 * Wires the holder's button field to the view with its id, and clears that field again on unbind.
 */
package com.renretix.listadapters.map;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class StreetViewHolder_ViewBinding implements Unbinder {
  private StreetViewHolder target;

  @UiThread
  public StreetViewHolder_ViewBinding(StreetViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing or the view is not a TextView.
    target.buttonItem = Utils.findRequiredViewAsType(source, R.id.buttonOddCitiesItem, "field 'buttonItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreetViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonItem = null;
  }
}
