/*
 * Lists Movement items through PagingAdapter and passes it the initial list, the loader and the
 * request-state LiveData. It builds two row kinds: a loading row, and a movement row that also
 * gets the currency.
 */
package com.renretix.wallet.delivery.movements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.renretix.wallet.R
import com.renretix.wallet.delivery.commons.PagingAdapter
import com.renretix.wallet.delivery.commons.PagingAdapter.PagingViewHolder
import com.renretix.wallet.domain.entities.Movement
import com.renretix.wallet.infrastructure.services.RequestState

class MovementsAdapter(
        movements: List<Movement> = emptyList(),
        val currency: String = "",
        loader: () -> Unit,
        movementsRequestState: LiveData<RequestState>
) : PagingAdapter<Movement, PagingViewHolder<Movement>>(movements, loader, movementsRequestState) {

    /**
     * The row is inflated against parent for its layout params but not attached, since the
     * RecyclerView attaches holders itself.
     */
    override fun createLoadingViewHolder(parent: ViewGroup) = PagingViewHolder<Movement>(
            LayoutInflater.from(parent.context).inflate(R.layout.loading_movement_row, parent, false)
    )

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int) = MovementRowViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.movement_row, parent, false),
            currency
    )
}
