/*
 * Loads a fixed loyalty banner through GetFixedBannerUseCase, exposes whether it should be visible
 * as a state flow, and keeps the loaded data in contentData for clicks and tracking. loadContent
 * must run first, because onBannerClick, trackClick and the shown event read contentData and do
 * nothing while it is null. A successful load shows the banner, sends a shown event and subscribes
 * to cart changes so the banner reloads with the same params.
 */
package com.renretix.loyalty_program.delivery.plusfixedbanner

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.eventbus.EventBus
import com.renretix.loyalty_program.domain.actions.CloseFixedBannerUseCase
import com.renretix.loyalty_program.domain.actions.GetFixedBannerUseCase
import com.renretix.loyalty_program.domain.tracking.ClickLocation
import com.renretix.loyalty_program.services.plusfixedbanner.dtos.PlusFixedBannerData
import com.renretix.eventbus.CartChangedEvent
import com.renretix.tracking.Tracker
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model for Plus Fixed Banner data management.
 */
public class PlusFixedBannerViewModel(
    private val getFixedBanner: GetFixedBannerUseCase,
    private val closeFixedBanner: CloseFixedBannerUseCase,
    private val dispatcherType: DispatcherType,
    private val deeplinkRouter: DeeplinkRouter,
) : ViewModel() {

    /**
     * Starts false so the banner stays hidden until a load returns data.
     */
    private val _isPlusFixedBannerVisible = MutableStateFlow(false)
    public val plusFixedBannerVisible: MutableStateFlow<Boolean>
        get() = _isPlusFixedBannerVisible

    /**
     * Only a successful load assigns this, so a later null result hides the banner but keeps the
     * previous data.
     */
    public var contentData: PlusFixedBannerData? = null

    public fun loadContent(params: Map<String, String>) {
        launchTaskViewModel(dispatcherType) {
            val component = getFixedBanner(params)
            if (component != null) {
                _isPlusFixedBannerVisible.value = true
                contentData = component
                // Runs after contentData is assigned because it reads the tracking maps from it.
                trackBannerShown()

                // Reload the banner whenever the subscription event is published
                EventBus.subscribe(CartChangedEvent::class.java.name) { _: CartChangedEvent ->
                    loadContent(params)
                }
            } else _isPlusFixedBannerVisible.value = false
        }
    }

    public fun onBannerClick(activity: Activity) {
        contentData?.let { content ->
            content.deeplink.let {
                // The router only gets the deeplink if it can resolve it, and the click is tracked
                // either way.
                if (deeplinkRouter.canResolve(it)) {
                    deeplinkRouter.resolveDeeplink(activity = activity, url = it, finishActivity = false)
                }
            }
        }
        trackClick(ClickLocation.MAIN)
    }

    public fun closeBanner(params: Map<String, String>) {
        launchTaskViewModel(dispatcherType) {
            closeFixedBanner(params)
            _isPlusFixedBannerVisible.value = false
        }

        // Sent right away without waiting for the close task, which hides the banner only after
        // closeFixedBanner returns.
        trackClick(ClickLocation.DISMISSED)
    }

    private fun trackBannerShown() {
        contentData?.let { content ->
            content.tracking.let { tracking ->
                tracking.mapShowedTracking.let {
                    Tracker.createEvent("loyalty_banner_shown", "loyalty_program").addProperties(it).send(immediately = true)
                }
            }
        }
    }

    /**
     * Adds the location value under "clickLocation" to the clicked tracking map, and sends nothing
     * if no content has loaded.
     */
    public fun trackClick(location: ClickLocation) {
        contentData?.let { content ->
            content.tracking.let { tracking ->
                tracking.mapClickedTracking.let { map ->
                    Tracker.createEvent("loyalty_banner_clicked", "loyalty_program")
                        .addProperties(map)
                        .addProperty(location.value, "clickLocation")
                        .send(immediately = true)
                }
            }
        }
    }

    private companion object {
        private const val EVENT_TYPE_DISMISS = "DISMISS_EVENT"
    }
}
