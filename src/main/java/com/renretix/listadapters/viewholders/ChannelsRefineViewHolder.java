/*
 * Binds one channel row of a refine list: a name label plus a switch that is shown and wired only
 * when the channel is enabled. initializeComponents must run first, since it looks up the two
 * views the other methods use. loadInformationInLayout then fills them, and cleanLayout clears the
 * label and detaches the switch listener. The onLoad field is true only during a bind, which keeps
 * switch listeners from reporting changes made by the binding itself.
 */
package com.renretix.listadapters.viewholders;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.renretix.R;
import com.renretix.activities.callbacks.ChannelRefineSelect;
import com.renretix.listadapters.viewholdermodels.ChannelRefineItem;
import com.renretix.listadapters.viewholdermodels.IViewHolderModel;
import com.renretix.home.model.ChannelForRefine;

public class ChannelsRefineViewHolder implements IComponent {
    /**
     * Receives the channel and its new checked state each time the user toggles an enabled row's
     * switch.
     */
    private ChannelRefineSelect listener;
    private boolean onLoad;
    private TextView textViewName;
    private SwitchCompat switchCompat;

    public ChannelsRefineViewHolder(ChannelRefineSelect listener) {
        this.listener = listener;
    }

    public void cleanLayout() {
        this.textViewName.setText("");
        // Detaching the listener stops a reused view from reporting later toggles against the
        // channel it showed before.
        this.switchCompat.setOnCheckedChangeListener(null);

    }

    public void initializeComponents(View view) {
        this.textViewName = (TextView) view.findViewById(R.id.textViewRefine);
        this.switchCompat = (SwitchCompat) view.findViewById(R.id.checkBoxRefine);
    }

    public void loadInformationInLayout(IViewHolderModel iViewHolderModel) {
        onLoad = true;
        final ChannelRefineItem channelRefineItem = (ChannelRefineItem) iViewHolderModel;
        final ChannelForRefine channel = channelRefineItem.getChannelForRefine();
        this.textViewName.setText(channelRefineItem.getChannelForRefine().getName());
        if (channel.isEnabled()) {
            textViewName.setTextColor(ContextCompat.getColor(channelRefineItem.getContext(), R.color.primary));
            this.switchCompat.setVisibility(View.VISIBLE);
            // setChecked runs before the new listener is attached. Any listener left from an
            // earlier bind reads the same onLoad field, so it stays silent here as well.
            this.switchCompat.setChecked(channel.isSelected());
                this.switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Ignore changes made while the row is being bound
                        if (!onLoad) {
                            // Reports the channel captured when this row was bound, not whatever
                            // the view shows later.
                            listener.onChannelSelected(channel, isChecked);
                        }
                    }
                });
            }else {
            this.switchCompat.setVisibility(View.GONE);
            // Disabled channels hide the switch and use the hint color, so the user cannot select
            // them from this row.
            textViewName.setTextColor(ContextCompat.getColor(channelRefineItem.getContext(), R.color.tertiary_hint));
        }
        onLoad = false;
    }
}
