package com.renretix.fenix_bdui.view.components.vendoritemlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix.businesscomponents.VendorItemVariant

/**
 * Content of a v1 vendor item list: the header variant of its items ("HEADER_ON" or off) and
 * whether they leave out the distance.
 */
data class VendorListData(
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("shouldSkipDistance") val shouldSkipDistance: Boolean = false,
) : ComponentContent

/** What a vendor item list hands down to its items. */
data class VendorItemSettings(
    val vendorItemVariant: VendorItemVariant,
    val shouldSkipDistance: Boolean,
)

/** The settings of the vendor item list drawing the current item (header off outside a list). */
val LocalVendorItemSettings = compositionLocalOf { VendorItemSettings(VendorItemVariant.HeaderOff, false) }

/** Draws a child component through the view of its controller. */
@Composable
internal fun AutoRenderComponent(component: BaseController<ComponentDTO>) {
    component.view.SetComposeContent(Modifier)
}

/** The settings the enclosing vendor item list hands down (read by the v1 vendor item). */
fun getLocalVendorItemListProperties(): ProvidableCompositionLocal<VendorItemSettings> = LocalVendorItemSettings
