/*
 * Holds one refine-list row for a single channel. The converter builds it with type SWITCH, and it
 * keeps a reference to the selection list that every channel row shares.
 */
package com.renretix.listadapters.filters.viewmodels;

import com.renretix.home.model.ChannelForRefine;

import java.util.List;

public class ChannelRefineViewModel extends RefineViewModel {
    private List<ChannelForRefine> selectedChannels;
    private ChannelForRefine item;

    public ChannelRefineViewModel(RefineType type, String name, boolean selected, final ChannelForRefine item, List<ChannelForRefine> selectedChannels) {
        super(type, name, selected);
        this.selectedChannels = selectedChannels;
        this.item = item;
    }

    public ChannelForRefine getItem() {
        return item;
    }

    public List<ChannelForRefine> getSelectedChannels() {
        return selectedChannels;
    }
}
