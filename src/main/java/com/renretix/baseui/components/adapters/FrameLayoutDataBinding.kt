package com.renretix.baseui.components.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding

abstract class FrameLayoutDataBinding<R, I, S : ViewDataBinding> : FrameLayout {

    /**
     * Subclasses must assign this before reading it; access before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: S

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The view inflates its layout into itself as it is made; each view runs its defaultConfiguration from its own
        // init, once its own fields are set.
        inflateLayout(LayoutInflater.from(context))?.let { binding = it }
    }

    /** The view's layout, inflated into this view; null for a view with no layout of its own. */
    open fun inflateLayout(from: LayoutInflater): S? = null

    /** Set-up, run by the view's own init once the layout is inflated and its fields are set. */
    open fun defaultConfiguration() = Unit

    /** Shows [model]. */
    open fun bind(model: R) = Unit

    abstract fun setOnClick(onClickAction: (I) -> Unit)
}
