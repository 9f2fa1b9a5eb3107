/*
 * Only country must be given; every other field has a default, nullable except variation.
 */
package com.renretix.tips.services.dtos

data class ConfigurationRequest(
    val country: String,
    val paymentMethod: String? = null,
    val deliveryType: String? = null,
    val wallet: Boolean? = null,
    val pickup: Boolean? = null,
    val userId: Long? = null,
    val cartGuid: String? = null,
    val variation: String = ""
)
