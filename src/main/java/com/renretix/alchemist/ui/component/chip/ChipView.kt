/*
 * Renders one ChipContent as a checkable chip and keeps its look in step with its checked state.
 * The bind lambda sets text, icon, the regular font and the checked state from the content.
 * renderContent saves that state in chipChecked, and bind reads it to switch a checked chip to the
 * semibold font. bind then attaches a checked listener that restyles the chip on every toggle and
 * reports it through OnChipInteraction, plus a click listener.
 */
package com.renretix.alchemist.ui.component.chip

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.renretix.alchemist.R
import com.renretix.alchemist.databinding.AlchemistChipBinding
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.loadIconDrawable
import kotlin.reflect.KClass

/**
 * Representation of [ChipComponent]
 *
 * @param container [ViewGroup] to attach created view to it.
 *
 * @param async Choose if the layout is inflated asynchronously or not.
 *
 * @param interaction Callback notified when the chip's checked state changes.
 */
class ChipView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    private val onChipInteraction: OnChipInteraction? = null,
) : ContentView<ChipContent, AlchemistChipBinding>(
    container = container,
    layoutId = R.layout.alchemist_chip,
    bind = { content: ChipContent ->
        chip.apply {
            id = View.generateViewId()
            text = content.text
            isCheckable = true
            isCheckedIconVisible = false
            isCloseIconVisible = content.checked
            // The old listener is cleared before isChecked is set, so restoring the content's
            // state doesn't trigger a restyle or an onChipChecked call from an earlier binding.
            setOnCheckedChangeListener(null)
            isChecked = content.checked
            if (content.image != null) {
                // The red tint is applied only inside the icon-load callback and only for a
                // checked chip; an unchecked chip keeps the default tint here.
                loadIconDrawable(content.image) {
                    isChipIconVisible = true
                    if (content.checked) {
                        setChipIconTintResource(R.color.fenix_red)
                    }
                }
            } else {
                isChipIconVisible = false
            }
            typeface = ResourcesCompat.getFont(context, R.font.segma_regular)
            gravity = Gravity.START or Gravity.CENTER
        }
    },
    attachToRoot = attachToRoot
) {

    /** Listener for checked event. */
    interface OnChipInteraction {
        fun onChipChecked(component: ComponentData, isChecked: Boolean)
    }

    override val dataSource: KClass<ChipContent> get() = ChipContent::class

    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            // chipChecked holds the value last stored by renderContent; a checked chip gets the
            // semibold font in place of the regular one set in the bind lambda.
            if (chipChecked) {
                chip.typeface = ResourcesCompat.getFont(chip.context, R.font.segma_semibold)
                chip.gravity = Gravity.START or Gravity.CENTER
            }
            // Each toggle changes font, icon tint and close-icon visibility together, then
            // notifies onChipInteraction with the bound component. For example, checking the chip
            // gives semibold, a red tint and a visible close icon.
            chip.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    chip.typeface = ResourcesCompat.getFont(chip.context, R.font.segma_semibold)
                    chip.gravity = Gravity.START or Gravity.CENTER
                    chip.setChipIconTintResource(R.color.fenix_red)
                    chip.isCloseIconVisible = true
                } else {
                    chip.typeface = ResourcesCompat.getFont(chip.context, R.font.segma_regular)
                    chip.gravity = Gravity.START or Gravity.CENTER
                    chip.setChipIconTintResource(R.color.fenix_night_blue_1)
                    chip.isCloseIconVisible = false
                }
                onChipInteraction?.onChipChecked(component, isChecked)
            }
            chip.setOnClickListener { click(component) }
        }
    }

    /** Stores the checked state taken from the content. */
    override fun renderContent(content: ChipContent) {
        content.also { itemContent ->
            super.renderContent(itemContent)
            layout {
                chipChecked = itemContent.checked
            }
        }
    }

    private var chipChecked: Boolean = false
}
