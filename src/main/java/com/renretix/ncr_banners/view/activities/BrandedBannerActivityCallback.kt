package com.renretix.ncr_banners.view.activities

/**
 * What the branded banner screen's fragment asks of the activity that hosts it: to go back (its toolbar's arrow).
 */
interface BrandedBannerActivityCallback {
    fun onBackAction()
}
