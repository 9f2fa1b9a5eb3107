package com.renretix.location_core.businesslogic.entities.domain.reverse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The gated community (or venue) a place belongs to.
 */
@Parcelize
data class GatedCommunity(
    val id: String = "",
    val name: String = "",
) : Parcelable
