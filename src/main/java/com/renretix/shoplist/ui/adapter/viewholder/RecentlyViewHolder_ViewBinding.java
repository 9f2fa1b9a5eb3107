/*
 * Butter Knife binding that finds the recent-search text view and the delete icon inside the row
 * view, assigns them to the holder's fields, and sets both fields back to null on unbind.
 */
package com.renretix.shoplist.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class RecentlyViewHolder_ViewBinding implements Unbinder {
  private RecentlyViewHolder target;

  @UiThread
  public RecentlyViewHolder_ViewBinding(RecentlyViewHolder target, View source) {
    this.target = target;

    target.recentlyTextView = Utils.findRequiredViewAsType(source, R.id.lblRecentSearch, "field 'recentlyTextView'", TextView.class);
    target.deleteImageView = Utils.findRequiredViewAsType(source, R.id.btnDeleteRecentSearch, "field 'deleteImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentlyViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentlyTextView = null;
    target.deleteImageView = null;
  }
}
