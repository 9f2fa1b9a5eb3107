/*
 * Holds a tag's dimension and colour resource ids as a mutable data class with defaults,
 * configured through receiver lambdas.
 */
package com.renretix.shoplist.alchemist.ui.view

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.renretix.shoplist.R

data class TagModifier(
    @DimenRes var left: Int = R.dimen.dimen_16dp,
    @DimenRes var right: Int = R.dimen.dimen_50dp,
    @ColorRes var textColor: Int = R.color.night_blue_1,
    @ColorRes var backgroundColor: Int = R.color.french_gray_2
) {
    companion object {
        /**
         * Starts from the defaults and applies the lambda, so any field it leaves unset keeps its
         * default resource.
         */
        fun tagModifier(modifier: TagModifier.() -> Unit): TagModifier {
            return TagModifier().apply(modifier)
        }
    }

    /**
     * Returns the lambda unchanged and never touches this instance or applies the block.
     */
    operator fun invoke(modifier: TagModifier.() -> Unit): TagModifier.() -> Unit {
        return modifier
    }
}
