/*
 * Holds tips section data: visibility, optional title and subtitle text atoms, tips, consent and a
 * default image, with two snake_case JSON keys mapped through Gson annotations.
 */
package com.renretix.checkout_summary.data.model.components.tips

import com.renretix.checkout_summary.data.model.components.atoms.CHSAtomText
import consent.Consent
import com.google.gson.annotations.SerializedName

data class TipsData(
    val visibility: String?,
    val title: CHSAtomText?,
    val subtitle: CHSAtomText?,
    @SerializedName("hide_top_divider")
    val hideTopDivider: Boolean? = false,
    @SerializedName("default_image")
    val defaultImage: String? = null,
    val tips: List<Tip>? = null,
    val consent: Consent? = null
)
