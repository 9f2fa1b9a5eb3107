/*
 * Builds campaign cells for the Oferton list: it inflates the campaign card layout without
 * attaching it to the parent, then wraps it in a holder that also receives the image URL provider
 * and the view model. Both helpers are resolved lazily through injection on first use.
 */
package com.renretix.ncr.oferton.viewholders

import android.view.ViewGroup

import com.renretix.R
import com.renretix.baseui.deprecated.pager.PagedViewHolder
import com.renretix.baseui.utils.ui.LayoutInflaterHelper
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.ncr.oferton.uimodels.OfertonUIModel
import com.renretix.ncr.oferton.viewmodel.OfertonViewModel
import com.renretix.servicecore.internal.providers.ImageUrlProvider

import javax.inject.Inject

class OfertonViewHolderCreator @Inject constructor() : PeyaKoinComponent {

    private val layoutInflaterHelper by inject<LayoutInflaterHelper>()
    private val imageUrlProvider by inject<ImageUrlProvider>()

    /**
     * The view model may be null and is handed to the holder unchanged.
     */
    fun createCampaignCell(parent: ViewGroup, ofertonViewModel: OfertonViewModel?): PagedViewHolder<OfertonUIModel> {
        val view = layoutInflaterHelper.inflate(R.layout.card_oferton_campaign, parent, false)
        return OfertonCampaignViewHolder(view, imageUrlProvider, ofertonViewModel)
    }
}
