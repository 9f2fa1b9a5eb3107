package com.renretix.alchemist_one.businesslogic.entities

import com.google.gson.annotations.SerializedName

/**
 * Style sent by the server for a component: inner spacing and the dividers drawn above and below.
 */
data class ComponentStyle(
    @SerializedName("spacing")
    val spacing: Spacing? = null,
    @SerializedName("dividers")
    val dividers: Dividers? = null,
)

/**
 * Spacing in dp for each side; an unset side counts as 0.
 */
data class Spacing(
    @SerializedName("top")
    val top: Float? = null,
    @SerializedName("bottom")
    val bottom: Float? = null,
    @SerializedName("start")
    val start: Float? = null,
    @SerializedName("end")
    val end: Float? = null,
)

data class Dividers(
    @SerializedName("top")
    val top: Divider? = null,
    @SerializedName("bottom")
    val bottom: Divider? = null,
)

/**
 * A divider line inset by [start] and [end] dp.
 */
data class Divider(
    @SerializedName("start")
    val start: Int = 0,
    @SerializedName("end")
    val end: Int = 0,
)
