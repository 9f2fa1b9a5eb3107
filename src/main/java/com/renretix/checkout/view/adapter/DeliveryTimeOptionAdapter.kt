/*
 * Lists delivery time options and picks a row layout for each item: getItemViewType marks an
 * option with an empty subtitle as title-only, and onCreateViewHolder builds a simple holder for
 * that type while other types get the base adapter's holder. Clicks go to the supplied callback,
 * which does nothing by default.
 */
package com.renretix.checkout.view.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.renretix.baseui.components.adapters.BaseOptionItemViewHolder
import com.renretix.baseui.components.adapters.OptionsAdapter
import com.renretix.baseui.components.adapters.SimpleOptionItemViewHolder

class DeliveryTimeOptionAdapter<D>(val onItemClick: (DeliveryTimeUiModel<D>) -> Unit = {}) :
    OptionsAdapter<DeliveryTimeUiModel<D>>({ uiModel: DeliveryTimeUiModel<D> -> onItemClick(uiModel) }) {

    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_ONLY_TITLE = 1
    }

    override fun getItemViewType(position: Int): Int {
        val option = getItem(position)
        return if (option.subTitle.isEmpty()) TYPE_ONLY_TITLE else TYPE_DEFAULT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseOptionItemViewHolder<DeliveryTimeUiModel<D>, ViewDataBinding> {
        // The literal 1 equals TYPE_ONLY_TITLE, so an option with an empty subtitle gets a
        // SimpleOptionItemViewHolder.
        return if (viewType == 1) {
            SimpleOptionItemViewHolder.from(parent)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }
}
