package com.renretix.baseui.components.adapters

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding

abstract class FrameLayoutDataBinding<R, I, S : ViewDataBinding> : FrameLayout {

    /**
     * Subclasses must assign this before reading it; access before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: S

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract fun setOnClick(onClickAction: (I) -> Unit)
}
