package com.renretix.location_flows.address_search.delivery.views.fragment.v2

import com.renretix.location_flows.customviews.LocationFlowsProgress

/**
 * The location flows' dialog-fragment base for the search screens: the app's [com.renretix.baseui.dialogs.BaseDialogFragment]
 * with the module's progress dialog ([LocationFlowsProgress]), built on first show and reused.
 */
abstract class BaseDialogFragment : com.renretix.baseui.dialogs.BaseDialogFragment() {

    private var progress: LocationFlowsProgress? = null

    protected fun showProgressDialog() {
        if (progress == null) {
            progress = LocationFlowsProgress(context)
        }
        progress?.showProgressDialog()
    }

    protected fun cancelProgressDialog() {
        progress?.cancelProgressDialog()
    }
}
