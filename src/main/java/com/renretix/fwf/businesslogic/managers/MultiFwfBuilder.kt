package com.renretix.fwf.businesslogic.managers

import com.renretix.fwf.businesslogic.config.FwfProjectToken



class MultiFwfBuilder {

    private companion object {
        private const val DEFAULT_FORCE_REQUEST = false
        private const val DEFAULT_ACCEPT_MOCK_RESPONSE = true
    }

    /**
     * Keyed by feature name, so adding the same feature again replaces the earlier request and its
     * callback.
     */
    val features = mutableMapOf<String, FeatureRequest>()
    var onFinish: () -> Unit = {}
    var hasTimeout: () -> Unit = {}
    /**
     * Long.MAX_VALUE means no timeout until setDefaultTimeout is called; only this class can
     * change it.
     */
    var timeMillis: Long = Long.MAX_VALUE
        private set

    /**
     * Adds a <b>feature</b> to the request, without token and without forcing it
     *
     * @param feature builds a request to this <b>feature</b>
     * @param forceRequest sets to accept Mock responses, default is <b>true</b>
     * @param onResponse callback to be executed when fetch is finished. Results will be in [FwfResponse].

     * */
    fun addFeatureWithDefaults(
        feature: String,
        forceRequest: Boolean = true,
        onResponse: ((FwfResponse) -> Unit)?
    ) {
        // Positional arguments: forceRequest lands in the third slot, which addFeatureWithoutToken
        // fills with acceptMockResponse, so the documented defaults depend on this order.
        features[feature] = FeatureRequest(
            null,
            false,
            forceRequest,
            false,
            true,
            onResponse
        )
    }

    /**
     * Adds a <b>feature</b> to the request
     *
     * @param feature builds a request to this <b>feature</b>
     * @param forceRequest default is <b>false</b>
     * @param acceptMockResponse sets to accept Mock responses
     * @param onResponse callback to be executed when fetch is finished. Results will be in [FwfResponse].
     * */
    fun addFeatureWithoutToken(
        feature: String,
        forceRequest: Boolean = DEFAULT_FORCE_REQUEST,
        acceptMockResponse: Boolean = DEFAULT_ACCEPT_MOCK_RESPONSE,
        loadRequestBodyTemplate: Boolean? = DEFAULT_ACCEPT_MOCK_RESPONSE,
        onResponse: ((FwfResponse) -> Unit)? = {}
    ) {
        // No token; cache use is always on, while the request-body flag follows
        // loadRequestBodyTemplate, which defaults to the mock-response default.
        features[feature] = FeatureRequest(
            null,
            forceRequest,
            acceptMockResponse,
            loadRequestBodyTemplate,
            true,
            onResponse
        )
    }

    /**
     * Adds a <b>feature</b> to the request
     *
     * @param feature builds a request to this <b>feature</b>
     * @param token token to be used
     * @param forceRequest default is <b>false</b>
     * @param acceptMockResponse sets to accept Mock responses
     * @param useCache whether a cached response may be used
     * @param onResponse callback to be executed when fetch is finished. Results will be in [FwfResponse].
     * */
    fun addTokenFeature(
        feature: String,
        token: FwfProjectToken?,
        forceRequest: Boolean = DEFAULT_FORCE_REQUEST,
        acceptMockResponse: Boolean = DEFAULT_ACCEPT_MOCK_RESPONSE,
        useCache: Boolean = true,
        onResponse: (FwfResponse) -> Unit = {}
    ) {
        // Always sends false in the fourth slot, so a token request never loads the request-body
        // template.
        features[feature] = FeatureRequest(
            token,
            forceRequest,
            acceptMockResponse,
            false,
            useCache,
            onResponse
        )
    }

