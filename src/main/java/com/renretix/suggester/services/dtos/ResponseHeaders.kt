/*
 * Wraps the tracking flags that come with a suggestions response; the list is nullable.
 */
package com.renretix.suggester.services.dtos

data class ResponseHeaders(
    val flags: List<TrackingFlag>?,
)
