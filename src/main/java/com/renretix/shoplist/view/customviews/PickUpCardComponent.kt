package com.renretix.shoplist.view.customviews

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.shoplist.R
import com.renretix.shoplist.databinding.LayoutPickupCardBinding
import com.renretix.shoplist.databinding.LayoutPickupCardBindingImpl
import com.renretix.shoplist.view.uimodels.PickUpCardUiModel
import com.renretix.shoplist.view.utils.resource.PickUpTextProvider
import org.koin.core.component.inject

/**
 * Adds the underline bit to the existing paint flags with a bitwise OR, so any flags already set
 * stay in place.
 */
private fun TextView.setUnderLine() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * The shop list's pickup card: the country's pickup message and an underlined link that asks for
 * the map of pickup shops. The message comes from the pickup text provider, so it follows the
 * user's country.
 */
class PickUpCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), PeyaKoinComponent {

    private val textProvider: PickUpTextProvider by inject()

    // Built straight from its implementation: the card's layout is bound without going through
    // the data-binding mapper.
    private val binding: LayoutPickupCardBinding = LayoutPickupCardBindingImpl(
        null,
        LayoutInflater.from(context).inflate(R.layout.layout_pickup_card, this, false).also { addView(it) },
    )

    private var interaction: PickUpCardComponentInteraction? = null

    init {
        binding.buttonShowPickupMap.setText(R.string.text_show_pickup_map)
        binding.buttonShowPickupMap.setUnderLine()
        binding.buttonShowPickupMap.setOnClickListener { interaction?.onShowMap() }
    }

    /** The listener of the card's taps; a newer one replaces the previous one. */
    fun addOnPickUpCardComponentInteraction(interaction: PickUpCardComponentInteraction) {
        this.interaction = interaction
    }

    fun bind(model: PickUpCardUiModel) {
        binding.textPickupCardMessage.text = textProvider.getTextPickUpCard()
    }

    interface PickUpCardComponentInteraction {
        fun onRemove()
        fun onShowMap()
    }
}
