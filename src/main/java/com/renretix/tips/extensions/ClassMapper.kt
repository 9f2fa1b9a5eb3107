/*
 * Extension helpers that turn tip and configuration DTOs into values for the UI and business
 * logic, filling in defaults for missing fields. One builder makes TipsConfiguration from
 * ResponseDTO, and one makes it from the v2 TipsConfigurationResponse.
 */
package com.renretix.tips.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.commons.util.extensions.toNOtNullable
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.extensions.empty
import com.renretix.tips.businesslogic.entities.TipsConfiguration
import com.renretix.tips.services.dtos.ConfigurationDTO
import com.renretix.tips.services.dtos.ResponseDTO
import com.renretix.tips.services.dtos.TipDTO
import com.renretix.tips.services.dtos.v2.TipsConfigurationResponse

internal fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

private const val defaultCurrencySymbol = "$"

internal val TipDTO.tipAmount: Double
    get() = amount.toNotNullable().toDouble()

/**
 * Always uses the "$" prefix, whatever the configured currency; for example, an amount of 50 gives
 * "$50". With no tip the label is empty.
 */
internal val TipDTO.tipLabel: String
    get() = if (this.hasTip()) "$" + amount.toNotNullable() else String.empty()

/**
 * Null, zero or negative values give null; for example, 5 gives 5.0 and 0 gives null.
 */
internal fun Int?.greaterThanZero(): Double? = if (this != null && this > 0) this.toDouble() else null

/**
 * A tip counts only if its state is not blank and its amount is positive.
 */
fun TipDTO.hasTip() = !this.state.isNullOrBlank() && this.amount.toNotNullable() > 0

/**
 * Gives null whenever enabled is null or false, even if a configuration is present.
 */
fun ResponseDTO.toTipsConfiguration(): TipsConfiguration? = if (enabled == true) {
    configuration?.toTipsConfiguration()
} else {
    null
}

private fun ConfigurationDTO.toTipsConfiguration() =
    TipsConfiguration(
        id = id.orEmpty(),
        maxAmount = maxAmount.toNotNullable(),
        currencySymbol = currency?.symbol ?: defaultCurrencySymbol,
        values = values.orEmpty(),
    )

fun TipsConfigurationResponse.toTipsConfiguration() =
    TipsConfiguration(
        id = configurationId,
        values = tips?.map { it.value.toInt() }.orEmpty(),
        maxAmount = other?.maxAmount?.toInt().toNotNullable(),
        customTip = other,
        currencySymbol = other?.currency?.symbol.toNotNullable(),
        texts = texts,
        tips = tips.toNOtNullable(),
    )
