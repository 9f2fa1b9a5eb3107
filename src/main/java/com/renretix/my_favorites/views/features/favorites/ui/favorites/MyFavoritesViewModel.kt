/*
 * Holds the favorites screen's state: tabs and a suggestion banner as state flows, and one-off
 * navigation as a shared flow. getTabs loads tabs on the IO dispatcher. As a lifecycle observer,
 * onResume hides the banner, queries suggestion availability again, and shows the banner with its
 * vendors on success. goSuggestion reads the current banner to emit navigation, so it does nothing
 * until onResume has made the banner visible with vendors. The remaining methods forward analytics
 * events and trace start and stop to the injected helpers.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites

import analytics.Analytics
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import availability.SuggestionAvailability
import com.renretix.my_favorites.domain.usecases.favorites.suggestion.GetSuggestionAvailabilityUseCase
import com.renretix.my_favorites.extensions.UseCaseResult
import com.renretix.my_favorites.services.dtos.suggestion.tracking.TrackingEvent
import com.renretix.my_favorites.views.features.favorites.tracks.models.MyFavoritesAction
import com.renretix.my_favorites.views.features.favorites.ui.favorites.states.BannerState
import com.renretix.my_favorites.views.features.favorites.ui.favorites.states.MyFavoritesNavigation
import com.renretix.my_favorites.views.features.favorites.ui.favorites.states.TabsState
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import events.trackEvent
import flows.MyFavoritesFlows
import flows.MyFavoritesFlowsImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import resources.ResourceWrapper
import com.renretix.my_favorites.domain.usecases.favorites.tab.GetTabsUseCase
import trace.PartnerFavoritesTrace
import tracking.FavoritesTracker
import java.util.concurrent.CancellationException

class MyFavoritesViewModel(
    flows: MyFavoritesFlowsImpl,
    private val getTabsUseCase: GetTabsUseCase,
    private val getSuggestionAvailabilityUseCase: GetSuggestionAvailabilityUseCase,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: FavoritesTracker,
    dispatcher: DefaultDispatcherProvider,
    private val myFavoritesTrace: PartnerFavoritesTrace,
) : ViewModel(), DefaultLifecycleObserver {

    private val flows: MyFavoritesFlows = flows

    private val dispatcher: DispatcherProvider = dispatcher

    private val _tabs = MutableStateFlow<TabsState>(value = TabsState.Loading)

    private val _banner = MutableStateFlow<BannerState>(BannerState.Hidden)
    val bannerFlow get() = _banner

    val bannerMessage get() = resourceWrapper.getBannerMessage()

    val bannerTitle get() = resourceWrapper.getBannerTitle()

    /**
     * Returns the flows under the MyFavoritesFlows interface type, not the constructor's concrete
     * type.
     */
    fun getFlows() = flows

    /**
     * With no replay and no buffer, emit waits until every collector receives the value, and a
     * value emitted while nothing collects is dropped.
     */
    private val _navigation = MutableSharedFlow<MyFavoritesNavigation>()
    val navigation: SharedFlow<MyFavoritesNavigation> = _navigation

    val tabsFlow get() = _tabs

    fun getTabs() {
        viewModelScope.launch(dispatcher.io()) {
            // Each call resets to Loading, so a reload shows loading before its new result.
            _tabs.emit(TabsState.Loading)
            val result = try {
                UseCaseResult.Success(getTabsUseCase())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                UseCaseResult.Failure(e)
            }
            // On failure the tabs stay in the loading state.
            if (result is UseCaseResult.Success) {
                _tabs.emit(TabsState.Loaded(result.data))
            }
        }
    }

    fun startTrace() { myFavoritesTrace.start() }

    fun stopTrace() { myFavoritesTrace.stop() }

    fun trackBack(origin: String) {
        tracker.trackAction(origin, MyFavoritesAction.BACK)
    }

    fun trackBannerClick() {
        val props = mapOf(
            "screenType" to FAVORITES_ORIGIN,
            "highlightType" to "favorites_suggestion"
        )
        Analytics.trackEvent(
            "highlight_banner.clicked",
            "my_favorites",
            props,
            true
        )
    }

    private fun trackBannerLoaded(response: SuggestionAvailability, suggestionsQty: Int) {
        val props = mapOf(
            "screenType" to FAVORITES_ORIGIN,
            "highlightType" to "favorites_suggestion",
            "suggestionsQty" to suggestionsQty
        )

        Analytics.trackEvent(
            "highlight_banner.loaded",
            "my_favorites",
            props,
            true,
        )
        // Only the first tracking whose event string equals LOADED is forwarded as A/B testing. If
        // none matches, only the analytics event above is sent.
        val loadedEvent = response.trackings.find { it.event == TrackingEvent.LOADED.toString() }
        loadedEvent?.let { abTestingTracking ->
            tracker.trackABTesting(abTestingTracking.id, abTestingTracking.trackingProperties)
        }
    }

    fun goSuggestion() {
        viewModelScope.launch(dispatcher.io()) {
            // Returns without navigating when the banner is hidden or its vendors are null.
            val banner = _banner.value as? BannerState.Visible ?: return@launch
            val vendors = banner.vendors ?: return@launch
            _navigation.emit(MyFavoritesNavigation.GoToSuggestion(vendors))
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModelScope.launch(dispatcher.io()) {
            // Each resume starts from a hidden banner, so a failed query leaves it hidden.
            _banner.emit(BannerState.Hidden)
            // The banner is only shown when suggestions are available.
            val result = getSuggestionAvailabilityUseCase()
            if (result is UseCaseResult.Success) {
                val response = result.data
                // suggestionsQty is the vendor count; for example, three vendors send 3. The
                // loaded event fires before the banner becomes visible.
                trackBannerLoaded(response, response.vendors.size)
                // Title and message are read from resourceWrapper through the getters at this
                // moment.
                _banner.emit(BannerState.Visible(bannerTitle, bannerMessage, response.vendors))
            }
        }
    }

    companion object {
        /**
         * Sent as screenType in both the loaded and clicked banner events.
         */
        const val FAVORITES_ORIGIN = "favoritos"
    }
}
