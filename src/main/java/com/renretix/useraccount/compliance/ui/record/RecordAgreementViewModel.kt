package com.renretix.useraccount.compliance.ui.record

import androidx.lifecycle.ViewModel
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import com.renretix.useraccount.common.resources.ResourceWrapper
import com.renretix.useraccount.compliance.tracking.ComplianceTracking
import com.renretix.useraccount.compliance.usescases.RecordAgreement
import com.renretix.useraccount.v2.domain.service.CountryProvider

/**
 * The record-agreement screen's view model, as the account module builds it (compliance's own
 * record screen uses the view model of its folder). Its screen stands nowhere in this folder.
 */
internal class RecordAgreementViewModel(
    private val recordAgreement: RecordAgreement,
    private val countryProvider: CountryProvider,
    private val complianceTracking: ComplianceTracking,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceWrapper: ResourceWrapper
) : ViewModel()
