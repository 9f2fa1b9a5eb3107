/*
 * Models an icon as a sealed component with two variants: a named icon with style, color and size,
 * or a URL icon with a size. getView renders whichever variant it holds with that variant's
 * composable view.
 */
package com.renretix.fintech_checkout.summary.domain.model.commons

import androidx.compose.runtime.Composable

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentBase
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.FenixIconBffView
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.UrlIconBffView

sealed class IconBff : ComponentBase() {

    @Composable
    fun getView() {
        // The branches cover both sealed subclasses, so adding a subclass needs a matching branch
        // here before it can be drawn.
        when (this) {
            is FenixIconBff -> FenixIconBffView(this)
            is UrlIconBff -> UrlIconBffView(this)
        }
    }

    data class FenixIconBff(
        val name: String?,
        val style: String?,
        val color: String?,
        val size: String?
    ) : IconBff()

    data class UrlIconBff(
        val url: String?,
        val size: String?
    ) : IconBff()
}
