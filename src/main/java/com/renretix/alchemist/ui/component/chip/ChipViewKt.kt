/*
 * Factory functions that build a chip view or a chip counter view for a container. Each runs an
 * optional builder block on the new view before returning it; only the chip view takes an
 * interaction callback.
 */
@file:JvmName("ChipViewKt")

package com.renretix.alchemist.ui.component.chip

import android.view.ViewGroup

fun chipView(
    container: ViewGroup,
    attachToRoot: Boolean,
    interaction: ChipView.OnChipInteraction? = null,
    builder: ChipView.() -> Unit = {}
): ChipView =
    ChipView(
        container = container,
        attachToRoot = attachToRoot,
        onChipInteraction = interaction
    ).apply(builder)

fun chipCounterView(
    container: ViewGroup,
    attachToRoot: Boolean,

    builder: ChipCounterView.() -> Unit = {}
): ChipCounterView =
    ChipCounterView(
        container = container,
        attachToRoot = attachToRoot
    ).apply(builder)
