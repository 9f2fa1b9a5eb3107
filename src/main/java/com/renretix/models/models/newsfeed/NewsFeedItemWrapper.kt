/*
 * Wraps an optional card with title flag, title name and tracking data.
 */
package com.renretix.models.models.newsfeed

import com.renretix.models.tracking.NewsfeedDataTracking

data class NewsFeedItemWrapper(
    var item: NewsfeedCard? = null,
    var isTitle: Boolean = false,
    var titleName: String = "",
    var dataTracking: NewsfeedDataTracking? = null
)
