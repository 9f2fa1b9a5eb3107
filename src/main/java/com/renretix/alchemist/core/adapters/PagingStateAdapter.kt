/*
 * Shows Paging load state as an extra list row holding a progress bar, an error message and a
 * retry button. The adapter inflates one view holder per row. On each bind it hands that holder
 * the current LoadState together with the retry callback given at construction, which defaults to
 * doing nothing.
 */
package com.renretix.alchemist.core.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renretix.alchemist.databinding.AlchemistPagingComponentBinding

class PagingStateAdapter(
    private val retry: () -> Unit = {}
) : LoadStateAdapter<PagingStateAdapter.PagingStateViewHolder>() {

    override fun onBindViewHolder(holder: PagingStateViewHolder, loadState: LoadState) {
        holder.bind(loadState, retry)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): PagingStateViewHolder {
        return PagingStateViewHolder.from(parent)
    }

    class PagingStateViewHolder(
        private val viewBinding: AlchemistPagingComponentBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Loading shows only the progress bar, Error shows only the message and the retry button,
         * and NotLoading hides all three.
         */
        fun bind(loadState: LoadState, retry: () -> Unit = {}) {
            viewBinding.progressBar.isVisible = loadState is LoadState.Loading
            viewBinding.textMessageErrorPaging.isVisible = loadState is LoadState.Error
            viewBinding.buttonActionRetryPaging.isVisible = loadState is LoadState.Error
            // The listener is set again on every bind, so a recycled holder always calls the retry
            // passed in this bind.
            viewBinding.buttonActionRetryPaging.setOnClickListener { retry() }
        }

        companion object{
            fun from(parent: ViewGroup): PagingStateViewHolder {
                val binding = AlchemistPagingComponentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return PagingStateViewHolder(binding)
            }
        }
    }
}
