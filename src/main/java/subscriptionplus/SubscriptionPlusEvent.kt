package subscriptionplus

/**
 * Published on the app's EventBus (keyed by this class's name) when the user's Plus subscription
 * changes; screens showing Plus prices reload.
 */
class SubscriptionPlusEvent
