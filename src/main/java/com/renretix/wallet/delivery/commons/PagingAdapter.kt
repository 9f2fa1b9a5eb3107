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
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The last position turns into the loading row until the state is LastPage, so the last
        // real item is drawn by the loading holder while more pages may follow.
        return if (position == itemCount - 1 && !isLastPage()) {
            LOADING
        } else {
            ITEM
        }
    }


    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position])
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
     * Subclasses build the loading row here; it must still accept bind, since onBindViewHolder
     * binds every position.
     */
    abstract fun createLoadingViewHolder(parent: ViewGroup): VH

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    companion object {
        const val LOADING = 0
        const val ITEM = 1
    }
}
