/*
 * Builds a vertical LinearLayout as a CompatView for Component data and hands each render to the
 * given renderer, which does nothing by default.
 */
package com.renretix.alchemist.ui.view

import android.view.ViewGroup
import android.widget.LinearLayout
import com.renretix.alchemist.core.AlchemistExperimental
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.CompatView

/*
 * Vertical LinearLayout container view
 */
@AlchemistExperimental
class UIStackView(
    container: ViewGroup,
    renderer: (LinearLayout, Component) -> Unit = { _, _ -> },
) : CompatView<Component, LinearLayout>(
    container = container,
    build = {
        LinearLayout(it).apply {
            // The view takes the full width, and its height follows its children, so stacked items
            // make it grow downward.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            orientation = LinearLayout.VERTICAL
        }
    },
    renderer = renderer,
    withContainer = false,
)
