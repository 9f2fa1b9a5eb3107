/*
 * RecyclerView adapter that shows each string as one row inflated from
 * order_status_step_item_layout. setList replaces the whole list and reports a full data change,
 * and getItemCount and onBindViewHolder read the current list.
 */
package com.renretix.orderstatus.view.customviews.ordertimeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.orderstatus.R

class StepListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until setList is called, so the count starts at zero.
     */
    private var listItem: List<String> = emptyList()

    private fun getItem(position: Int): String {
        return listItem[position]
    }

    override fun getItemCount() = listItem.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ViewHolderUser).textViewStep.text = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.order_status_step_item_layout, parent, false)
        return ViewHolderUser(view)
    }

    fun setList(listItem: List<String>) {
        // The caller's list is kept by reference.
        this.listItem = listItem
        // Rebinds every row, with no per-item change animation.
        notifyDataSetChanged()
    }

    inner class ViewHolderUser(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewStep: TextView = itemView.findViewById(R.id.textViewStepDescription)
    }
}
