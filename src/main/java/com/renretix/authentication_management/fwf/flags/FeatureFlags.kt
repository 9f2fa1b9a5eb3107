/*
 * Feature flags, each named by the key given to the flag launcher.
 */
package com.renretix.authentication_management.fwf.flags

enum class FeatureFlags(val value: String) {
    AUTH_WITH_DEVICE("ab-and-my-account-auth-with-device")
}
