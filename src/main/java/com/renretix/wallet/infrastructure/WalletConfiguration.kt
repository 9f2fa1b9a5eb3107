package com.renretix.wallet.infrastructure

import javax.inject.Inject

/**
 * The wallet's settings that come from its feature flags (FlagsInitialization sets them at start)
 * and that the payment screens read: the new wallet logo, and the home widget and default-enabled
 * A/B tests with their variations. One instance a process (the singleton component's), handed on to
 * Koin by WalletConfigurationDefinition.
 */
class WalletConfiguration @Inject constructor() {
    var isNewLogoEnabled: Boolean = false

    var walletHomeAbTest: Boolean = false
    var walletHomeAbTestVariation: String? = null

    /** Whether the wallet offers top-up; the launcher's search bar shows the balance widget for it. */
    var isTopUpEnabled: Boolean = false

    @get:JvmName("isDefaultEnabledAbTest")
    var defaultEnabledAbTest: Boolean = false
    var defaultEnabledVariation: String? = null
}
