package com.renretix.useraccount.compliance.ui.common

import androidx.lifecycle.ViewModel
import com.renretix.useraccount.compliance.tracking.ComplianceTracking
import com.renretix.useraccount.extensions.repository.SingleValueRepository
import com.renretix.useraccount.common.UserAccountFlow

/**
 * The compliance screen's view model, as the account module builds it: with the compliance tracking
 * and the account flow the user came from.
 */
internal class ComplianceViewModel(
    private val complianceTracking: ComplianceTracking,
    private val flowRepository: SingleValueRepository<UserAccountFlow>
) : ViewModel() {

    fun loaded() = complianceTracking.loaded()

    fun back() = complianceTracking.clickedBack()
}
