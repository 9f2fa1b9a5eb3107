/*
 * Base holder for option rows that exposes its data binding to subclasses and helps dim views by
 * setting their alpha.
 */
package com.renretix.baseui.components.adapters

import android.view.View
import androidx.databinding.ViewDataBinding
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder

public open class BaseOptionItemViewHolder<T : Option, out V : ViewDataBinding>(
    protected val binding: V
) : ItemViewHolder<T>(binding) {

    public fun applyOpacity(alpha: Float, vararg views: View) {
        views.forEach {
            it.alpha = alpha
        }
    }

    /**
     * Enabled rows are fully opaque and disabled ones get 0.4, so getOpacity(false) followed by
     * applyOpacity(0.4f, title) dims the title.
     */
    public fun getOpacity(enable: Boolean) = if (enable) 1f else 0.4f
}
