package com.renretix.detail.views.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.detail.entities.ui.header.tabs.HeaderTabsUiModel
import com.renretix.detail.views.adapter.viewholder.HeaderTabItemViewHolder

/**
 * The search header's section tabs: one [HeaderTabItemViewHolder] a tab; a tap selects the tab and passes it to
 * [onTabClick].
 */
class TabsAdapter(private val onTabClick: (HeaderTabsUiModel) -> Unit) : RecyclerView.Adapter<HeaderTabItemViewHolder>() {

    private var items: List<HeaderTabsUiModel> = emptyList()
    private var selectedPosition = 0

    fun setData(items: List<HeaderTabsUiModel>, selectedPosition: Int) {
        this.items = items
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int = selectedPosition

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HeaderTabItemViewHolder.from(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HeaderTabItemViewHolder, position: Int) {
        holder.bind(items[position]) { tab ->
            selectedPosition = items.indexOf(tab)
            items = items.map { it.copy(selected = it == tab) }
            notifyDataSetChanged()
            onTabClick(tab)
        }
    }
}
