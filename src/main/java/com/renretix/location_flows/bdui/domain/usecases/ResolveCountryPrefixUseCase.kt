package com.renretix.location_flows.bdui.domain.usecases

/**
 * Resolves the phone country prefix.
 */
interface ResolveCountryPrefixUseCase {

    /**
     * The invoker for the usecase.
     */
    operator fun invoke(): String
}
