/*
 * Binds the trailing "show more" footer of a swim lane. The label is built from a string template
 * that takes the lane name, and a tap on the footer container passes the footer item to onClick.
 */
package com.renretix.launcher.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.launcher.R
import com.renretix.launcher.databinding.ItemFooterSwimLaneBinding
import com.renretix.launcher.view.uimodels.FooterItemUiModel

class FooterSwimLaneViewHolder(
    private val viewBinding: ItemFooterSwimLaneBinding
) : ItemViewHolder<FooterItemUiModel>(viewBinding), PeyaKoinComponent {

    override fun bind(item: FooterItemUiModel, onClick: (FooterItemUiModel) -> Unit) {
        super.bind(item, onClick)
        // swimLaneName is the only format argument passed, and viewContext comes from
        // ItemViewHolder.
        viewBinding.textShowMore.text = viewContext.getString(R.string.template_show_more_items, item.swimLaneName)
        viewBinding.parentFooterContainer.setOnClickListener {
            onClick(item)
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, which only supplies the layout params.
         */
        fun from(parent: ViewGroup): FooterSwimLaneViewHolder {
            return FooterSwimLaneViewHolder(
                ItemFooterSwimLaneBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
