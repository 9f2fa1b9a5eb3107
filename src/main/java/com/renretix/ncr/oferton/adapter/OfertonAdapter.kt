/*
 * Feeds a paged list of offer campaign rows into its PagedAdapter base. updateList must run first:
 * it stores the UI models and the view model, then redraws all rows. Until then the adapter
 * reports no items. Each row's view type comes from its UI model. Only the CAMPAIGN type gets a
 * holder from OfertonViewHolderCreator and is bound through OfertonViewHolderBinder; other types
 * are created by the base class.
 */
package com.renretix.ncr.oferton.adapter

import android.view.ViewGroup

import com.renretix.baseui.deprecated.pager.PagedAdapter
import com.renretix.baseui.deprecated.pager.PagedViewHolder
import com.renretix.ncr.oferton.uimodels.OfertonUIModel
import com.renretix.ncr.oferton.viewholders.OfertonCampaignViewHolder
import com.renretix.ncr.oferton.viewholders.OfertonViewHolderBinder
import com.renretix.ncr.oferton.viewholders.OfertonViewHolderCreator
import com.renretix.ncr.oferton.viewmodel.OfertonViewModel

import javax.inject.Inject

class OfertonAdapter @Inject constructor(
    val viewHolderCreator: OfertonViewHolderCreator,
    val viewHolderBinder: OfertonViewHolderBinder,
) : PagedAdapter<PagedViewHolder<OfertonUIModel>, OfertonUIModel>() {
    override fun getPagingCell() = 0

    private lateinit var ofertonUIModels: List<OfertonUIModel>
    private var ofertonViewModel: OfertonViewModel? = null

    /**
     * Reports zero rows until updateList has set the list, so the lateinit field is never read
     * before it is assigned.
     */
    override fun getItemCount(): Int {
        return if (::ofertonUIModels.isInitialized) ofertonUIModels.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Falls back to view type 14 while no list has been set
        return if (::ofertonUIModels.isInitialized) ofertonUIModels[position].viewType else 14
    }

    /**
     * Replaces the list and the view model together and redraws every row; the view model is
     * handed to campaign cells created afterwards.
     */
    fun updateList(ofertonViewModels: List<OfertonUIModel>, ofertonViewModel: OfertonViewModel) {
        this.ofertonUIModels = ofertonViewModels
        this.ofertonViewModel = ofertonViewModel
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): OfertonUIModel? {
        return if (::ofertonUIModels.isInitialized) ofertonUIModels[position] else null
    }

    override fun onBindViewHolder(holder: PagedViewHolder<OfertonUIModel>, position: Int) {
        // Only CAMPAIGN rows are bound here; any other view type falls through and nothing is
        // bound for it.
        when (getItemViewType(position)) {
            ViewType.CAMPAIGN -> {
                val campaignViewHolder = holder as OfertonCampaignViewHolder
                viewHolderBinder.bindOfertonCampaing(
                    campaignViewHolder,
                    ofertonUIModels[position],
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagedViewHolder<OfertonUIModel> {
        return when (viewType) {
            // ofertonViewModel is still null if a cell is created before updateList has run.
            ViewType.CAMPAIGN -> viewHolderCreator.createCampaignCell(parent, ofertonViewModel)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    object ViewType {
        const val CAMPAIGN = 1
    }
}
