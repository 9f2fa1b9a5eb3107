/*
 * Component content listing icon strings from the JSON key "icon", empty by default.
 */
package com.renretix.shoplist.services.dtos.shoplist.content

import com.renretix.alchemist.core.component.data.ComponentContent
import com.google.gson.annotations.SerializedName

data class PaymentMethods(@SerializedName("icon") val icons: List<String> = listOf()) : ComponentContent
