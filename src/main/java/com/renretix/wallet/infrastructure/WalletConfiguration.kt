package com.renretix.wallet.infrastructure

import javax.inject.Inject

/**
 * The wallet's configuration as the Hilt graph provides it (WalletConfiguration_Factory) and Koin
 * hands it on (WalletConfigurationDefinition, HiltProviderToKoin); its callers read no member of it.
 */
class WalletConfiguration @Inject constructor()
