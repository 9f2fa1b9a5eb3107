/*
 * Contract for the tiers bar. It shows tiers with a currency, starts, hides or stops a countdown
 * that ends at a timestamp, and binds view data keyed by Int.
 */
package com.renretix.commons.flows.joker.views

import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.renretix.models.models.joker.Tier

interface JokerTiersBaseCustomView {
    fun setTiersBar(tiers: List<Tier>, currency: String)
    fun stopCountDown()
    /**
     * All three maps default to null, so a caller passes only the text, action or list entries it
     * needs, each keyed by an Int id.
     */
    fun setDataView(dataText: ArrayMap<Int, Any>? = null, dataAction: ArrayMap<Int, () -> Unit>? = null, dataList: ArrayMap<Int, RecyclerView.Adapter<RecyclerView.ViewHolder>>? = null)
    fun hideCountDown()
    fun initCountDown(timestampFinish: Long, currency: String, discount: Int)
    fun setJokerBackgroundColor(id: Int)
}
