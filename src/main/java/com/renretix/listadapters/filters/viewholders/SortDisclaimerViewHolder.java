/*
 * Fills a sort row with its title and the name of the chosen sort option. A tap on the row goes to
 * the callback held by the bound model, so each bind links the row to its current model.
 */
package com.renretix.listadapters.filters.viewholders;

import android.view.View;

import com.renretix.listadapters.filters.viewmodels.SortRefineViewModel;

public class SortDisclaimerViewHolder extends DisclaimerViewHolder {

    public SortDisclaimerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(final Object refineViewModel) {
        final SortRefineViewModel viewModel = (SortRefineViewModel) refineViewModel;
        sortTitleTextView.setText(viewModel.getTitle());
        // With no option chosen the text is set to empty, so a recycled row does not keep an
        // earlier option's name.
        if (viewModel.getSelectedSortiingOption() != null) {
            selectedSortTextView.setText(viewModel.getSelectedSortiingOption().getName());
        } else {
            selectedSortTextView.setText("");
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getCallback().onSortingOptionClicked();
            }
        });
    }
}
