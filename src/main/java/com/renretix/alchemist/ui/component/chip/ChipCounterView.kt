/*
 * Inflates a chip that cannot be checked and shows either a numeric badge or a loaded icon. The
 * bind lambda passed to the superclass sets the label and icon from ChipCounterContent. The bind
 * override then adds a click listener that forwards the component to click.
 */
package com.renretix.alchemist.ui.component.chip

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import com.google.android.material.badge.BadgeDrawable
import com.renretix.alchemist.R
import com.renretix.alchemist.databinding.AlchemistChipBinding
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.loadIconDrawable
import kotlin.reflect.KClass
import kotlin.math.max

@SuppressLint("ViewConstructor")
class ChipCounterView(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : ContentView<ChipCounterContent, AlchemistChipBinding>(
    container = container,
    layoutId = R.layout.alchemist_chip,
    bind = { content ->
        chip.run {
            // A freshly generated id keeps several chips inflated into the same parent from
            // sharing one id.
            id = View.generateViewId()
            text = content.text
            isCheckable = false
            isCheckedIconVisible = false
            // A counter of 3 shows a purple badge reading 3, while a counter of 0 or below takes
            // the icon branch instead.
            if (content.counter > 0) {
                val badgeChip = BadgeDrawable.create(context).apply {
                    number = max(0, content.counter)
                    badgeTextColor = getColor(context, R.color.white)
                    backgroundColor = getColor(context, R.color.deep_purple)
                }
                chipIcon = badgeChip
            } else {
                // With no badge and a null icon, this branch sets no icon at all.
                content.icon?.let { icon ->
                    loadIconDrawable(icon)
                    isChipIconVisible = true
                }
            }
        }
    },
    attachToRoot = attachToRoot
) {

    override val dataSource: KClass<ChipCounterContent> get() = ChipCounterContent::class

    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            chip.setOnClickListener {
                click(component)
            }
        }
    }
}
