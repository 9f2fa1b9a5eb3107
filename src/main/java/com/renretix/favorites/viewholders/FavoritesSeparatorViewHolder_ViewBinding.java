/*
 * Butter Knife binding for FavoritesSeparatorViewHolder. The constructor finds the header layout
 * and the quantity label in the given view and stores them in the holder's fields. unbind sets
 * those fields back to null and may be called only once per binding.
 */
package com.renretix.favorites.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class FavoritesSeparatorViewHolder_ViewBinding implements Unbinder {
  private FavoritesSeparatorViewHolder target;

  @UiThread
  public FavoritesSeparatorViewHolder_ViewBinding(FavoritesSeparatorViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // has a different type.
    target.favoriteHeader = Utils.findRequiredViewAsType(source, R.id.relativeLayoutFavoriteRestoDeliversContainer, "field 'favoriteHeader'", RelativeLayout.class);
    target.textViewFavoriteQuantityLbl = Utils.findRequiredViewAsType(source, R.id.textViewFavoriteQuantityLbl, "field 'textViewFavoriteQuantityLbl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesSeparatorViewHolder target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteHeader = null;
    target.textViewFavoriteQuantityLbl = null;
  }
}
