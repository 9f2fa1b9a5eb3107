/*
 * Frame layout that inflates a channels binding and keeps the list of refine channels; a channel
 * counts as selected when its own isSelected flag is set.
 */
package com.renretix.main.shoplist.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renretix.models.models.filter.shops.ChannelForRefine
import databinding.ChannelsBinding

class FilterChannelsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var binding: ChannelsBinding = ChannelsBinding.inflate(LayoutInflater.from(context), null, false)
    private lateinit var channelsForRefine: List<ChannelForRefine>
    private var selectedChannels: HashSet<ChannelForRefine>? = null

    /**
     * channelsForRefine must be assigned first, or Kotlin throws
     * UninitializedPropertyAccessException; each call builds a new list in the original order,
     * which is empty when nothing is selected.
     */
    fun getSelectedChannels(): List<ChannelForRefine> = channelsForRefine.filter { it.isSelected }

}
