/*
 * Enumerates feature flags, each holding its string key in value.
 */
package com.renretix.food_discovery.commons

enum class FeatureFlag(val value: String) {
    AND_KILL_CHAIN_LANDING_ENABLED("and-kill-chain-landing-enabled"),
}
