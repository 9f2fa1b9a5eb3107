/*
 * Renders the Paging load-state row. It shows a spinner while loading, and an error message with a
 * retry button on error. The adapter builds holders through the holder's factory and hands its
 * retry callback to every bind.
 */
package com.renretix.shoplist.alchemist.core.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renretix.alchemist.databinding.AlchemistPagingComponentBinding

class PagingStateAdapter(private val retry: () -> Unit = {}) : LoadStateAdapter<PagingStateAdapter.PagingStateViewHolder>() {
    override fun onBindViewHolder(holder: PagingStateViewHolder, loadState: LoadState) {
        holder.bind(loadState, retry)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): PagingStateViewHolder =
            PagingStateViewHolder.from(parent)

    class PagingStateViewHolder(private val viewBinding: AlchemistPagingComponentBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(loadState: LoadState, retry: () -> Unit = {}) {
            viewBinding.also {
                // For LoadState.NotLoading all three views are hidden, leaving an empty row.
                it.progressBar.isVisible = loadState is LoadState.Loading
                it.textMessageErrorPaging.isVisible = loadState is LoadState.Error
                it.buttonActionRetryPaging.isVisible = loadState is LoadState.Error
                // The listener is replaced on every bind, so a recycled holder calls the lambda
                // passed to its latest bind; the default lambda does nothing.
                it.buttonActionRetryPaging.setOnClickListener { retry() }
            }
        }

        companion object {
            /**
             * Inflated with attachToRoot false because RecyclerView attaches the row itself.
             */
            fun from(parent: ViewGroup): PagingStateViewHolder =
                    PagingStateViewHolder(AlchemistPagingComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
