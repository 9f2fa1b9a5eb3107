package subscriptionplus

/**
 * Published on the app's EventBus (keyed by this class's name) when the status of the user's Plus
 * subscription is known again (after a purchase or a check); screens showing Plus prices reload.
 */
class SubscriptionPlusStatusEvent
