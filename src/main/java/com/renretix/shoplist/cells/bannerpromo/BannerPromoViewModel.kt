/*
 * Holds the single BannerPromo that BannerPromoRenderer binds into its promotion view.
 */
package com.renretix.shoplist.cells.bannerpromo

import com.renretix.models.models.banner.BannerPromo

class BannerPromoViewModel(val bannerPromo: BannerPromo)
