/*
 * Fills a wrapping FlexboxLayout with one FilterChannelButton per channel and tracks selection
 * through each ChannelForRefine's isSelected flag, which the buttons update on click. init must be
 * called first, because the other methods read lateinit fields; an empty list hides the view
 * instead of adding buttons. restoreDefaults clears both the flags and the button visuals, and
 * getSelectedChannels reads the flags back.
 */
package com.renretix.shoplist.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.flexbox.FlexboxLayout
import com.renretix.R
import com.renretix.extensions.setGone
import com.renretix.home.model.ChannelForRefine

class FilterChannelsView : FrameLayout {

    private lateinit var channelsForRefine: List<ChannelForRefine>
    /**
     * Hash set for fast lookup; contains depends on ChannelForRefine's equals and hashCode.
     */
    private lateinit var selectedChannels: HashSet<ChannelForRefine>

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.filter_channels_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.filter_channels_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.filter_channels_view, this)
    }

    private fun createButton(channel: ChannelForRefine, shouldShowIcon: Boolean): FilterChannelButton {
        return FilterChannelButton(context).init(channel, shouldShowIcon)
    }

    private fun loadButtons(shouldShowIcons: Boolean) {
        // One params object is shared by every button; the right and bottom margins space the
        // chips.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin = resources.getDimensionPixelSize(com.renretix.shoplist.R.dimen.dimen_15dp)
        params.setMargins(0, 0, margin, margin)

        channelsForRefine.forEach { channel ->
            channel.isSelected = selectedChannels.contains(channel)
            val view = createButton(channel, shouldShowIcons)
            findViewById<FlexboxLayout>(R.id.fbFilterButtonsContainer).addView(view, params)
        }
    }

    fun init(channelsForRefine: List<ChannelForRefine>, selectedChannels: List<ChannelForRefine>, showIcons: Boolean) {
        this.channelsForRefine = channelsForRefine
        this.selectedChannels = selectedChannels.toHashSet()
        if (channelsForRefine.isEmpty()) {
            setGone()
        } else {
            loadButtons(showIcons)
        }
    }

    fun restoreDefaults() {
        // Clears the channel flags and shows each button unselected again.
        channelsForRefine.forEach { btn -> btn.isSelected = false }
        val container = findViewById<FlexboxLayout>(R.id.fbFilterButtonsContainer)
        // Each child's isSelected setter reaches FilterChannelButton.setSelected, which redraws
        // without touching the flag, hence the separate flag reset above.
        for (i in 0 until container.childCount) container.getChildAt(i).isSelected = false
    }

    /**
     * Collects, in list order, every channel whose flag is currently true.
     */
    fun getSelectedChannels(): List<ChannelForRefine> {
        val selected = arrayListOf<ChannelForRefine>()
        channelsForRefine.forEach {
            if (it.isSelected) {
                selected.add(it)
            }
        }
        return selected
    }
}
