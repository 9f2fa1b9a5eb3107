package com.renretix.checkout.services.dtos

import com.google.gson.annotations.SerializedName

//Used to obtain the delivery times of a vendor at a location
data class DeliveryTimeRequest(@SerializedName("vendorId") var vendorId: Long,
                               @SerializedName("lat") var lat: Double,
                               @SerializedName("lng") var lng: Double)
