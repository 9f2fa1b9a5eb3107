/*
 * Integer codes for kinds of failure; UNKNOWN_ERROR and CUSTOM_ERROR_TYPE are the codes
 * ConnectionError's companion presets use.
 */
package com.renretix.models.errors

const val UNHANDLED_ERROR = 0
const val HANDLED_ERROR = 1
const val INTERNAL_ERROR = 2
const val UNKNOWN_ERROR = 3
const val UNAVAILABLE_ERROR = 4
const val UNAVAILABLE_CONNECTION = 5
const val NO_NETWORK = 6
const val PRECON_FAILED = 7
const val CUSTOM_ERROR_TYPE = 100
