/*
 * Holds the promos shown as pages of one launcher banner carousel, plus an optional section name.
 */
package com.renretix.shoplist.cells.launcherbanner

import com.renretix.models.models.banner.BannerPromo

class LauncherBannerModel(val promos: List<BannerPromo>, val sectionName: String?)
