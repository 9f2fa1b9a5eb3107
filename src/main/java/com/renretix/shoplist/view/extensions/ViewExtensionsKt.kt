/*
 * Wraps the shared fade animations with a default duration, and maps a ShopState onto a TextView's
 * text, background colour and visibility. The fade helpers pass the caller's block through to
 * fadeIn or fadeOut with the view as its receiver. setState picks all three outputs in one when,
 * then applies them in order.
 */
package com.renretix.shoplist.view.extensions

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.renretix.baseui.extensions.fadeIn
import com.renretix.baseui.extensions.fadeOut
import com.renretix.models.extensions.empty
import com.renretix.shoplist.R
import com.renretix.shoplist.businesslogic.entities.pickup.ShopState

/**
 * Used as the duration passed to fadeIn and fadeOut when a caller gives none.
 */
private const val DEFAULT_ANIM_DURATION = 100L

/**
 * The block runs with this view as its receiver. When it runs relative to the animation is decided
 * by fadeIn.
 */
internal fun <V : View> V.applyFadeIn(duration: Long = DEFAULT_ANIM_DURATION, block: V.() -> Unit) {
    fadeIn(duration) {
        block()
    }
}

internal fun <V : View> V.applyFadeOut(duration: Long = DEFAULT_ANIM_DURATION, block: V.() -> Unit) {
    fadeOut(duration) {
        block()
    }
}

/**
 * nextHour matters only for OPEN_LATER. With the default empty string, that state fills in the
 * text but hides the view, because the visibility flag is nextHour.isNotBlank(). CLOSED is always
 * shown, and OPEN clears the text and hides the view.
 */
internal fun <T : TextView> T.setState(state: ShopState, nextHour: String = String.empty()) {

    // An open shop keeps its current background
    val (text, backgroundColor, colorHasToShow) =
        when (state) {
            ShopState.OPEN_LATER -> Triple(
                context.getString(R.string.text_template_open_later, nextHour),
                ContextCompat.getColor(context, R.color.limon_lighter_1),
                nextHour.isNotBlank(),
            )
            ShopState.CLOSED -> Triple(
                context.getString(R.string.text_template_closed),
                ContextCompat.getColor(context, R.color.atomic_tangerine),
                true,
            )
            ShopState.OPEN -> Triple(
                String.empty(),
                null,
                false,
            )
        }
    this.text = text
    backgroundColor?.let { setBackgroundColor(it) }
    // Visibility is set last, so a hidden label still holds the new text and colour.
    isVisible = colorHasToShow
}
