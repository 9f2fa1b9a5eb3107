package com.garsatia.sdk.models

/**
 * 	Meta-data about the source of the Event, rather than the Event data itself.
 *
 * 	@property trackingSource 	The tracker that is sending the event
 * 	@property garsatiaDeviceId 	A persistent device ID
 * 	@property garsatiaSessionId 	A session ID
 * 	@property pageTitle 		The title of the page, view or screen that the event originated from (optional)
 * 	@property clientEventTimeMilliseconds 	Milliseconds since UNIX epoch when the event was created
 */
internal data class EventMeta(
    val trackingSource: String,
    val garsatiaDeviceId: String,
    val garsatiaSessionId: String?,
    val pageTitle: String?,
    val clientEventTimeMilliseconds: Long
)
