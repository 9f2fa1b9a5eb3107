/*
 * Holds one process-wide mutable flag, which stays false until code sets it.
 */
package com.renretix.ncr_banners.businesslogic.funwithflags

object NcrFlagState {
    var isAbShoplistBanners: Boolean = false
}
