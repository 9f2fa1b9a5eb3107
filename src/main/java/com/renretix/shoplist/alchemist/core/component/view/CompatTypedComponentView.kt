/*
 * Pins CompatView's type parameters into a separate abstract base, passing the container, view
 * factory, renderer and container flag through unchanged.
 */
package com.renretix.shoplist.alchemist.core.component.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.renretix.shoplist.alchemist.core.component.data.Component

abstract class CompatTypedComponentView<M : Component, V : View>(
    container: ViewGroup,
    build: (Context) -> V,
    renderer: V.(M) -> Unit = {},
    withContainer: Boolean = true,
) : CompatView<M, V>(container, build, renderer, withContainer)
