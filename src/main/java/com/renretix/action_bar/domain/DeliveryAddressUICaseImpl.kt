package com.renretix.action_bar.domain

import com.renretix.action_bar.domain.addresses.ConsolidateAddressesUseCaseImpl

/**
 * The delivery-address use case handed to the bar's view model. The action bar's files only build
 * it; nothing of it is called there.
 */
class DeliveryAddressUICaseImpl(
    val geoLocationRepository: AndroidGeoLocationRepository,
    val consolidateAddressesUseCase: ConsolidateAddressesUseCaseImpl
)
