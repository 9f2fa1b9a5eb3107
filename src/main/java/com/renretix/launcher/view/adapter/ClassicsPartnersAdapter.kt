/*
 * Shows ClassicPartnerItemUiModel entries in a RecyclerView through ListAdapter, which compares
 * each submitted list with ClassicPartnerItemUiModelDiff. On each bind, the holder first learns
 * whether it is the only item, then gets the item and the click callback.
 */
package com.renretix.launcher.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renretix.launcher.view.adapter.diff.ClassicPartnerItemUiModelDiff
import com.renretix.launcher.view.adapter.viewholder.ClassicsPartnersViewHolder
import com.renretix.launcher.view.uimodels.ClassicPartnerItemUiModel

class ClassicsPartnersAdapter(
    private val onClick: (model: ClassicPartnerItemUiModel) -> Unit = {},
) : ListAdapter<ClassicPartnerItemUiModel, ClassicsPartnersViewHolder>(ClassicPartnerItemUiModelDiff) {
    override fun onBindViewHolder(holder: ClassicsPartnersViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.applyWidthByScreen(itemCount == 1)
            holder.bind(item, onClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassicsPartnersViewHolder =
        ClassicsPartnersViewHolder.from(parent)
}
