/*
 * Base RecyclerView holder that binds its annotated view fields through ButterKnife on creation,
 * then receives one item model through bindView.
 */
package com.renretix.baseui.deprecated.pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife

@Deprecated(message = "bad implementation")
abstract class PagedViewHolder<in ViewModel : Any>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mItemView: View = itemView

    init {
        ButterKnife.bind(this, itemView)
    }

    abstract fun bindView(viewModel: ViewModel)
}
