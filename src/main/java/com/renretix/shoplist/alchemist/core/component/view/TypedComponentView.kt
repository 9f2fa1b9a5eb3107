/*
 * Abstract base that passes a typed renderer straight to DataBindingView, adding nothing else.
 */
package com.renretix.shoplist.alchemist.core.component.view

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.renretix.shoplist.alchemist.core.component.data.Component

/**
 * renderer is passed by name so it skips the same-typed parameter slot in the super constructor.
 */
abstract class TypedComponentView<M : Component, V : ViewDataBinding>(
    container: ViewGroup,
    @LayoutRes layout: Int,
    renderer: (V, M) -> Unit = { _, _ -> },
    attachToRoot: Boolean = false
) : DataBindingView<M, V>(container, layout, renderer = renderer, attachToRoot)
