/*
 * Builds an experimental stack in code rather than from a layout. It gives CompatView a factory
 * that creates a LinearLayout filling the parent's width and wrapping its height. It also passes
 * along the caller's renderer, which runs with that LinearLayout as receiver and the Component as
 * argument, followed by false as the last argument.
 */
package com.renretix.shoplist.alchemist.ui.view

import android.view.ViewGroup
import android.widget.LinearLayout
import com.renretix.shoplist.alchemist.core.AlchemistExperimental
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.view.CompatView

@AlchemistExperimental
class UIStackView(
    container: ViewGroup,
    renderer: LinearLayout.(Component) -> Unit = {}
) : CompatView<Component, LinearLayout>(
    container,
    { context ->
        LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only the starting orientation; a renderer can still change it when it runs.
            orientation = LinearLayout.VERTICAL
        }
    },
    renderer,
    false
)
