package com.renretix.useraccount.v1.delivery.phoneValidation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import com.renretix.useraccount.v1.delivery.utils.tracking.PhoneValidationGTMHandler
import com.renretix.useraccount.v1.domain.actions.GetCountriesConfiguration
import com.renretix.useraccount.v1.domain.actions.SendCodeViaSMS
import com.renretix.useraccount.v1.domain.actions.SendCodeViaWhatsApp
import com.renretix.useraccount.v1.infrastructure.RxBus
import com.renretix.useraccount.v2.domain.actions.CheckPhoneCode

/**
 * Builds the phone validation screens' shared view model (the enter-number and validate-number
 * fragments ask their activity's store for it through this factory).
 */
class PhoneValidationViewModelFactory(
    private val getCountriesConfiguration: GetCountriesConfiguration,
    private val sendSMS: SendCodeViaSMS,
    private val sendWhatsApp: SendCodeViaWhatsApp,
    private val checkCode: CheckPhoneCode,
    private val locationDataRepository: LocationDataRepository,
    private val tracking: PhoneValidationGTMHandler,
    private val fwfExecutor: FwfExecutor,
    private val fwfManager: FwfManagerInterface,
    private val resourceHelper: ResourceHelper,
    private val rxBus: RxBus,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(PhoneValidationViewModel::class.java)) { "Unknown view model: $modelClass" }
        return PhoneValidationViewModel(
            getCountriesConfiguration, sendSMS, sendWhatsApp, checkCode, locationDataRepository, tracking,
            fwfExecutor, fwfManager, resourceHelper, rxBus, dispatcher
        ) as T
    }
}
