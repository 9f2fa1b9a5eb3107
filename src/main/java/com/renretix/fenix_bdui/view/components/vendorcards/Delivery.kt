package com.renretix.fenix_bdui.view.components.vendorcards

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import kl.b_2

/**
 * Fee and time texts arrive already formatted; each may be null.
 */
public data class Delivery(

    @b_2("deliveryFee")
    val deliveryFee: String?,

    @b_2("deliveryFeeWithDiscount")
    val deliveryFeeWithDiscount: String?,

    @b_2("deliveryTime")
    val deliveryTime: String?
) : ComponentContent
