/*
 * Groups tip options, texts and a custom-tip entry with a maximum amount, currency symbol and
 * values; tips, texts and customTip have defaults.
 */
package com.renretix.tips.businesslogic.entities

import com.renretix.tips.services.dtos.v2.Other
import com.renretix.tips.services.dtos.v2.Text
import com.renretix.tips.services.dtos.v2.Tip

data class TipsConfiguration(
    val id: String?,
    val tips: List<Tip> = listOf(),
    val texts: List<Text>? = null,
    val customTip: Other? = null,
    val maxAmount: Int,
    val currencySymbol: String,
    val values: List<Int>
)
