/*
 * Supplies LegalsView with legal-document URLs and click tracking. getLegalUrl pairs the
 * provider's URL with its type, or returns null when the provider builds none. trackLegalsClick
 * reads the current account flow from the shared repository and sends the compliance-specific
 * event when the flow type is COMPLIANCE, otherwise the regular one, passing the flow's origin
 * either way.
 */
package com.renretix.useraccount.v2.delivery.legal.view

import com.renretix.useraccount.common.UserAccountFlow
import com.renretix.useraccount.common.UserAccountFlowType
import com.renretix.useraccount.extensions.repository.SingleValueRepository
import com.renretix.useraccount.v2.delivery.legal.LegalType
import com.renretix.useraccount.v2.delivery.legal.LegalUrl
import com.renretix.useraccount.v2.delivery.legal.LegalUrlProvider
import com.renretix.useraccount.v2.delivery.utils.tracking.Tracker

class LegalsViewController(
    private val legalUrlProvider: LegalUrlProvider,
    private val tracker: Tracker,
    private val flowRepository: SingleValueRepository<UserAccountFlow>
) {

    fun getLegalUrl(legalType: LegalType): LegalUrl? {
        return legalUrlProvider.buildUrl(legalType)?.let { url ->
            LegalUrl(url, legalType)
        }
    }

    fun trackLegalsClick(type: LegalType) {
        // With no stored flow, flowType and origin are both null, so the regular event is sent
        // with a null origin.
        val flowType = flowRepository.get()?.type
        val origin = flowRepository.get()?.origin
        when (type) {
            LegalType.TERMS_AND_CONDITIONS -> { if (flowType == UserAccountFlowType.COMPLIANCE) tracker.clickOnTermsAndConditionsCompliance(origin) else tracker.clickOnTermsAndConditions(origin) }
            LegalType.PRIVACY_POLICY -> { if (flowType == UserAccountFlowType.COMPLIANCE) tracker.clickOnPrivacyPolicyCompliance(origin) else tracker.clickOnPrivacyPolicy(origin) }
        }
    }
}
