package com.renretix.tips.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import com.renretix.checkout.services.repositories.CheckoutRepositoryImpl
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.servicecore.repositories.LocationRepository
import payment.PaymentRepositoryImpl
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.tips.services.repositories.TipConfigRepository
import tipconverter.TipConverter
import tiptracking.TipTracking
import user.UserRepositoryImpl

/**
 * Passes tipConfigRepository by name to the parent, and keeps the repositories, converter,
 * executor and report handler as its own fields.
 */
class TipCheckOutViewModel(
    resourceHelper: ResourceHelper,
    tracking: TipTracking,
    private val locationRepository: LocationRepository,
    private val fwfExecutor: FwfExecutor,
    private val converter: TipConverter,
    private val tipConfigRepository: TipConfigRepository,
    private val checkoutRepository: CheckoutRepositoryImpl,
    private val userRepository: UserRepositoryImpl,
    private val paymentRepository: PaymentRepositoryImpl,
    private val reportHandlerInterface: ReportHandler,
) : TipViewModel(
    resourceHelper,
    locationRepository,
    tracking,
    tipConfigRepository = tipConfigRepository
) {
    private val ZERO_CONFIG = "zeroConfig"
    private val TAG_CONFIGURATION_ERROR: String = "Tips Checkout - Failed to obtain required parameters"
    /**
     * Read once at construction; the same LiveData instance is observed afterwards.
     */
    private val tipAmount: LiveData<Double> = tipConfigRepository.tipAmount
}
