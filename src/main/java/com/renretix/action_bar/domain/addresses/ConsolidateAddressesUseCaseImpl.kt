package com.renretix.action_bar.domain.addresses

/**
 * The address-consolidation step the bar's address use case is built with. The action bar's
 * files only build it; nothing of it is called there.
 */
class ConsolidateAddressesUseCaseImpl
