/*
 * A toggleable filter chip that shows a channel's name and, optionally, its icon, and switches
 * background and tint between a selected and an unselected look. Each constructor inflates the
 * layout, resolves both colors and wires the click handler. init must run before any click or
 * setSelected, because updateState reads the lateinit channel. A click flips the state, redraws,
 * copies the state back into the channel's isSelected flag, and calls onRefineApplyCallback only
 * when the button is in preview mode.
 */
package com.renretix.shoplist.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.renretix.R
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.extensions.setGone
import com.renretix.home.model.ChannelForRefine
import com.renretix.utils.WebValidator
import com.renretix.utils.imageloader.ImageLoader

import org.koin.core.component.inject

class FilterChannelButton : FrameLayout, PeyaKoinComponent {
    private var showIcon = true
    /**
     * Backs the overridden isSelected and setSelected, so the chip's selection is read and written
     * here rather than through the base View flag.
     */
    private var selectedState: Boolean = false
    private lateinit var channel: ChannelForRefine
    private var onRefineApplyCallback: ((refine: ChannelForRefine) -> Unit)? = null
    /**
     * When true, each click passes the toggled channel to onRefineApplyCallback; when false, a
     * click only changes the state and the channel flag.
     */
    private var filterBtnIsPreview = false
    private var selectedColor: Int = 0
    private var notSelectedColor: Int = 0
    private val imageLoader: ImageLoader by inject()
    private val resourceHelper: ResourceHelper by inject()

    /**
     * All three constructors do the same setup; the layout must be inflated before findViewById,
     * and initColors resolves colors through the injected resourceHelper.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.filter_channel_button, this)
        initColors()
        findViewById<LinearLayout>(R.id.llFilterChannelButtonMain).setOnClickListener { onLayoutClick() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.filter_channel_button, this)
        initColors()
        findViewById<LinearLayout>(R.id.llFilterChannelButtonMain).setOnClickListener { onLayoutClick() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.filter_channel_button, this)
        initColors()
        findViewById<LinearLayout>(R.id.llFilterChannelButtonMain).setOnClickListener { onLayoutClick() }
    }

    private fun initColors() {
        selectedColor = resourceHelper.getColor(R.color.white)
        notSelectedColor = resourceHelper.getColor(com.renretix.shoplist.R.color.deep_purple)
    }

    /**
     * Both branches tint the text and the icon with one color so they match the background;
     * calling this before init throws, since channel is still unassigned.
     */
    private fun updateState() {
        if (selectedState) {
            findViewById<LinearLayout>(R.id.llFilterChannelButtonMain).setBackgroundResource(R.drawable.bg_filter_button_selected)
            findViewById<TextView>(R.id.tvFilterChannelName).setTextColor(selectedColor)
            findViewById<ImageView>(R.id.ivFilterChannelIcon).setColorFilter(selectedColor)
        } else {
            findViewById<LinearLayout>(R.id.llFilterChannelButtonMain).setBackgroundResource(R.drawable.bg_filter_button_not_selected)
            findViewById<TextView>(R.id.tvFilterChannelName).setTextColor(notSelectedColor)
            findViewById<ImageView>(R.id.ivFilterChannelIcon).setColorFilter(notSelectedColor)
        }
        // The icon loads only when showIcon is true and the URL validates; otherwise the icon view
        // is hidden.
        if (showIcon && WebValidator.isValidURL(channel.filterIcon)) {
            imageLoader.load(channel.filterIcon).into(findViewById<ImageView>(R.id.ivFilterChannelIcon))
        } else {
            findViewById<ImageView>(R.id.ivFilterChannelIcon).setGone()
        }
    }

    /**
     * Returns this so a button can be created and configured in one expression, as createButton
     * and getFilterChannelButtonView do.
     */
    fun init(
        channel: ChannelForRefine,
        showIcon: Boolean,
        filterPreview: Boolean = false,
        onRefineApplyCallback: ((refine: ChannelForRefine) -> Unit)? = null,
    ): FilterChannelButton {
        this.channel = channel
        this.onRefineApplyCallback = onRefineApplyCallback
        this.filterBtnIsPreview = filterPreview
        this.selectedState = channel.isSelected
        this.showIcon = showIcon
        findViewById<TextView>(R.id.tvFilterChannelName).text = channel.name
        updateState()
        return this
    }

    override fun isSelected(): Boolean = selectedState

    fun onLayoutClick() {
        // The channel flag is written after redrawing so that
        // FilterChannelsView.getSelectedChannels sees the new state.
        selectedState = !selectedState
        updateState()
        channel.isSelected = selectedState
        if (filterBtnIsPreview) {
            onRefineApplyCallback?.invoke(channel)
        }
    }

    /**
     * Unlike a click, this neither updates channel.isSelected nor calls the callback.
     */
    override fun setSelected(selected: Boolean) {
        selectedState = selected
        updateState()
    }
}
