package com.renretix.baseui.components.adapters

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import m43.a_2
import androidx.databinding.ViewDataBinding

@a_2
abstract class FrameLayoutDataBinding<R : Any, I : Any, S : ViewDataBinding> : FrameLayout {

    /**
     * Subclasses must assign this before reading it; access before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: S

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract fun setOnClick(onClickAction: (I) -> Unit)
}
