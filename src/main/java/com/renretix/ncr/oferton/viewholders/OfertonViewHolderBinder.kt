/*
 * Binds an Oferton campaign holder by passing the UI model straight to the holder's own bindView.
 */
package com.renretix.ncr.oferton.viewholders

import com.renretix.ncr.oferton.uimodels.OfertonUIModel

import javax.inject.Inject

class OfertonViewHolderBinder @Inject constructor() {

    fun bindOfertonCampaing(holder: OfertonCampaignViewHolder, viewModel: OfertonUIModel) {
        holder.bindView(viewModel)
    }
}
