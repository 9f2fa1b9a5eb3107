package com.renretix.qc_category_detail.presentation.snackbar

import com.renretix.qc_inshop_shared_components.cart.domain.model.TrackingEvent
import com.renretix.qc_inshop_shared_components.cart.domain.tracking.TrackingManagerImpl
import com.renretix.qc_inshop_shared_components.cart.message.model.SnackAction
import com.renretix.qc_navigation_utils.handler.NavigationTrigger

/** A snackbar the page gives for a screen: its text, its action's label and the link its action opens. */
data class SnackbarModel(
    val id: String,
    val message: String,
    val actionText: String?,
    val deeplink: String?,
)

/** What a snackbar's action does: opens the link the action or the page's snackbar of that id gives. */
class SnackBarInteractionResolver(private val navigationTrigger: NavigationTrigger) {
    private val snackbars = mutableMapOf<String, List<SnackbarModel>>()

    fun loadSnackbars(snackBars: Map<String, List<SnackbarModel>>) {
        snackbars.putAll(snackBars)
    }

    suspend fun resolve(action: SnackAction) {
        val link = action.properties[DEEPLINK] as? String
            ?: snackbars.values.flatten().firstOrNull { it.id == action.id }?.deeplink
        link?.let { navigationTrigger.openDeeplink(it, openDeeplinkHistory = false) }
    }

    private companion object {
        const val DEEPLINK = "deeplink"
    }
}

/** Makes the snackbar resolver of a screen. */
class SnackBarInteractionResolverFactory(private val navigationTrigger: NavigationTrigger) {
    fun create(): SnackBarInteractionResolver = SnackBarInteractionResolver(navigationTrigger)
}

/** The screen's snackbars: the page's snackbars loaded, an action tapped, and their tracking sent. */
interface SnackbarInteractionHandler {
    fun onSnackbarsLoaded(snackBars: Map<String, List<SnackbarModel>>)

    fun onClick(action: SnackAction)

    /** Sends a shown snackbar's tracking. */
    fun track(events: List<TrackingEvent>) {
        events.forEach { TrackingManagerImpl().sendEvent(it, ORIGIN) }
    }

    /** Sends the tracking of a snackbar's tapped action. */
    fun trackActionClick(events: List<TrackingEvent>?) {
        events?.let { track(it) }
    }

    private companion object {
        const val ORIGIN = "qc_category_detail"
    }
}
