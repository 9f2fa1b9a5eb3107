/*
 * Exposes the display texts and the promotion flag of a carousel swim-lane item.
 */
package com.renretix.baseui.views.carousel

interface SwimLaneProduct {
    fun name(): String
    fun price(): String
    fun discount(): String
    fun oldPrice(): String
    fun promotion(): Boolean
}
