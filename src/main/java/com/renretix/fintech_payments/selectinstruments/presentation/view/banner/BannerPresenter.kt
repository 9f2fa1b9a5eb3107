/*
 * Binds one Banner model to a BannerView. build creates and fills the view and keeps it as a
 * BannerFacade. onNewEvent hides that view when a BannerClosed event carries this banner's key. If
 * an event arrives before build, view is still null and the close is ignored.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.banner

import android.content.Context
import android.view.View

import com.renretix.fintech_payments.selectinstruments.domain.model.events.Event
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.banner.Banner
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter

class BannerPresenter(var banner: Banner) : ComponentPresenter {

    private var view: BannerFacade? = null

    /**
     * Exposed as a read-only List and never filled here, so the banner has no associated
     * presenters.
     */
    override val associatedPresenter: List<ComponentPresenter> = mutableListOf()

    override fun build(context: Context): View {
        val view = BannerView(context)
        view.build(banner)
        this.view = view

        return view
    }

    override fun onNewEvent(event: Event) {
        if (event is Event.BannerClosed) {
            closeBanner(event)
        }
    }

    private fun closeBanner(event: Event.BannerClosed) {
        // Events for other keys are ignored, so each presenter hides only its own banner.
        if (banner.data.key == event.key) {
            view?.closeBanner()
        }
    }

}
