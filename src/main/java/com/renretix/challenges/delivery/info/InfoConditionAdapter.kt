/*
 * Feeds a RecyclerView with condition rows. Each ConditionUI gets one inflated
 * info_conditions_item view, which InfoConditionViewHolder fills in.
 */
package com.renretix.challenges.delivery.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.challenges.R
import com.renretix.challenges.delivery.model.ConditionUI

class InfoConditionAdapter : RecyclerView.Adapter<InfoConditionViewHolder>() {
    /**
     * Starts empty, so no rows show until setConditions is called.
     */
    private var conditions: MutableList<ConditionUI> = emptyList<ConditionUI>().toMutableList()

    override fun getItemCount() = conditions.size

    fun setConditions(conditions: List<ConditionUI>) {
        // Appends to the items already held rather than replacing them, then redraws every row.
        this.conditions.addAll(conditions)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InfoConditionViewHolder, position: Int) {
        holder.bind(conditions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoConditionViewHolder =
        InfoConditionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.info_conditions_item, parent, false)
        )
}