    /**
     * Adds a <b>feature</b> with a token to the request, same as [addTokenFeature]
     * */
    fun addTokenFeatureWithResponse(
        feature: String,
        token: FwfProjectToken?,
        forceRequest: Boolean = DEFAULT_FORCE_REQUEST,
        acceptMockResponse: Boolean = DEFAULT_ACCEPT_MOCK_RESPONSE,
        useCache: Boolean = true,
        onResponse: (FwfResponse) -> Unit = {}
    ) {
        // Builds exactly the same request as addTokenFeature.
        features[feature] = FeatureRequest(
            token,
            forceRequest,
            acceptMockResponse,
            false,
            useCache,
            onResponse
        )
    }


    /**
     * Sets the timeout to wait for the FwF requests to two seconds
     * */
    /**
     * The builder form the shop screens use: asks for [keyName] (forcing a fresh read when
     * [forceUpdate]) and hands its result to [onResult], both as receiver and as argument. The
     * tracking switches ([addToGTM], [trackable], [trackEvent], [trackResponse]) are accepted for
     * those callers; results are tracked by the screens themselves, and so are [async] and
     * [defaultValue] (the start-up's flags): every feature of a builder is asked for at once.
     * Every call with a lambda resolves here (the lambda has the result both as `this` and as
     * `it`); the form with a ready-made action is the extension [get] below.
     */
    fun get(
        keyName: String,
        isEnabledDefault: Boolean = false,
        addToGTM: Boolean = false,
        trackable: Boolean? = null,
        trackEvent: Boolean = false,
        trackResponse: Boolean = false,
        forceUpdate: Boolean = DEFAULT_FORCE_REQUEST,
        async: Boolean = false,
        defaultValue: Boolean = isEnabledDefault,
        onResult: com.renretix.models.fwf.FwfResult.(com.renretix.models.fwf.FwfResult) -> Unit
    ) {
        addFeatureWithoutToken(keyName, forceRequest = forceUpdate) { response ->
            response.result.onResult(response.result)
        }
    }

    /**
     * The Java presenters' form of the first [get]: their action takes the result as its argument.
     * Kotlin callers write [get] itself (this name keeps the two apart for them).
     */
    @JvmName("get")
    fun getForResult(
        keyName: String,
        isEnabledDefault: Boolean,
        addToGTM: Boolean,
        trackable: Boolean,
        onResult: (com.renretix.models.fwf.FwfResult) -> Unit
    ) = get(keyName, isEnabledDefault, addToGTM, trackable) { onResult(it) }

    /** The Java presenters' form of the second [get] (flag name, [async] and the action). */
    @JvmName("get")
    fun getForResult(flagName: String, async: Boolean, successAction: (com.renretix.models.fwf.FwfResult) -> Unit) =
        get(flagName, async = async, successAction = successAction)

    /** The Java presenters' form of the extension [get] with all its switches (flag name, [async], [cached], action). */
    @JvmName("get")
    fun getForResult(
        flagName: String,
        async: Boolean,
        cached: Boolean,
        successAction: (com.renretix.models.fwf.FwfResult) -> Unit
    ) = get(flagName, async, cached, successAction)

    /** Runs [block] once every feature asked for has been answered. */
    fun after(block: () -> Unit) {
        onFinish = block
    }

    fun setDefaultTimeout() {
        // 2000 ms, two seconds.
        timeMillis = 2000L
    }

}

/**
 * The form the shop menu's flags use: asks for [flagName] and hands its result to [successAction]
 * (an action object); [cached] false forces a fresh read. [async] is accepted for those callers:
 * every feature of a builder is asked for at once either way. An extension, so that a call with a
 * lambda picks the member [MultiFwfBuilder.get] rather than being ambiguous between the two.
 */
fun MultiFwfBuilder.get(
    flagName: String,
    async: Boolean = false,
    cached: Boolean = true,
    successAction: (com.renretix.models.fwf.FwfResult) -> Unit
) {
    addFeatureWithoutToken(flagName, forceRequest = !cached) { response ->
        successAction(response.result)
    }
}
