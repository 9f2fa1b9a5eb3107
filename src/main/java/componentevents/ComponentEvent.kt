package componentevents

/** The events a component publishes on its screen's bus for the screen to act on. */
sealed class ComponentEvent : com.renretix.alchemist.bus.ComponentEvent {
    sealed class Action : ComponentEvent() {
        data class BridgeEvent(val data: Map<String, Any?>?, val name: String, val id: String?) : Action()

        sealed class NativeAction : Action() {
            /** Opens [url] in a web view sheet titled [title], [ratio] of the screen high. */
            data class OpenWebView(val url: String?, val title: String?, val buttonText: String?, val ratio: Float?) : NativeAction()
        }
    }
}
