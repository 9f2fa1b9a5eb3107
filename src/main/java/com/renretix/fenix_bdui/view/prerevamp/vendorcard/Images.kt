/*
 * Holds the logo and header image values of a vendor card; either is null when its JSON key is
 * absent.
 */
package com.renretix.fenix_bdui.view.prerevamp.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import com.google.gson.annotations.SerializedName
data class Images(

    @SerializedName("logo")
    val logo: String?,

    @SerializedName("header")
    val header: String?,
) : TitledContent
