/*
 * Passes tracking, the tip configuration repository, user properties, data source and amount
 * utilities straight to TipGenericViewModel and adds no behaviour of its own.
 */
package com.renretix.tips.businesslogic.viewmodels

import com.renretix.commons.properties.UserProperties
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.tips.businesslogic.tracking.TipsTracking
import com.renretix.tips.services.datasources.TipsDataSource
import com.renretix.tips.utils.AmountUtils
import com.renretix.tips.services.repositories.TipConfigRepository

/**
 * The configuration and checkout repositories are also kept as private properties; the checkout
 * one is not forwarded.
 */
class TipConfigurationGenericViewModel(
    tracking: TipsTracking,
    private val tipConfigRepository: TipConfigRepository,
    private val checkoutRepository: CheckoutStateRepository,
    userRepository: UserProperties,
    tipConfigMapper: TipsDataSource,
    amountUtils: AmountUtils,
) : TipGenericViewModel(
    tracking,
    tipConfigRepository,
    userRepository,
    tipConfigMapper,
    amountUtils,
)
