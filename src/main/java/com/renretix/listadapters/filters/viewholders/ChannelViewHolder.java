/*
 * Shows one channel as a named switch in a refine list and keeps the row's model in step with it.
 * bindView first sets the switch from the model's own flag. It then forces the switch on when the
 * channel's id appears in the model's list of selected channels. Only after that does it attach a
 * listener that writes later toggles back to both the model and its item.
 */
package com.renretix.listadapters.filters.viewholders;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.renretix.R;
import com.renretix.listadapters.filters.viewmodels.ChannelRefineViewModel;
import com.renretix.home.model.ChannelForRefine;

import java.util.List;

public class ChannelViewHolder extends BaseRefineViewHolder {


    @BindView(R.id.textViewRefine)
    TextView textViewName;
    @BindView(R.id.checkBoxRefine)
    SwitchCompat switchCompat;

    public ChannelViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Marks the item, the model and the switch as selected at the first selected channel whose id
     * equals the item's. With no match or an empty list nothing changes, so this step only ever
     * sets the flag to true.
     */
    private void isSelected(ChannelRefineViewModel viewModel, List<ChannelForRefine> selectedChannels) {
        for (ChannelForRefine channel : selectedChannels) {
            if (channel.getId() == viewModel.getItem().getId()) {
                viewModel.getItem().setSelected(true);
                viewModel.setSelected(true);
                switchCompat.setChecked(true);
                return;
            }
        }
    }

    @Override
    public void bindView(final Object refineViewModel) {
        final ChannelRefineViewModel viewModel = (ChannelRefineViewModel) refineViewModel;
        textViewName.setText(viewModel.getTitle());
        // Runs before the new listener is set, with any listener from an earlier bind removed
        // and the switch first set from this row's model.
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(viewModel.isSelected());
        // Runs after the model's own flag is applied, so a match in the selected list wins over a
        // false flag.
        isSelected(viewModel, viewModel.getSelectedChannels());

        // Each later toggle updates both the item's flag and the model's flag, so rebinding this
        // row shows the same state.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.getItem().setSelected(isChecked);
                viewModel.setSelected(isChecked);
            }
        });
    }
}
