/*
 * Names an event and holds the Payload that goes with it.
 */
package com.renretix.orderstatus.businesslogic.entities

data class WebEvent(val event: String, val payload: Payload)
