/*
 * Returns a possibly null EventOrigin's value, or "(not set)" when null.
 */
@file:JvmName("EventOriginKt")

package com.renretix.detail.entities.tracking.attr

fun EventOrigin?.orNoSet(): String {
    this?.let { return it.value }
    return "(not set)"
}
