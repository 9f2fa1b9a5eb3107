/*
 * Holds banner promos, empty by default, with an optional section name.
 */
package com.renretix.home.ui.component.renderer

import com.renretix.models.models.banner.BannerPromo

class LauncherBannerViewModel(
    val promos: List<BannerPromo> = emptyList(),
    val sectionName: String?
)
