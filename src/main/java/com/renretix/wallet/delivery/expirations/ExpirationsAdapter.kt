/*
 * Paging adapter for expirations that supplies two kinds of row, a loading row and an expiration
 * row. The item list, loader callback and request state go straight to PagingAdapter.
 */
package com.renretix.wallet.delivery.expirations

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LiveData

import com.renretix.wallet.R
import com.renretix.wallet.delivery.commons.PagingAdapter
import com.renretix.wallet.domain.entities.Expiration
import com.renretix.wallet.infrastructure.services.RequestState

class ExpirationsAdapter(
    expirations: List<Expiration> = emptyList(),
    loader: () -> Unit,
    movementsRequestState: LiveData<RequestState>
) : PagingAdapter<Expiration, PagingAdapter.PagingViewHolder<Expiration>>(expirations, loader, movementsRequestState) {

    /**
     * A plain holder with no bound data, inflated from the shared movements loading layout.
     */
    override fun createLoadingViewHolder(parent: ViewGroup): PagingViewHolder<Expiration> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_movement_row, parent, false)
        return PagingViewHolder(view)
    }

    /**
     * viewType is ignored, so every item row uses the expiration layout. attachToRoot is false
     * because the list attaches the view itself.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ExpirationRowViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.expiration_row, parent, false)
        return ExpirationRowViewHolder(view)
    }
}
