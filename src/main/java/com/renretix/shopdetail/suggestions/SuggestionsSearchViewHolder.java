/*
 * Holds one suggestion row: the constructor binds the label view through ButterKnife, and bindView
 * fills the label and sends a click anywhere on the row to the callback.
 */
package com.renretix.shopdetail.suggestions;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;

public class SuggestionsSearchViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lblSuggestedSearch)
    TextView lblSuggestedSearch;

    public SuggestionsSearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(final String text, final SuggestedSearchCallback callback) {
        lblSuggestedSearch.setText(text);

        // The listener is replaced on each bind, so a recycled row reports its current term.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.itemClicked(text);
            }
        });
    }
}
