package com.renretix.basket.view.viewmodel

import com.renretix.alchemist.lite.model.event.BETrackingComponentEvent
import kotlinx.coroutines.Job

/**
 * A cart removal waiting out its undo window: the cart, the link that deletes it, the [job] that
 * hides it and deletes it when the window ends, and the tracking event sent once it is deleted.
 */
internal class DeleteCartTask(
    val cartGuid: String,
    val deleteUrl: String,
    val job: Job,
    val event: BETrackingComponentEvent?,
)
