/*
 * Filters the page components by the selected tab's ID.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

import com.renretix.qc_productx.presentation.productDetail.interactions.TabSelectedInteraction

internal suspend fun handleTabSelected(
    model: QCProductXViewModel,
    properties: TabSelectedInteraction,
) {
    // A null or empty tab ID skips filtering, so the components stay as they are.
    if (!properties.tabId.isNullOrEmpty()) {
        model.filterComponentsByTag.execute(tag = properties.tabId)
    }
}
