package cartevents

/** Published on the app's event bus once the user's quick-commerce carts were repriced. */
object CartRepricedEvent
