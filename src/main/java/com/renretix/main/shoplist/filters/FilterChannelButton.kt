/*
 * Shows one refine channel as a toggle button: an inflated row holding an icon and a name, which
 * updateState gives a selected or unselected background and color. bind attaches a
 * ChannelForRefine and a callback, then paints the channel's stored state. Each click flips the
 * flag, repaints, writes the flag back into the channel and, once bound, passes the channel to the
 * callback; setSelected only repaints.
 */
package com.renretix.main.shoplist.filters

import android.content.Context
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renretix.R
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.models.models.filter.shops.ChannelForRefine
import databinding.FilterChannelButtonBinding
import imageloader.ImageLoader
import kotlin.LazyThreadSafetyMode

class FilterChannelButton(context: Context?) : FrameLayout(context), m80.a_2 {

    /**
     * LazyThreadSafetyMode.NONE creates the value on first access without locking; resourceHelper
     * is first read in init to fetch both colors.
     */
    private val imageLoader: ImageLoader by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ImageLoader>() }
    private val resourceHelper: ResourceHelper by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ResourceHelper>() }
    private var binding: FilterChannelButtonBinding
    private var onRefineApplyCallback: ((ChannelForRefine) -> Unit)? = null
    /**
     * bind must run before any click, setSelected or updateState call: updateState reads channel
     * while showIcon is still true, and a click writes to it.
     */
    private lateinit var channel: ChannelForRefine
    private var selected = false
    private var showIcon = true
    private var selectedColor: Int = 0
    private var notSelectedColor: Int = 0
    private var filterBtnIsPreview = false

    init {
        // The row is inflated without a parent and added to this FrameLayout once its binding is
        // built.
        val root = LayoutInflater.from(getContext()).inflate(R.layout.filter_channel_button, null, false) as LinearLayout
        val id = root.findViewById<ImageView>(R.id.ivFilterChannelIcon)
        // Throws naming the absent ID rather than building a binding with a missing icon or name
        // view.
        if (id == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivFilterChannelIcon))
        } else {
            val rvFilterChannelName = root.findViewById<TextView>(R.id.tvFilterChannelName)
            if (rvFilterChannelName == null) {
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvFilterChannelName))
            } else {
                binding = FilterChannelButtonBinding(id, root, root, rvFilterChannelName)
                addView(binding.root)
                selectedColor = resourceHelper.getColor(R.color.white)
                notSelectedColor = resourceHelper.getColor(R.color.deep_purple)
                // The listener sits on the inflated row, which fills this FrameLayout, so taps on
                // the row toggle the state.
                binding.root.setOnClickListener { onButtonClick(this) }
            }
        }
    }

    private fun onButtonClick(button: View) {
        // The flag flips before the channel is updated, so the callback gets the new state:
        // tapping an unselected button passes a channel whose isSelected is true.
        selected = !selected
        updateState()
        channel.isSelected = selected

        if(filterBtnIsPreview) onRefineApplyCallback?.invoke(channel)
    }

    fun bind(channel: ChannelForRefine, onRefineApplyCallback: ((ChannelForRefine) -> Unit)?) {
        this.channel = channel
        this.onRefineApplyCallback = onRefineApplyCallback
        // Every bind turns on callback reporting and hides the icon.
        filterBtnIsPreview = true
        selected = channel.isSelected
        showIcon = false
        binding.tvFilterChannelName.text = channel.name
        updateState()

    }

    fun updateState() {
        if (selected) {
            binding.root.setBackgroundResource(R.drawable.bg_filter_button_selected)
            binding.tvFilterChannelName.setTextColor(selectedColor)
            binding.ivFilterChannelIcon.setColorFilter(selectedColor)
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_filter_button_not_selected)
            binding.tvFilterChannelName.setTextColor(notSelectedColor)
            binding.ivFilterChannelIcon.setColorFilter(notSelectedColor)
        }
        // The icon loads only when shown and filterIcon is non-empty and matches Patterns.WEB_URL;
        // otherwise its view becomes GONE.
        if (showIcon && !channel.filterIcon.isNullOrEmpty()
            && Patterns.WEB_URL.matcher(channel.filterIcon).matches()
        ) {
            imageLoader.load(channel.filterIcon).into(binding.ivFilterChannelIcon)
        } else {
            binding.ivFilterChannelIcon.visibility = View.GONE
        }
    }

    override fun isSelected(): Boolean = selected

    /**
     * Unlike a click, this leaves channel.isSelected and the callback untouched.
     */
    override fun setSelected(selected: Boolean) {
        this.selected = selected
        updateState()
    }
}
