/*
 * Binds and releases the two title TextViews of NewsFeedTitleViewHolder. The constructor looks
 * each view up by id in the source layout and stores it in the holder's field, and unbind sets
 * both fields back to null; a second unbind throws.
 */
package com.renretix.listadapters.newsfeed.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public final class NewsFeedTitleViewHolder_ViewBinding implements Unbinder {
  private NewsFeedTitleViewHolder target;

  @UiThread
  public NewsFeedTitleViewHolder_ViewBinding(NewsFeedTitleViewHolder target, View source) {
    this.target = target;

    // ButterKnife throws when the id is absent or the view is not a TextView, and the quoted field
    // name appears in that error.
    target.tvCategoryTitlePrimary = Utils.findRequiredViewAsType(source, R.id.tv_category_title_primary, "field 'tvCategoryTitlePrimary'", TextView.class);
    target.tvCategoryTitleSecondary = Utils.findRequiredViewAsType(source, R.id.tv_category_title_secondary, "field 'tvCategoryTitleSecondary'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsFeedTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryTitlePrimary = null;
    target.tvCategoryTitleSecondary = null;
  }
}
