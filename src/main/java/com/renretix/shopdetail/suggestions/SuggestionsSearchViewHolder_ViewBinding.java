/*
 * Fills and clears the label field of a SuggestionsSearchViewHolder for ButterKnife: the
 * constructor finds the required TextView inside the row view, and unbind drops both the holder
 * reference and that field.
 */
package com.renretix.shopdetail.suggestions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class SuggestionsSearchViewHolder_ViewBinding implements Unbinder {
  private SuggestionsSearchViewHolder target;

  @UiThread
  public SuggestionsSearchViewHolder_ViewBinding(SuggestionsSearchViewHolder target, View source) {
    this.target = target;

    target.lblSuggestedSearch = Utils.findRequiredViewAsType(source, R.id.lblSuggestedSearch, "field 'lblSuggestedSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionsSearchViewHolder target = this.target;
    // A second unbind call throws here, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblSuggestedSearch = null;
  }
}
