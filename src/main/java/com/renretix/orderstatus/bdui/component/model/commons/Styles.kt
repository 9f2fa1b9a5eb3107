/*
 * Nullable padding and Dividers, shared by StyleableContent implementers such as Lottie.
 */
package com.renretix.orderstatus.bdui.component.model.commons


data class Styles(
    val padding: Padding?,
    val dividers: Dividers?,
)
