/*
 * Declares a callback-based contract for reading feature flags: every method returns Unit and
 * hands its results to a caller-supplied function. Single-feature getFeature overloads come in
 * pairs, with and without an FwfProjectToken, and each step adds one more option: defaultValue,
 * then trackResponse, then forceRequest. Multi-feature reads go through getFeatures, which passes
 * a MultiFwfBuilder to the caller. getListFeatures is the deprecated list form keyed by
 * FwfFeature.
 */
package com.renretix.fwf.businesslogic.executor

import com.renretix.fwf.businesslogic.config.FwfProjectToken
import com.renretix.fwf.businesslogic.entities.FwfFeature
import com.renretix.fwf.businesslogic.managers.MultiFwfBuilder
import com.renretix.models.fwf.FwfResult

interface  FwfExecutor {

    fun getFeature(
        accessToken: FwfProjectToken,
        feature: String,
        onResponse: (FwfResult) -> Unit
    )

    fun getFeature(
        feature: String,
        onResponse: (FwfResult) -> Unit
    )

    /**
     * Kotlin prefers an overload that needs no default arguments. So getFeature(token, "x") { }
     * binds to the shorter version above, not this one, and passing defaultValue explicitly
     * selects this one.
     */
    fun getFeature(
        accessToken: FwfProjectToken,
        feature: String,
        defaultValue: Boolean = false,
        onResponse: (FwfResult) -> Unit
    )

    fun getFeature(
        feature: String,
        defaultValue: Boolean = false,
        onResponse: (FwfResult) -> Unit
    )

    fun getFeature(
        accessToken: FwfProjectToken,
        feature: String,
        defaultValue: Boolean = false,
        trackResponse: Boolean = true,
        onResponse: (FwfResult) -> Unit
    )

    fun getFeature(
        feature: String,
        defaultValue: Boolean = false,
        trackResponse: Boolean = true,
        onResponse: (FwfResult) -> Unit
    )

    fun getFeature(
        accessToken: FwfProjectToken,
        feature: String,
        defaultValue: Boolean = false,
        trackResponse: Boolean = true,
        forceRequest: Boolean? = null,
        onResponse: (FwfResult) -> Unit
    )

    fun getFeature(
        feature: String,
        defaultValue: Boolean = false,
        trackResponse: Boolean = true,
        forceRequest: Boolean? = null,
        onResponse: (FwfResult) -> Unit
    )

    fun getFeatures(
        onBuild: (MultiFwfBuilder) -> Unit
    )

    fun getFeatures(
        forceRequest: Boolean? = null,
        onBuild: (MultiFwfBuilder) -> Unit
    )
    @Deprecated("use fun getFeatures")
    fun getListFeatures(
        accessToken: FwfProjectToken,
        featureKey: List<FwfFeature>,
        responseValue: (hashMap: HashMap<String, FwfResult?>) -> Unit
    )
    @Deprecated("use fun getFeatures")
    fun getListFeatures(
        accessToken: FwfProjectToken,
        featureKey: List<FwfFeature>,
        forceRequest: Boolean? = null,
        responseValue: (hashMap: HashMap<String, FwfResult?>) -> Unit
    )
    @Deprecated("use fun getFeatures")
    fun getListFeatures(
        featureKey: List<FwfFeature>,
        responseValue: (hashMap: HashMap<String, FwfResult?>) -> Unit
    )

    @Deprecated("use fun getFeatures")
    fun getListFeatures(
        featureKey: List<FwfFeature>,
        forceRequest: Boolean? = null,
        responseValue: (hashMap: HashMap<String, FwfResult?>) -> Unit
    )

}
