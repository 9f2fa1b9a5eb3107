/*
 * Pairs an id with a distance and a duration, all required.
 */
package com.renretix.cart.service.repository.models

data class PickUpDistanceInfo(val id : Long, val distance : Double, val duration : Double)
