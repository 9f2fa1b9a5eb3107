/*
 * Result type that the location status deeplink service reply is decoded into.
 */
package com.renretix.user_checkin.on_boarding.services.models

data class InitialLocationStatus(val userHasAddresses: Boolean)
