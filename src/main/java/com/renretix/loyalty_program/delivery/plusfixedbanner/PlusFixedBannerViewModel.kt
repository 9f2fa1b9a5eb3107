package com.renretix.loyalty_program.delivery.plusfixedbanner

import android.app.Activity
import androidx.compose.foundation.lazy.layout.w_2
import androidx.lifecycle.ViewModel
import ba2.DeeplinkRouter
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launch
import com.renretix.eventbus.EventBus
import com.renretix.loyalty_program.domain.actions.CloseFixedBannerUseCase
import com.renretix.loyalty_program.domain.actions.GetFixedBannerUseCase
import com.renretix.loyalty_program.domain.tracking.ClickLocation
import com.renretix.loyalty_program.services.plusfixedbanner.dtos.PlusFixedBannerData
import el0.CartChangedEvent
import g1.ComposeShimmerHelper
import hd2.Tracker
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model for Plus Fixed Banner data management.
 */
public class PlusFixedBannerViewModel(
    private val getFixedBanner: GetFixedBannerUseCase,
    private val closeFixedBanner: CloseFixedBannerUseCase,
    private val dispatcherType: DispatcherType,
    private val deeplinkRouter: DeeplinkRouter,
    private val tracking: ComposeShimmerHelper,
) : ViewModel() {

    private val _isPlusFixedBannerVisible = MutableStateFlow(false)
    public val plusFixedBannerVisible: MutableStateFlow<Boolean>
        get() = _isPlusFixedBannerVisible

    /**
     * This stays null until a load returns a banner. Closing the banner does not clear it.
     */
    public var contentData: PlusFixedBannerData? = null

    public fun loadContent(params: Map<String, String>) {
        launch(dispatcherType) {
            val component = getFixedBanner(params)
            // A null result hides the banner but leaves contentData as it was.
            if (component != null) {
                _isPlusFixedBannerVisible.value = true
                // This must be set before trackBannerShown runs, because the tracking reads its
                // maps from contentData.
                contentData = component
                trackBannerShown()

                // Reload the banner whenever the subscription event is published
                EventBus.subscribe(CartChangedEvent::class.java.name) {
                    // The reload uses the same params captured by the first call, so the banner is
                    // refetched with the original request values.
                    loadContent(params)
                }
            } else _isPlusFixedBannerVisible.value = false
        }
    }

    public fun onBannerClick(activity: Activity) {
        contentData?.let { content ->
            content.getDeeplink()?.let {
                if (deeplinkRouter.canHandle(it)) {
                    // With addBackStack set to false, the route is opened without adding a back
                    // stack entry.
                    deeplinkRouter.open(activity = activity, route = it, addBackStack = false)
                }
            }
        }
        // The click is tracked even when there is no deeplink or the router cannot handle it.
        trackClick(ClickLocation.MAIN)
    }

    public fun closeBanner(params: Map<String, String>) {
        launch(dispatcherType) {
            closeFixedBanner(params)
            _isPlusFixedBannerVisible.value = false
        }

        // The dismissal is tracked right away, without waiting for the close request to finish.
        // contentData is still set, so the event keeps its tracking maps.
        trackClick(ClickLocation.DISMISSED)
    }

    private fun trackBannerShown() {
        contentData?.let { content ->
            content.getTracking()?.let { tracking ->
                tracking.getMapShowedTracking()?.let {
                    w_2.w(Tracker, "loyalty_banner_shown", "loyalty_program", it, true)
                }
            }
        }
    }

    /**
     * No event is sent when contentData, its tracking, or the clicked map is null.
     */
    public fun trackClick(location: ClickLocation) {
        contentData?.let { content ->
            content.getTracking()?.let { tracking ->
                tracking.getMapClickedTracking()?.let { map ->
                    Tracker.createEvent("loyalty_banner_clicked", "loyalty_program")
                        .addParams(map = map)
                        .addParam(paramKey = "clickLocation", paramValue = location.value)
                        .send(immediately = true)
                }
            }
        }
    }

    private companion object {
        private const val EVENT_TYPE_DISMISS = "DISMISS_EVENT"
    }
}
