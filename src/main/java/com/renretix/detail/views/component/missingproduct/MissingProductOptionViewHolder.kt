/*
 * Binds one option row: it sets the data-binding variable, routes taps to the callback with this
 * row's item, and under harmonization switches the name's text style.
 */
package com.renretix.detail.views.component.missingproduct

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.detail.databinding.MissingProductOptionBinding
import com.renretix.detail.views.extensions.layoutInflater

class MissingProductOptionViewHolder private constructor(
    private val binding: MissingProductOptionBinding,
    private val harmonization: Boolean
) :
    ItemViewHolder<MissingProductOptionUiModel>(binding) {

    override fun bind(item: MissingProductOptionUiModel, onClick: (MissingProductOptionUiModel) -> Unit) {
        super.bind(item, onClick)
        binding.run {
            option = item
            setOnClick { onClick(item) }
            if (harmonization) {
                choiceName.setTextAppearance(viewContext, com.renretix.detail.R.style.GroceriesSegmaLeft14xRegular)
            }
            // Forces the binding expressions to re-evaluate, so the row reflects the new item and
            // style.
            notifyChange()
        }
    }

    companion object {
        /**
         * The only way to build the holder; the row is inflated without being added to parent.
         */
        fun from(parent: ViewGroup, harmonization: Boolean) = MissingProductOptionViewHolder(
            MissingProductOptionBinding.inflate(
                parent.layoutInflater(),
                parent,
                false
            ), harmonization
        )
    }
}
