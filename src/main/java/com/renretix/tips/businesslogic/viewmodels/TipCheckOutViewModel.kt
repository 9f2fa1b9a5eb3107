/*
 * Forwards the resource helper, location repository, tracking and tip configuration repository to
 * TipViewModel. The checkout, payment, session, location, FwfExecutor, converter and report
 * dependencies are held as private properties, alongside a tip amount taken from the configuration
 * repository.
 */
package com.renretix.tips.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.tips.businesslogic.managers.DataConverter
import com.renretix.tips.businesslogic.tracking.TipsTracking
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.tips.services.repositories.TipConfigRepository

/**
 * tipConfigRepository is passed by name, the others positionally in TipViewModel's leading
 * parameter order.
 */
class TipCheckOutViewModel(
    resourceHelper: ResourceHelper,
    tracking: TipsTracking,
    private val locationRepository: LocationDataRepository,
    private val fwfExecutor: FwfExecutor,
    private val converter: DataConverter,
    private val tipConfigRepository: TipConfigRepository,
    private val checkoutRepository: CheckoutStateRepository,
    private val userRepository: Session,
    private val paymentRepository: PaymentStateRepository,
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
     * Holds the LiveData instance the repository returned at construction, not a copy of its
     * value.
     */
    private val tipAmount: LiveData<Double?> = tipConfigRepository.tipAmount
}
