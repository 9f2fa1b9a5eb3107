/*
 * Builds PhoneValidator for Koin from four scope lookups: the Session, the checkout state
 * repository, the location data repository and a CheckIsCountryEnableSMS instance.
 */
package com.renretix.di.koin.modules

import com.renretix.country.CheckIsCountryEnableSMS
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.presenters.checkout.validator.PhoneValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhoneValidatorDefinition : Function2<Scope, DefinitionParameters, PhoneValidator> {
    /**
     * CheckOutValidatorDefinition also resolves this validator, so all four of these types must be
     * resolvable wherever the composite validator is requested; the definition parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PhoneValidator =
        PhoneValidator(
            scope.get<Session>(),
            scope.get<CheckoutStateRepository>(),
            scope.get<LocationDataRepository>(),
            scope.get<CheckIsCountryEnableSMS>(),
        )
}
