/*
 * Holds the styling values a PeyaTag is configured from, each with a default, and builds an
 * instance from a Kotlin receiver lambda. tagModifier creates a default instance and applies the
 * lambda to override chosen fields. setModifier then copies the fields onto the tag.
 */
package com.renretix.groceries_shops_cart.view.extensions

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import com.renretix.groceries_shops_cart.R
import com.renretix.groceries_shops_cart.utils.DimenParams

data class PeyaTagModifier(
    @DimenRes var left: Int = R.dimen.dimen_16dp,
    @DimenRes var right: Int = R.dimen.dimen_50dp,
    @ColorInt var textColor: Int = Color.BLACK,
    @ColorInt var backgroundColor: Int = Color.WHITE,
    @DimenRes var tagHeight: Int? = R.dimen.dimen_19dp,
    var paddingLeft: Float? = DimenParams.SIX.dimen,
    var paddingRight: Float? = DimenParams.TWELVE.dimen,
    var paddingTop: Float? = DimenParams.THREE.dimen,
    var paddingBottom: Float? = DimenParams.THREE.dimen,
    var textSize: Float = DimenParams.TEN.dimen,
    @FontRes var fontFamily: Int? = R.font.lato_black,
    var textAllCaps: Boolean = true,
) {
    /**
     * Returns the given lambda unchanged; it neither applies it nor touches this instance.
     */
    fun invoke(modifier: PeyaTagModifier.() -> Unit): PeyaTagModifier.() -> Unit = modifier

    companion object {
        fun tagModifier(
            modifier: PeyaTagModifier.() -> Unit
        ) = PeyaTagModifier().apply(modifier)
    }
}
