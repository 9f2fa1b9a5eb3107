/*
 * Translates summary-screen action DTOs into presentation actions, choosing by the DTO's type
 * string. TRACKING and NAVIGATE become SummaryTracking and SummaryNavigate wrapping the DTO's
 * data, and any other type yields null. If the DTO is not the expected class, the action is still
 * built, with null data. A NAVIGATE whose native page has a non-blank companyNumber query
 * parameter first writes the company number and name into the shared CheckoutStateRepository.
 */
package com.renretix.fintech_checkout.summary.data.model.command.actions

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.summary.data.model.command.base.BaseActionDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionNavigateDTO
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionTrackingDTO
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionData
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.presentation.view.actions.SummaryNavigate
import com.renretix.fintech_checkout.summary.presentation.view.actions.SummaryTracking
import com.renretix.models.checkout.CheckoutStateRepository
import kotlin.LazyThreadSafetyMode

class ActionDtoToDomainCommand(

) : BaseActionDtoToDomainCommand, PeyaKoinComponent {
    /**
     * Resolved from Koin only on first access and without synchronization, so the lookup happens
     * only when billing data is first written.
     */
    private val checkoutStateRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<CheckoutStateRepository>()
    }

    private fun mustSendBillingData(queryParams: Map<String, String>?) =
        (queryParams?.get("companyNumber")?.isNotBlank() == true) && (queryParams?.get(
            "companyNumber"
        )?.isNotBlank() == true)

    private fun setBillingInfoToSingleton(queryParams: Map<String, String>?) {
        if (mustSendBillingData(queryParams) == true) {

            val companyNumber = queryParams?.get("companyNumber").orEmpty()
            val companyName = queryParams?.get("companyName").orEmpty()
            val billingData = mutableMapOf(
                "companyNumber" to companyNumber,
                "companyName" to companyName
            )

            // Replaces any earlier billing map, while parameters without a companyNumber leave the
            // previous value in place; for example, {companyNumber=20-1, companyName=X} stores
            // exactly that pair.
            checkoutStateRepository.dynamicUserBilling = billingData
        }
    }

    override fun map(actionDto: ActionDto): ActionData? = when (actionDto.type) {
        "TRACKING" -> SummaryTracking((actionDto as? ActionTrackingDTO)?.data)

        "NAVIGATE" -> {
            val actionNavigate = (actionDto as? ActionNavigateDTO)?.data

            actionNavigate?.nativePage?.queryParams?.let {
                setBillingInfoToSingleton(it)
            }

            SummaryNavigate(actionNavigate)
        }
        else -> null
    }
}
