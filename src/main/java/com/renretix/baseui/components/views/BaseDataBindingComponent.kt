/*
 * Holds the model and the click callback used by data-bound components built on
 * FrameLayoutDataBinding. setOnClick only stores the callback, which is a no-op until one is set.
 */
package com.renretix.baseui.components.views

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.renretix.baseui.components.adapters.FrameLayoutDataBinding

abstract class BaseDataBindingComponent<R, I, S : ViewDataBinding>(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayoutDataBinding<R, I, S>(context, attrs, defStyleAttr) {
    var model: R? = null
    var onClickAction: (I) -> Unit = {}

    override fun setOnClick(onClickAction: (I) -> Unit) {
        this.onClickAction = onClickAction
    }
}
