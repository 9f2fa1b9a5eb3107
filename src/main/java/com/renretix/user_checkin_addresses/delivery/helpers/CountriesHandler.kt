package com.renretix.user_checkin_addresses.delivery.helpers

import javax.inject.Inject

/** Injected into the gated-community form and the live-events forms, which call none of its members. */
class CountriesHandler @Inject constructor()
