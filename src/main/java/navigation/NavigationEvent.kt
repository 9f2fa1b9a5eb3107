package navigation

/** An event a web view screen hands its page: the event's [name], its [payload] and its [type]. */
data class NavigationEvent(val payload: Any?, val name: String, val type: String?)
