package com.renretix.joker.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.renretix.joker.R
import com.renretix.joker.view.extensions.setJokerData
import com.renretix.models.models.joker.Tier

/**
 * The joker home screen's header while the offers run (written from JokerHomeFragment's use): the
 * close button, the tiers (what to buy, what to pay) and the countdown to the end of the offers.
 */
class JokerHeaderCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.custom_joker_header, this)
    }

    private val tiersView: JokerTiersCustomView
        get() = findViewById(R.id.jokerTiersCustomView)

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
        tiersView.setTiersBar(tiers, currency)
    }

    /**
     * [currentTime] is the moment the offers end, which the countdown runs to.
     */
    fun initCountDown(currentTime: Long, currency: String) {
        tiersView.initCountDown(currentTime, currency, 0)
    }

    override fun onDetachedFromWindow() {
        tiersView.stopCountDown()
        super.onDetachedFromWindow()
    }
}
