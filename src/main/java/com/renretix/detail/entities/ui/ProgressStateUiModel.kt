/*
 * Holds a from-to pair and a flag for an added free-delivery-fee product, all defaulting to zero
 * or false.
 */
package com.renretix.detail.entities.ui

data class ProgressStateUiModel(val from: Double = 0.0, val to: Double = 0.0, val freeDeliveryFeeProductAdded: Boolean = false)
