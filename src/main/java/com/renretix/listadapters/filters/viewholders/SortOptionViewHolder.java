/*
 * Shows one sorting option as a row with its name and a tick that is visible only when the option
 * is selected. Tapping the row passes the option from the most recent bind to the callback given
 * at construction. The typeface and callback come from the constructor and are shared across all
 * binds of this holder.
 */
package com.renretix.listadapters.filters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.listadapters.callbacks.SortItemCallback;
import com.renretix.listadapters.filters.viewmodels.SortOptionViewModel;

public class SortOptionViewHolder extends BaseRefineViewHolder {


    @BindView(R.id.textViewHomeSortingOptionName)
    TextView textViewSortingOptionName;

    @BindView(R.id.imageViewHomeSortingOptionTick)
    ImageView imageViewHomeSortingOptionTick;


    private FontsUtil fontsUtil;
    private SortItemCallback callback;
    /**
     * Same view as itemView; bindView attaches the click listener to it.
     */
    View rootView;

    public SortOptionViewHolder(View itemView, FontsUtil fontsUtil, SortItemCallback callback) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rootView = itemView;
        this.fontsUtil = fontsUtil;
        this.callback = callback;
    }

    @Override
    public void bindView(final Object refineViewModel) {
        final SortOptionViewModel model = (SortOptionViewModel) refineViewModel;
        textViewSortingOptionName.setText(model.getSortingOption().getName());

        // Selection is read from the sorting option itself, not from the row model.
        if (model.getSortingOption().isSelected()) {
            textViewSortingOptionName.setTypeface(fontsUtil.getRegular());
            imageViewHomeSortingOptionTick.setVisibility(View.VISIBLE);
        } else {
            textViewSortingOptionName.setTypeface(fontsUtil.getRegular());
            imageViewHomeSortingOptionTick.setVisibility(View.GONE);
        }
        // Set on every bind and replacing the previous listener, so a recycled row reports its
        // current option.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onSortItemClicked(model.getSortingOption());
            }
        });
    }

}
