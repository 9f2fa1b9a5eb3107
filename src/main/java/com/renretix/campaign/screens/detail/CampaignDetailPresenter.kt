/*
 * Drives a campaign detail view from a Details model, deciding for each of four sections (header,
 * disclaimer, items, tyc) whether to render it or hide it. The view is held only weakly, so once
 * it is gone every view call silently does nothing. The tyc section is rendered last and is told
 * whether any earlier section has data.
 */
package com.renretix.campaign.screens.detail

import com.renretix.campaign.models.Details
import java.lang.ref.WeakReference

class CampaignDetailPresenter(view: CampaignDetailContract.View) : CampaignDetailContract.Presenter {
    /**
     * Held weakly so the presenter never keeps the view alive on its own.
     */
    private val mView: WeakReference<CampaignDetailContract.View>

    init {
        this.mView = WeakReference<CampaignDetailContract.View>(view)
    }

    override fun init(campaignDetails: Details) {
        // Becomes true only when the section has data and the view still exists, and the hide call
        // runs otherwise.
        var hasContent = false

        campaignDetails.header?.let { header ->
            mView.get()?.let {
                hasContent = true
                it.renderHeader(header)
            }
        }

        if (!hasContent) {
            mView.get()?.hideHeader()
        }

        // Reset before each section so one section's result cannot stop the next one from being
        // hidden.
        hasContent = false

        campaignDetails.disclaimer?.let { disclaimer ->
            mView.get()?.let {
                hasContent = true
                it.renderDisclaimer(disclaimer)
            }
        }

        if (!hasContent) {
            mView.get()?.hideDisclaimer()
        }

        hasContent = false

        campaignDetails.items?.let { items ->
            mView.get()?.let {
                hasContent = true
                it.renderItems(items)
            }
        }

        if (!hasContent) {
            mView.get()?.hideItems()
        }

        hasContent = false

        campaignDetails.tyc?.let { tyc ->
            mView.get()?.let {
                hasContent = true
                it.renderTyc(tyc, shouldShowTycSeparator(campaignDetails))
            }
        }

        if (!hasContent) {
            mView.get()?.hideTyc()
        }
    }

    /**
     * Example: header and disclaimer null but items present gives true, while all three null gives
     * false because tyc is the only section shown.
     */
    private fun shouldShowTycSeparator(campaignDetails: Details): Boolean =
        campaignDetails.header != null || campaignDetails.disclaimer != null || campaignDetails.items != null
}
