/*
 * Button that signals enabled or disabled through the activated flag and background alpha, leaving
 * isEnabled untouched, so clicks are still delivered while it looks disabled.
 */
package com.renretix.wallet.delivery.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class DisableableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatButton(context, attrs, defStyleAttr) {
    companion object {
        const val ALPHA_ENABLED = 255
        /**
         * 255 × 0.4 truncates to 102.
         */
        const val ALPHA_DISABLED = (255 * 0.4f).toInt()
    }

    fun disable() {
        isActivated = false
        background.alpha = ALPHA_DISABLED
    }

    fun enable() {
        isActivated = true
        background.alpha = ALPHA_ENABLED
    }
}
