package com.renretix.location_flows.bdui.domain.usecases

/**
 * Resolves the phone to prefill in the form.
 */
interface ResolvePhone {

    /**
     * The invoker for the usecase.
     *
     * @param addressPhone The phone saved to the address received from the API.
     * @return The phone to prefill to the form.
     */
    operator fun invoke(addressPhone: String): String
}
