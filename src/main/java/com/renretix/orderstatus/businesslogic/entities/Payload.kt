/*
 * Pairs a target string with a URL, carried inside WebEvent.
 */
package com.renretix.orderstatus.businesslogic.entities

data class Payload(val target: String, val url: String)
