/*
 * Holds an order's id, couriers and waypoints; the JSON key "waypoints" maps to the differently
 * cased wayPoints field.
 */
package com.renretix.orderstatus.services.dtos

import com.google.gson.annotations.SerializedName

data class OrderTrackingResponse(
    @SerializedName("orderId")
    val orderId: Long = 0L,
    @SerializedName("couriers")
    val couriers: List<Courier> = ArrayList(),
    @SerializedName("waypoints")
    val wayPoints: List<WayPoint> = ArrayList()
)
