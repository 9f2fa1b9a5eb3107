package com.renretix.tips.businesslogic.viewmodels

import com.renretix.checkout.services.repositories.CheckoutRepositoryImpl
import com.renretix.tips.utils.AmountUtils
import tipconfig.TipConfigMapper
import com.renretix.tips.services.repositories.TipConfigRepository
import tiptracking.TipTracking
import user.UserRepositoryImpl

/**
 * Adds no behavior of its own; it keeps the checkout repository for this subclass.
 */
class TipConfigurationGenericViewModel(
    tracking: TipTracking,
    private val tipConfigRepository: TipConfigRepository,
    private val checkoutRepository: CheckoutRepositoryImpl,
    userRepository: UserRepositoryImpl,
    tipConfigMapper: TipConfigMapper,
    amountUtils: AmountUtils,
) : TipGenericViewModel(
    tracking,
    tipConfigRepository,
    userRepository,
    tipConfigMapper,
    amountUtils,
)
