/*
 * Abstract row holder with a title text and a selected-value text. A subclass supplies bindView to
 * fill them from its model.
 */
package com.renretix.listadapters.filters.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renretix.R;

public abstract class DisclaimerViewHolder extends BaseRefineViewHolder {

    @BindView(R.id.sort_title)
    TextView sortTitleTextView;
    @BindView(R.id.selected_sort)
    TextView selectedSortTextView;

    public DisclaimerViewHolder(View itemView) {
        super(itemView);
    }
}
