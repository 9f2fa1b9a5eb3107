package com.renretix.fenix_bdui.v2.components.vendorheader

import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix_bdui.v2.components.vendorheader.model.DeliveryInfoDTO
import com.renretix.fenix_bdui.v2.components.vendorheader.model.VendorHeaderIconDTO

/**
 * What the vendor cart header shows: the vendor's name and logo url, its delivery info, its status
 * (the line under the name) and an optional trailing icon.
 */
interface VendorHeaderContent : StyledContent {
    val name: String
    val logo: String
    val deliveryInfo: DeliveryInfoDTO?
    val vendorStatus: String?
    val icon: VendorHeaderIconDTO?
}
