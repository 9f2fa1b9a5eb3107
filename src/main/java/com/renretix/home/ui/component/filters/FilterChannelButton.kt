/*
 * A toggleable filter chip tied to one ChannelForRefine. init stores the channel, copies its
 * selection flag and name into the view, and draws the matching state. A click flips the local
 * flag, redraws through updateState and writes the flag back to the channel, while setSelected
 * redraws without writing back. init must run before any click or setSelected call, because
 * channel is lateinit.
 */
package com.renretix.home.ui.component.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.renretix.baseui.extensions.load
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.home.R
import com.renretix.home.databinding.FilterChannelButtonBinding
import com.renretix.home.model.ChannelForRefine
import com.renretix.utils.WebValidator

class FilterChannelButton : FrameLayout, PeyaKoinComponent {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val fontsUtil: FontsUtil by inject()
    private val resourceHelper: ResourceHelper by inject()
    private lateinit var channel: ChannelForRefine
    private var selected: Boolean = false
    private var showIcon = true
    private lateinit var _binding: FilterChannelButtonBinding

    /**
     * Resolved during construction, which works only because resourceHelper is declared above and
     * its delegate already exists; moving these fields above the injections would fail.
     */
    private var selectedColor = resourceHelper.getColor(R.color.red)

    private var notSelectedColor = resourceHelper.getColor(R.color.white)

    init {
        _binding = FilterChannelButtonBinding.inflate(LayoutInflater.from(context), this, true)
        _binding.setOnClick(View.OnClickListener { onLayoutClick() })
    }

    internal fun onLayoutClick() {
        selected = !selected
        // Passes the stored showIcon, so a click redraws with the same icon setting init received.
        updateState(showIcon, selected, channel.filterIcon)
        // Writes back to the shared channel object so readers of channel.isSelected see the
        // toggle.
        channel.isSelected = selected
    }

    private fun updateState(showIcon: Boolean, isSelected: Boolean, filterIconUrl: String) {
        data class StateResource(
            @DrawableRes val background: Int,
            @ColorInt val color: Int
        )

        val resource = when {
            /**
             * Selected uses the selected background with text and icon tinted by the white
             * resource; otherwise the red resource on the unselected background.
             */
            isSelected -> StateResource(R.drawable.bg_filter_channel_button_selected, notSelectedColor)
            else -> StateResource(R.drawable.bg_filter_channel_button_not_selected, selectedColor)
        }
        _binding.llFilterChannelButtonMain.setBackgroundResource(resource.background)
        _binding.tvFilterChannelName.setTextColor(resource.color)
        _binding.ivFilterChannelIcon.setColorFilter(resource.color)

        // The icon loads only when enabled and the URL passes WebValidator; nothing here makes it
        // visible again once set to GONE.
        if (showIcon && WebValidator.isValidURL(filterIconUrl)) {
            _binding.ivFilterChannelIcon.load(channel.filterIcon) {
                onSuccess {
                    _binding.ivFilterChannelIcon.setImageDrawable(it)
                }
            }
        } else {
            _binding.ivFilterChannelIcon.visibility = View.GONE
        }
    }

    /**
     * Returns this so creation and setup can be chained.
     */
    fun init(channel: ChannelForRefine, showIcon: Boolean): FilterChannelButton {
        this.channel = channel
        this.selected = channel.isSelected
        this.showIcon = showIcon
        _binding.title = channel.name
        updateState(showIcon, this.selected, channel.filterIcon)
        return this
    }

    override fun isSelected(): Boolean {
        return selected
    }

    /**
     * Replaces View's own selection state with the local flag and redraws, but leaves
     * channel.isSelected unchanged.
     */
    override fun setSelected(selected: Boolean) {
        this.selected = selected
        updateState(showIcon, this.selected, channel.filterIcon)
    }
}
