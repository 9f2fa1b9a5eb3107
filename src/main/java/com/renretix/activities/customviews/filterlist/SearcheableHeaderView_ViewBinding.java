/*
 * ButterKnife binding that looks up the header's title label and search field by id, and clears
 * them again on unbind.
 */
package com.renretix.activities.customviews.filterlist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.views.PeyaSearchView;

public class SearcheableHeaderView_ViewBinding implements Unbinder {
  private SearcheableHeaderView target;

  @UiThread
  public SearcheableHeaderView_ViewBinding(SearcheableHeaderView target) {
    // The view itself serves as the root searched for child ids.
    this(target, target);
  }

  @UiThread
  public SearcheableHeaderView_ViewBinding(SearcheableHeaderView target, View source) {
    this.target = target;

    // Fails with an exception naming the field when the id is absent or has another type.
    target.closeHeaderTextView = Utils.findRequiredViewAsType(source, R.id.close_fragment_header, "field 'closeHeaderTextView'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", PeyaSearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearcheableHeaderView target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeHeaderTextView = null;
    target.searchView = null;
  }
}
