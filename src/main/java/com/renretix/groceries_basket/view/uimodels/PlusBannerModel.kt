package com.renretix.groceries_basket.view.uimodels

/**
 * The basket's Plus banner as the screen takes it: the deeplink it opens.
 */
data class PlusBannerModel(val deeplink: String)
