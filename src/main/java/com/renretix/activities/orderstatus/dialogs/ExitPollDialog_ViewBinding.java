/*
 * Assigns the dialog's recycler view, header text and accept button from the inflated layout.
 * unbind clears those references and throws if it is called twice. This binding attaches no click
 * handlers, because the dialog sets its own handlers in onCreateView.
 */
package com.renretix.activities.orderstatus.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public class ExitPollDialog_ViewBinding implements Unbinder {
  private ExitPollDialog target;

  @UiThread
  public ExitPollDialog_ViewBinding(ExitPollDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has a different view type.
    target.itemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.listView_ElementPicker_ItemsSingle, "field 'itemsRecyclerView'", RecyclerView.class);
    target.textViewPollHeader = Utils.findRequiredViewAsType(source, R.id.textViewPollHeader, "field 'textViewPollHeader'", TextView.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.buttonPollAccept, "field 'acceptButton'", PeyaButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExitPollDialog target = this.target;
    // A second unbind fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be released while the dialog object itself lives on.
    target.itemsRecyclerView = null;
    target.textViewPollHeader = null;
    target.acceptButton = null;
  }
}
