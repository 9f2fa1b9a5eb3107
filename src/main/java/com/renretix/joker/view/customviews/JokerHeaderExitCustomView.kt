package com.renretix.joker.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.renretix.joker.R
import com.renretix.joker.view.extensions.setJokerData
import com.renretix.models.models.joker.Tier

/**
 * The joker screens' header once the offers are over or being left (written from JokerHomeFragment's
 * and JokerExitFragment's use): the close button, the joker logo that animates in and the tiers.
 */
class JokerHeaderExitCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.custom_joker_header_exit, this)
    }

    /**
     * Maps are keyed by view id, as in the other joker views: texts, click actions and lists.
     */
    fun setDataView(
        dataText: ArrayMap<Int, Any>? = null,
        dataAction: ArrayMap<Int, () -> Unit>? = null,
        dataList: ArrayMap<Int, RecyclerView.Adapter<RecyclerView.ViewHolder>>? = null
    ) {
        setJokerData(dataText = dataText, dataAction = dataAction, dataList = dataList)
    }

    fun setTiersBar(tiers: List<Tier>, currency: String) {
        findViewById<JokerTiersCustomView>(R.id.jokerTiersCustomView).setTiersBar(tiers, currency)
    }

    /**
     * Fades and scales the logo in from nothing.
     */
    fun animateLogo() {
        findViewById<View>(R.id.imageViewJokerLogo).apply {
            alpha = 0f
            scaleX = 0f
            scaleY = 0f
            animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(LOGO_ANIMATION_MILLIS).start()
        }
    }

    private companion object {
        const val LOGO_ANIMATION_MILLIS = 600L
    }
}
