package com.renretix.orderstatus.services.dtos

/**
 * The share-orders service's answer: the web address where others can follow the order's status.
 */
data class ShareOrderStatusUrl(
    val shareUrl: String? = null,
)
