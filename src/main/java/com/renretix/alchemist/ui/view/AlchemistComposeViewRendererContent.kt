package com.renretix.alchemist.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.ui.component.StyleableWrapping
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import styleable.Styleable

/**
 * Renders [component] through [owner] inside the current theme. When the component's content
 * is [Styleable], the rendered content is wrapped with [StyleableWrapping].
 *
 * @param component The [ComponentData] to be rendered.
 * @param owner The [AlchemistComposeView] responsible for rendering the [ComponentData].
 */
@Composable
internal fun AlchemistComposeViewRendererContent(
    component: ComponentData,
    owner: AlchemistComposeView<ComponentData>
) {
    // Both branches call owner.render with a bare Modifier, so the wrapper alone decides whether
    // style is applied around the rendered content.
    CurrentTheme {
        when (component.content) {
            is Styleable -> {
                // The cast repeats the smart check above because component.content is read through
                // a property, so the compiler does not narrow it here.
                StyleableWrapping(
                    style = component.content as Styleable,
                ) {
                    owner.render(Modifier)
                }
            }
            else -> {
                owner.render(Modifier)
            }
        }
    }
}
