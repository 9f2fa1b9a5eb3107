package com.renretix.tips.businesslogic.viewmodels

import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.commons.properties.UserProperties
import com.renretix.tips.services.repositories.TipConfigRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.tips.businesslogic.managers.DataConverter
import com.renretix.tips.businesslogic.tracking.TipsTracking
import com.renretix.tips.services.datasources.TipsDataSource
import com.renretix.tips.services.dtos.SendTipRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Title, label and selection behaviour come entirely from the base class; this class adds only
 * stored dependencies.
 */
class TipRiderReviewViewModel(
    resourceHelper: ResourceHelper,
    tracking: TipsTracking,
    private val locationRepository: LocationDataRepository,
    private val converter: DataConverter,
    private val tipConfigRepository: TipConfigRepository,
    userProperties: UserProperties,
    tipsRepository: TipsDataSource
) : TipViewModel(
    resourceHelper = resourceHelper,
    locationRepository = locationRepository,
    tracking = tracking,
    tipConfigRepository = tipConfigRepository
) {
    /**
     * Both dependencies are stored under narrower interface types and are not passed to the base
     * class.
     */
    private val userProperties: UserProperties = userProperties
    private val tipsRepository: TipsDataSource = tipsRepository

    /**
     * The chosen tip as the widget shows it (symbol and whole amount), empty while none is chosen.
     */
    val tipAmount: String
        get() = tipConfigRepository.tipAmount.value?.takeIf { it > 0 }?.let { "$currencySymbol${it.toInt()}" }.orEmpty()

    /**
     * Sends the chosen tip for the reviewed order; without a chosen amount, a configuration or a
     * user there is nothing to send.
     */
    fun sendTip(orderId: String) {
        val amount = tipConfigRepository.tipAmount.value?.takeIf { it > 0 } ?: return
        val configurationId = tipOptions.value?.id ?: return
        val userId = userProperties.userId() ?: return
        viewModelScope.launch {
            runCatching { tipsRepository.sendTip(SendTipRequest(configurationId, amount, orderId, userId)) }
        }
    }
}
