package com.renretix.location_flows.commons.navigation

/**
 * Where the user's saved addresses screen was asked for (the account's deeplink opens it).
 */
enum class MyAddressesOrigin {
    ACCOUNT,
}
