package com.renretix.wallet_npo.infraestructure

/**
 * The wallet NPO flags; each entry carries its remote flag key, read through getValue().
 */
enum class NpoFwfFeatures(private val value: String) {
    NPO_BILLS("and-npo-bills");

    fun getValue(): String = value
}
