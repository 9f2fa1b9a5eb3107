/*
 * Renders a vertical offer list by placing one shared OffersAdapter in the layout's RecyclerView
 * and giving it the model's offers and currency. The blocked flag and the selected offer code go
 * straight to the adapter. The click handler is held until bind passes it on.
 */
package com.renretix.joker.view.renderers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.joker.R
import com.renretix.joker.view.adapter.OffersAdapter
import com.renretix.joker.view.uimodels.JokerOfferUIModel
import com.renretix.joker.view.uimodels.JokerOffersUIModel
import com.renretix.joker.view.uimodels.toUIModel

public class JokerOffersRender(
    private val offersAdapter: OffersAdapter
) : ViewRenderer<JokerOffersUIModel, View>(
    JokerOffersUIModel::class
) {
    /**
     * This is lateinit, so setOnClickOffers must run before bind. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickOffers: (JokerOfferUIModel) -> Unit

    public override fun create(parent: ViewGroup): View =
        inflate(R.layout.view_joker_offers_renderer, parent, false)

    /**
     * Passed to the adapter at once, whether or not bind has run.
     */
    public fun setBlockedOffer(blockedOffer: Boolean) {
        offersAdapter.setBlockedOffer(blockedOffer)
    }

    public fun setOfferCode(offerCode: Long) {
        offersAdapter.setSelectOffer(offerCode)
    }

    public fun setOnClickOffers(onClickOffers: (JokerOfferUIModel) -> Unit) {
        this.onClickOffers = onClickOffers
    }

    public override fun bind(view: View, model: JokerOffersUIModel, position: Int) {
        // Every bind creates a new LinearLayoutManager and attaches the same adapter again.
        view.findViewById<RecyclerView>(R.id.recyclerViewOffers).apply {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            this.adapter = offersAdapter
        }

        offersAdapter.setOnClick(onClickOffers)

        // The offers are converted with toUIModel before they reach the adapter.
        offersAdapter.setData(model.offers.toUIModel(), model.currency)
    }
}
