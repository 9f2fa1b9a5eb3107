package com.renretix.shopdetail.tracking

import androidx.compose.runtime.internal.StabilityInferred

// region WARNING!
//  Usage of this class is DEPRECATED
//  Please use class `GroceriesDetailTrackingManager` to track messages displayed in groceries
// endregion

@StabilityInferred(parameters = 0)
@Deprecated("Use GroceriesDetailTrackingManager for messages shown in groceries")
class ShownMessagesTracking {
    companion object {
        /**
         * Shared mutable state across all callers; insertion order is kept, so the tracking string
         * lists messages in the order they were added.
         */
        var messagesForTracking: MutableMap<String, String> = LinkedHashMap()
    }
}
