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
        // The view inflates its layout into itself and sets itself up as it is made.
        inflateLayout(LayoutInflater.from(context))?.let { binding = it }
        defaultConfiguration()
    }

    /** The view's layout, inflated into this view; null for a view with no layout of its own. */
    open fun inflateLayout(from: LayoutInflater): S? = null

    /** Set-up run once the layout is inflated. */
    open fun defaultConfiguration() = Unit

    /** Shows [model]. */
    open fun bind(model: R) = Unit

    abstract fun setOnClick(onClickAction: (I) -> Unit)
}
