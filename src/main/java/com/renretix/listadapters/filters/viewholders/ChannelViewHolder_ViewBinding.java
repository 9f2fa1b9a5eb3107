/*
 * Points a ChannelViewHolder's title and switch fields at the views with the matching ids in the
 * row, and unbind clears them again. Each lookup throws if its view is missing or has the wrong
 * type.
 */
package com.renretix.listadapters.filters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class ChannelViewHolder_ViewBinding implements Unbinder {
  private ChannelViewHolder target;

  @UiThread
  public ChannelViewHolder_ViewBinding(ChannelViewHolder target, View source) {
    this.target = target;

    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewRefine, "field 'textViewName'", TextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.checkBoxRefine, "field 'switchCompat'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelViewHolder target = this.target;
    // A second unbind fails here because the first one dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.switchCompat = null;
  }
}
