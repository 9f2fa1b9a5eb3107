/*
 * Contract for the timer bar. It has the same countdown and setDataView methods as the tiers view,
 * plus text display and a summary state.
 */
package com.renretix.commons.flows.joker.views

import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView

interface JokerTimerBarBaseCustomView {
    fun hideCountDown()
    /**
     * discount defaults to 0 here, while the tiers view's initCountDown requires it.
     */
    fun initCountDown(timestampFinish: Long, currency: String, discount: Int = 0)
    fun stopCountDown()
    fun showText(currency: String, discount: Int)
    fun setDataView(dataText: ArrayMap<Int, Any>? = null, dataAction: ArrayMap<Int, () -> Unit>? = null, dataList: ArrayMap<Int, RecyclerView.Adapter<RecyclerView.ViewHolder>>? = null)
    fun enableSummaryState()
}
