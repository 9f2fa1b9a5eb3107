/*
 * Gson model for card labels. discountLabel, which may be null, is used as the small card's
 * placeholder icon.
 */
package com.renretix.fenix_bdui.view.components.vendorcards

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.google.gson.annotations.SerializedName
public data class Labels(

    @SerializedName("discountLabel")
    val discountLabel: String?
) : ComponentContent
