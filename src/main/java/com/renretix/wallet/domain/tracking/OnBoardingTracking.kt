/*
 * Sends events for the wallet onboarding modal when it loads, when each page is shown and when it
 * closes. Every event carries the same modalType value, and only the page and close events add one
 * extra property.
 */
package com.renretix.wallet.domain.tracking

import com.renretix.tracking.TrackingManager

internal class OnBoardingTracking {

    /**
     * clickLocation is sent unchanged. BUTTON and CROSS below are public string values that
     * callers can pass here.
     */
    fun trackModalClosed(clickLocation: String) {
        TrackingManager.createEvent(MODAL_CLOSED)
            .addProperty(MODAL_TYPE, WALLET_ONBOARDING)
            .addProperty(CLICK_LOCATION, clickLocation)
            .send()
    }

    fun trackModalLoaded() {
        TrackingManager.createEvent(MODAL_LOADED).addProperty(MODAL_TYPE, WALLET_ONBOARDING).send()
    }

    /**
     * pageNumber is sent as an Int, not converted to a string.
     */
    fun trackModalPageLoad(pageNumber: Int) {
        TrackingManager.createEvent(MODAL_PAGE_LOAD)
            .addProperty(MODAL_TYPE, WALLET_ONBOARDING)
            .addProperty(PAGE_NUMBER, pageNumber)
            .send()
    }

    companion object {
        private const val PAGE_NUMBER = "pageNumber"
        private const val CLICK_LOCATION = "clickLocation"
        private const val WALLET_ONBOARDING = "Wallet_onboarding"
        private const val MODAL_TYPE = "modalType"
        private const val MODAL_CLOSED = "modal.closed"
        private const val MODAL_LOADED = "modal.loaded"
        private const val MODAL_PAGE_LOAD = "modal.pageload"
        const val BUTTON = "button"
        const val CROSS = "cross"
    }
}
