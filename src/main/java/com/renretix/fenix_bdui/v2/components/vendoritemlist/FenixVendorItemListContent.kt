package com.renretix.fenix_bdui.v2.components.vendoritemlist

import androidx.compose.runtime.compositionLocalOf
import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix.businesscomponents.VendorItemVariant

/**
 * Content of a vendor item list: the header variant of its vendor items ("HEADER_ON" or
 * "HEADER_OFF"). The vendor items are the list's children.
 */
data class FenixVendorItemListContent(
    @SerializedName("variant")
    val variant: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent

/**
 * The header variant that a vendor item list hands its vendor items; outside a list, no header.
 */
internal val LocalVendorItemListVariant = compositionLocalOf<VendorItemVariant> { VendorItemVariant.HeaderOff }
