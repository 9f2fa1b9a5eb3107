package com.renretix.wallet.delivery.commons

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.renretix.wallet.infrastructure.services.RequestState

abstract class PagingAdapter<T, VH : PagingAdapter.PagingViewHolder<T>>(
    var items: List<T> = emptyList(),
    private val loader: () -> Unit,
    private val requestState: LiveData<out RequestState?>
) : RecyclerView.Adapter<VH>() {

    open class PagingViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(item: T) {

        }
    }

    private fun hasLoaded(): Boolean = requestState.value == RequestState.Loaded

    private fun isLastPage(): Boolean = requestState.value == RequestState.LastPage

    override fun getItemCount(): Int {
        return if (isLastPage()) items.size else items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // An extra last position holds the loading row until the state is LastPage, so every
        // real item is drawn by an item holder while more pages may follow.
        return if (position == itemCount - 1 && !isLastPage()) {
            LOADING
        } else {
            ITEM
        }
    }


    override fun onBindViewHolder(holder: VH, position: Int) {
        if (position < items.size) {
            holder.bind(items[position])
        }
        // The next page is requested only when the last position binds while the state is Loaded,
        // which stops repeat requests during a load and after the last page.
        if (hasLoaded() && position == itemCount - 1) {
            loader()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return if (viewType == LOADING) {
            createLoadingViewHolder(parent)
        } else {
            createItemViewHolder(parent, viewType)
        }
    }

    /**
     * Subclasses build the loading row here; onBindViewHolder binds only positions that hold
     * an item, so the loading row is not bound to one.
     */
    abstract fun createLoadingViewHolder(parent: ViewGroup): VH

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    companion object {
        const val LOADING = 0
        const val ITEM = 1
    }
}
