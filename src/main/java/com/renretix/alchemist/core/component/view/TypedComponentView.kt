/*
 * Types DataBindingView by component model and binding class. It passes the container, layout
 * resource, renderer and attachToRoot straight through; renderer defaults to doing nothing and
 * attachToRoot to false.
 */
package com.renretix.alchemist.core.component.view

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.renretix.alchemist.core.component.data.Component

@Suppress("TooManyFunctions")
public abstract class TypedComponentView<M : Component, V : ViewDataBinding>(
    container: ViewGroup,
    @LayoutRes
    layout: Int,
    renderer: ((V, M) -> Unit) = { _, _ -> },
    attachToRoot: Boolean = false,
) : DataBindingView<M, V>(
    container = container,
    layout = layout,
    renderer = renderer,
    attachToRoot = attachToRoot,
)
