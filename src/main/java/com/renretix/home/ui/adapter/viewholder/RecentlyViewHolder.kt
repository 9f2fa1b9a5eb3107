/*
 * Binds one recent search text into its row. The close button is wired to delete and the whole row
 * to select, both through the adapter's callback.
 */
package com.renretix.home.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renretix.home.databinding.ItemRecentlySearchBinding
import com.renretix.home.module.baseui.viewholder.ItemViewHolder
import com.renretix.home.ui.adapter.RecentlyAdapter
import com.renretix.models.models.db.RecentlySearchText

class RecentlyViewHolder(private val binding: ItemRecentlySearchBinding) : ItemViewHolder<RecentlySearchText>(binding) {
    override fun bind(item: RecentlySearchText, single: Boolean) {
        binding.apply {
            title = item.text
        }
    }

    /**
     * Always binds with single set to false. It then sets both listeners again, so a recycled
     * holder reports the item it is now showing.
     */
    fun bindView(viewModel: RecentlySearchText, callback: RecentlyAdapter.RecentlyAdapterClick){
        bind(viewModel, false)
        binding.setOnCloseClick { callback.onDeleteClicked(viewModel) }
        itemView.setOnClickListener { callback.onRecentlyClicked(viewModel) }
    }

    companion object {
        fun from(parent: ViewGroup): RecentlyViewHolder {

            // attachToRoot is false because RecyclerView adds the view itself.
            val binding = ItemRecentlySearchBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return RecentlyViewHolder(binding)
        }
    }
}
