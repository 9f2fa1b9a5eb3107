package com.renretix.alchemist.ui.component.chip

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import b4.f_2
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.loadImage
import databinding.AlchemistChipBinding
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
    async: Boolean,
    private val interaction: ChipInteraction?,
) : ContentView<ComponentData, ChipContent, AlchemistChipBinding>(
    container = container,
    layout = R.layout.alchemist_chip,
    render = { binding: AlchemistChipBinding, content: ChipContent ->
        binding.chip.apply {
            // A fresh id per render lets the group's Flow reference each chip by a distinct id.
            id = View.generateViewId()
            text = content.title
            isCheckable = true
            isCheckedIconVisible = false
            // The close icon doubles as the checked marker, since the checked icon is hidden.
            isCloseIconVisible = content.isChecked
            isChecked = content.isChecked
            if (content.imageUrl != null) {
                // Icon visibility and tint are applied only once the image has loaded, so a chip
                // with no image URL shows no icon.
                loadImage(resource = content.imageUrl) {
                    isChipIconVisible = true
                    if (content.isChecked) {
                        setChipIconTintResource(R.color.fenix_red)
                    }
                }
            }
            typeface = f_2.a(R.font.segma_regular, context)
            gravity = Gravity.START or Gravity.CENTER
        }
    },
    isAsync = async
) {

    /** Listener for checked event. */
    interface ChipInteraction {
        fun onChipChecked(component: ComponentData, isChecked: Boolean)
    }

    override fun getDataSource(): KClass<ChipContent> = ChipContent::class

    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            // chipChecked is set in renderContent, so this only sees the content's state if
            // rendering has already run by the time bind reaches this block.
            if (chipChecked) {
                chip.typeface = f_2.a(R.font.segma_semibold, chip.context)
                chip.gravity = Gravity.START or Gravity.CENTER
            }
            // The listener is registered after the initial checked state is applied, so rendering
            // does not notify interaction; only later user toggles do.
            chip.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    chip.typeface = f_2.a(R.font.segma_semibold, chip.context)
                    chip.gravity = Gravity.START or Gravity.CENTER
                    chip.setChipIconTintResource(R.color.fenix_red)
                    chip.isCloseIconVisible = true
                } else {
                    chip.typeface = f_2.a(R.font.segma_regular, chip.context)
                    chip.gravity = Gravity.START or Gravity.CENTER
                    chip.setChipIconTintResource(R.color.fenix_night_blue_1)
                    chip.isCloseIconVisible = false
                }
                // Styling is updated before the callback, so the chip already reflects the new
                // state when the group reacts.
                interaction?.onChipChecked(component, isChecked)
            }
            // Click handling runs alongside the checked listener; a tap fires both.
            chip.setOnClickListener { click(component) }
        }
    }

    /** Stores the checked state taken from the content. */
    override fun renderContent(content: ChipContent) {
        content.also { itemContent ->
            super.renderContent(itemContent)
            layout {
                chipChecked = itemContent.isChecked
            }
        }
    }

    private var chipChecked: Boolean = false
}
