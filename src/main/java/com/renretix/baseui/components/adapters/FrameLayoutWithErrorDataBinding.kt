package com.renretix.baseui.components.adapters

import android.content.Context
import android.util.AttributeSet

import state.UiState

/**
 * This abstraction introduces the concept of having error as part of the State of the data being expected.
 */
abstract class FrameLayoutWithErrorDataBinding<R, I, S : UiState, E>(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayoutDataBinding<R?, I, S>(context, attrs, defStyleAttr) {
    /**
     * Registers the callback that receives the error value of type E when the state carries an
     * error.
     */
    abstract fun setOnError(onError: (E) -> Unit)
}
