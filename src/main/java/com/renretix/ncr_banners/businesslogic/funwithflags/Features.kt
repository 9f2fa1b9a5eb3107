/*
 * Defines two feature flag keys as compile-time string constants.
 */
package com.renretix.ncr_banners.businesslogic.funwithflags

const val AND_SHOPLIST_BRANDEDSECTION = "and-shoplist-brandedsection"

const val AND_LOCATION_BRANDEDSECTION = "groceries-nmr-deeplink-a-banner-section"
