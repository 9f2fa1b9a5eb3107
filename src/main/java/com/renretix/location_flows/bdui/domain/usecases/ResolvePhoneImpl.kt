package com.renretix.location_flows.bdui.domain.usecases

import com.renretix.models.models.Session
import javax.inject.Inject

/**
 * Implementation for resolving the phone to prefill in the form.
 *
 * @param session The def session library.
 * @param resolveCountryPrefixUseCase The country prefix for the phone.
 */
class ResolvePhoneImpl @Inject constructor(
    private val session: Session,
    private val resolveCountryPrefixUseCase: ResolveCountryPrefixUseCase,
) : ResolvePhone {

    /**
     * The invoker for the usecase.
     *
     * @param addressPhone The phone saved to the address received from the API.
     * @return The phone to prefill to the form.
     */
    override fun invoke(addressPhone: String): String {
        // A phone already saved on the address always wins over the session phone.
        if (addressPhone.isNotEmpty()) {
            return addressPhone
        }

        // The session mobile is used only when it is verified and not blank; otherwise fall
        // through.
        if (session.isPhoneVerified) {
            val phone = session.userMobile
            if (!phone.isNullOrBlank()) {
                return phone
            }
        }

        // With no usable phone, prefill just the country prefix, such as "+54", or an empty string
        // when none is known.
        return resolveCountryPrefixUseCase.invoke()
    }
}
