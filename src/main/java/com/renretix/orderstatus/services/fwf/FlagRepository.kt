package com.renretix.orderstatus.services.fwf

/**
 * The order status' flag lookups: the flag answered for [key], or one built from [default] when the
 * service has no answer.
 */
interface FlagRepository {
    suspend fun getFlag(key: String, default: Boolean): FeatureFlag
}
