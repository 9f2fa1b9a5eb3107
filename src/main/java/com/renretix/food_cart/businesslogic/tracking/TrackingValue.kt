package com.renretix.food_cart.businesslogic.tracking

/** A tracked value as the cart's events send it: its text, or "(not set)" when it is missing. */
internal fun Any?.toTrackingValue(): String = this?.toString() ?: "(not set)"
