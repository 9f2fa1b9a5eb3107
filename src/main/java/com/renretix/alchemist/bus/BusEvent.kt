package com.renretix.alchemist.bus

import android.os.Parcelable
import com.renretix.alchemist.ui.view.FlowType

/**
 * Events the alchemist views and view models send on the [EventBus] to their host screen
 * (DataBindingActivity and its subclasses handle them). Server-driven lite events implement it too.
 */
interface BusEvent : ComponentEvent {

    /** Opens [deepLink] through the app's router. */
    data class DeepLinkEvent(val deepLink: String) : BusEvent {
        val value: String get() = deepLink
    }

    /** Opens [value] in the app's web view under [title]. */
    data class WebViewEvent(val value: String, val title: String? = null) : BusEvent

    /** Shows the dialog that the "dialog" url [value] names, with [message]. */
    data class DialogEvent(val value: String, val message: String? = null) : BusEvent

    /** Ends a flow of the given [flowType]; [url] carries its query parameters. */
    data class FlowEvent(val flowType: FlowType, val url: String? = null) : BusEvent

    /** Shows or hides the host's progress indicator. */
    data class LoadingEvent(val isLoading: Boolean) : BusEvent

    /** Closes the host screen. */
    object CloseEvent : BusEvent

    /** Nothing to hand back to the caller. */
    object NoResultEvent : BusEvent

    /** Hands [parcelable], or else [value], back to the calling screen and closes. */
    data class ResultEvent(val value: String? = null, val parcelable: Parcelable? = null) : BusEvent
}
