/*
 * Shows a set of channel filter buttons and tracks which channels are picked. init stores the
 * channel list, the starting selection as a hash set and the icon flag. If the list is empty it
 * calls setGone; otherwise it builds one FilterChannelButton per channel through loadButtons. The
 * selection itself lives in each ChannelForRefine's isSelected flag: loadButtons writes the flag
 * from the set, and getSelectedChannels reads it back. restoreDefaults empties the set and
 * rebuilds the buttons, so every flag resets to false.
 */
package com.renretix.home.ui.component.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renretix.baseui.extensions.setGone
import com.renretix.home.R
import com.renretix.home.databinding.FilterChannelsViewBinding
import com.renretix.home.model.ChannelForRefine

class FilterChannelsView : FrameLayout {
    private lateinit var _binding: FilterChannelsViewBinding

    private var channelsForRefine: List<ChannelForRefine> = emptyList()
    /**
     * Membership is tested with the channel's equals and hashCode, so a selected entry starts
     * selected only if it compares equal to its item in channelsForRefine.
     */
    private var selectedChannels = hashSetOf<ChannelForRefine>()
    private var showIcons = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        _binding = FilterChannelsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun createButton(channelForRefine: ChannelForRefine, showIcon: Boolean) =
        FilterChannelButton(context).init(channelForRefine, showIcon)

    private fun loadButtons(showIcons: Boolean) {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The one params object, with right and bottom margins only, is passed for every button
        // and spaces them apart inside the container.
        val margin = resources.getDimensionPixelSize(R.dimen.margin_filter_button)
        layoutParams.setMargins(0, 0, margin, margin)
        channelsForRefine.forEach { channel ->
            channel.isSelected = selectedChannels.contains(channel)
            _binding.fbFilterButtonsContainer.addView(
                createButton(
                    channelForRefine = channel,
                    showIcon = showIcons,
                ), layoutParams)
        }
    }

    /**
     * Filters on the model flags rather than on selectedChannels, so it reflects any flag change
     * made after loadButtons, not just the starting set.
     */
    fun getSelectedChannels() = channelsForRefine.filter { it.isSelected }

    fun init(
        channelsForRefine: List<ChannelForRefine>,
        selectedChannels: List<ChannelForRefine>,
        showIcons: Boolean,
    ) {
        this.channelsForRefine = channelsForRefine
        this.selectedChannels = selectedChannels.toHashSet()
        this.showIcons = showIcons
        if (channelsForRefine.isEmpty()) {
            setGone()
        } else {
            loadButtons(
                showIcons = showIcons,
            )
        }
    }

    /**
     * Clears the model flags and redraws the buttons in their unselected state.
     */
    fun restoreDefaults() {
        // loadButtons sets every channel's flag from the emptied selection.
        selectedChannels.clear()
        // Without removing the old buttons first, loadButtons would append a second full set.
        _binding.fbFilterButtonsContainer.removeAllViews()
        loadButtons(showIcons = showIcons)
    }
}
