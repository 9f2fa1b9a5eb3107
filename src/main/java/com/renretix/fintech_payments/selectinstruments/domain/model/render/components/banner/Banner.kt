/*
 * A component tagged "BANNER" that holds BannerData, which can't be null, and wraps itself in a
 * BannerPresenter inside a new ViewPresenter on each build.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.banner

import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent
import com.renretix.fintech_payments.selectinstruments.presentation.view.banner.BannerPresenter
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ViewPresenter

/**
 * This is not a data class, so two banners are equal only if they are the same object.
 */
class Banner(val data: BannerData): BaseComponent("BANNER") {
    override fun build(): ViewPresenter {
        return ViewPresenter(BannerPresenter(this), null)
    }
}
