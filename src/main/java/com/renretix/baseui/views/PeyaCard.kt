package com.renretix.baseui.views

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.renretix.baseui.R

/** The app's card: a white [CardView] with rounded corners and a light shadow. */
open class PeyaCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    init {
        val density = resources.displayMetrics.density
        radius = CORNER_RADIUS_DP * density
        cardElevation = ELEVATION_DP * density
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.peya_card_background))
    }

    private companion object {
        const val CORNER_RADIUS_DP = 12f
        const val ELEVATION_DP = 2f
    }
}
