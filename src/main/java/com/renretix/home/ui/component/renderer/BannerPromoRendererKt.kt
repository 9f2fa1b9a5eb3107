package com.renretix.home.ui.component.renderer

import com.renretix.home.ui.vo.SimpleItem
import com.renretix.models.models.banner.BannerPromo

/**
 * Null title or image become empty strings; the banner itself rides along as the extra and comes
 * back in the click and load callbacks.
 */
internal fun BannerPromo.asSimpleItem() = SimpleItem<BannerPromo>(
    title = title.orEmpty(),
    image = image.orEmpty(),
    extra = this
)
