/*
 * Keeps one process-wide client that builds device-fingerprint payloads, sends tracking events and
 * fingerprints to a remote API through Retrofit, and encrypts card details with a pipe-separated
 * RSA key. The mutable identifiers customerId, orderId, sessionId and tempCustomerId are shared
 * state that basicPayload and buildEvent read into every outgoing body. trackLogIn sets customerId
 * before sending, and trackLogOut sends first and then resets all four. Each send path goes
 * through basicPayload, which needs generateFingerprint to succeed, and then through sendData or a
 * direct endpoint call. createInstance must run before getSharedInstance can return anything.
 */
package com.garsatia.sdk

import android.app.Application

import com.garsatia.sdk.models.CardDetails
import com.garsatia.sdk.models.EncryptedCard
import com.garsatia.sdk.models.EventData
import com.garsatia.sdk.models.EventMeta
import com.garsatia.sdk.models.Events
import com.garsatia.sdk.models.Fingerprint
import com.garsatia.sdk.models.Payload
import com.garsatia.sdk.models.GarsatiaRequest
import com.garsatia.sdk.services.EndpointService

import java.util.Date

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import com.garsatia.sdk.ravLog

/**
 * The constructor is private, so instances come from createInstance through the internal
 * constructor below.
 */
class GarsatiaSDK private constructor(
    private val application: Application,
    private val apiKey: String,
    rsaKey: String?,
    private val encryptionCipher: String
) {

    val rsaKey: String? = rsaKey

    // Parts of the RSA key used by Encryption; null when no key was given
    val keyParts: List<String>? = { this.rsaKey?.split("|") }()

    /**
     * A blank or "0" value is replaced by a fresh random hex id rather than stored, so this field
     * is never left empty by the setter.
     */
    var tempCustomerId: String? = bytesToHexString(getSomeBytes(10))
        set(value) { field = if (value.isNullOrBlank() || value == "0") {
            bytesToHexString(getSomeBytes(10))
        } else value }

    var customerId: String? = null
        set(value) { field = if (value.isNullOrBlank() || value == "0") null else value }

    var orderId: String? = null
        set(value) { field = if (value.isNullOrBlank() || value == "0") null else value }

    /**
     * Like tempCustomerId, a blank, "0" or null value makes a new random id, so setting null
     * starts a new session.
     */
    var sessionId: String? = generateRandomId()
        set(value) { field = if (value.isNullOrBlank() || value == "0") generateRandomId() else value }

    private val deviceId: DeviceID = DeviceID.getSharedInstance(application)
    /**
     * Every request goes to this base URL, and each call adds the "token <apiKey>" header value.
     */
    private val endpointService: EndpointService = Retrofit.Builder()
        .baseUrl("https://api.fraud-sdk.example/v2/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(EndpointService::class.java)

    /**
     * Fixes the cipher name, so every instance made by createInstance uses
     * "RSA_WITH_AES_256_GCMAUTH".
     */
    internal constructor(application: Application, apiKey: String, rsaKey: String?) : this(
        application,
        apiKey,
        rsaKey, "RSA_WITH_AES_256_GCMAUTH"
    )

    private fun handleError(e: Exception): GarsatiaError {
        val error = ravLog(e)
        val payload = this.basicPayload(null)
        // The failure is reported to the server only when the logged message does not mention
        // apiKey and a payload could be built. Errors thrown while sending that report are
        // swallowed so the original error is still returned.
        if (!error.message.contains("apiKey") && payload != null) {
            payload.error = if (e.stackTrace.isNotEmpty()) {
                e.stackTrace.joinToString("\n")
            } else {
                e.toString()
            }
            try {
                this.sendData("fingerprinterror?source=android", payload, null).enqueue()
            } catch (e: Exception) {
            }
        }
        return error
    }

    private fun buildEvent(type: String, name: String, payload: Any?, pageTitle: String?): Events? {
        val now = Date()
        // Returns null when fingerprinting fails, and no event is built in that case.
        val basePayload = this.basicPayload(null) ?: return null

        basePayload.eventType = type
        basePayload.eventData = EventData(name, payload)
        basePayload.orderId = orderId
        basePayload.eventMeta = EventMeta(
            "android",
            deviceId.id,
            sessionId,
            pageTitle,
            now.time
        )

        // Wraps exactly one payload, so each event is sent as a one-element batch.
        return Events(arrayOf(basePayload))
    }

    private fun basicPayload(callback: GarsatiaCallback<Payload>?): Payload? {
        // Only failures are forwarded to the caller's callback, and success is reported once below
        // with the finished Payload instead of the Fingerprint.
        val deviceFingerprint = this.generateFingerprint(object : GarsatiaFailureCallback<Fingerprint>() {
            public override fun failure(error: GarsatiaError) {
                callback?.failure(error)
            }
        })

        if (deviceFingerprint == null) return null

        val payload = Payload(
            "0.2.4",
            deviceId.id,
            "android",
            deviceFingerprint,
            Fingerprint.mobileIPAddress,
            sessionId ?: generateRandomId(),
            customerId,
            tempCustomerId
        )
        callback?.success(payload)
        return payload
    }

    private fun sendData(
        path: String,
        data: Any?,
        callback: GarsatiaRequestCallback? = null
    ): GarsatiaRequest {
        // The request is enqueued here only when a callback is given; otherwise the caller gets it
        // unsent and must enqueue it.
        val request = GarsatiaRequest(endpointService.doData("token $apiKey", path, data))
        callback?.let { request.enqueue(it) }
        return request
    }

    private fun sendEvent(
        type: String,
        name: String,
        payload: Any?,
        pageTitle: String?,
        callback: GarsatiaRequestCallback?
    ): GarsatiaRequest = this.sendData("click", this.buildEvent(type, name, payload, pageTitle), callback)

    @JvmOverloads
    fun encryptCard(
        cardDetails: CardDetails,
        callback: GarsatiaCallback<EncryptedCard>? = null
    ): EncryptedCard? {
        try {
            // A missing key fails here. A key with fewer than two parts fails at parts[1] with an
            // index error, which the catch turns into a failure callback.
            val parts = keyParts ?: throw IllegalArgumentException("No RSA Key provided")
            // The second and first parts are passed in swapped order, and the third defaults to
            // "0". For "a|b", Encryption gets ("b", "a", "0", cipher).
            return Encryption(
                parts[1],
                parts[0],
                parts.getOrElse(2) { "0" },
                encryptionCipher
            ).cardEncryption(cardDetails, callback)
        } catch (e: Exception) {
            callback?.failure(this.handleError(e))
        }
        return null
    }

    @JvmOverloads
    fun generateFingerprint(callback: GarsatiaCallback<Fingerprint>? = null): Fingerprint? {
        try {
            return Fingerprint(application).apply { callback?.success(this) }
        } catch (e: Exception) {
            // Uses ravLog rather than handleError. handleError builds a payload through
            // basicPayload, which calls this method, so a failing fingerprint would re-enter here.
            callback?.failure(ravLog(e))
        }
        return null
    }

    fun getDeviceId(): String = deviceId.id

    @JvmOverloads
    fun trackEvent(
        eventType: String,
        pageTitle: String? = null,
        payload: Any? = null,
        callback: GarsatiaRequestCallback? = null
    ): GarsatiaRequest = this.sendEvent("track", eventType, payload, pageTitle, callback)

    @JvmOverloads
    fun trackFingerprint(callback: GarsatiaRequestCallback? = null): GarsatiaRequest? {
        try {
            val body = this.basicPayload(object : GarsatiaFailureCallback<Payload>() {
                public override fun failure(error: GarsatiaError) {
                    callback?.failure(error)
                }
            })

            // By this point basicPayload has already passed the failure to the callback, so
            // returning null sends nothing and does not report the failure twice.
            body ?: return null

            // Fingerprints use their own endpoint method instead of sendData, but the header and
            // enqueue rule are the same.
            val request = GarsatiaRequest(endpointService.sendFingerprint("token $apiKey", body))
            callback?.let { request.enqueue(it) }
            return request
        } catch (e: Exception) {
            callback?.failure(this.handleError(e))
            return null
        }
    }

    @JvmOverloads
    fun trackLogIn(
        customerId: String,
        pageTitle: String? = null,
        payload: Any? = null,
        callback: GarsatiaRequestCallback? = null
    ): GarsatiaRequest {
        this.customerId = customerId
        return this.sendEvent("track", "LOGIN", payload, pageTitle, callback)
    }

    @JvmOverloads
    fun trackLogOut(
        pageTitle: String? = null,
        payload: Any? = null,
        callback: GarsatiaRequestCallback? = null
    ): GarsatiaRequest {
        val request = this.sendEvent("track", "LOGOUT", payload, pageTitle, callback)
        // The logout event is built before these resets, so it still carries the old customer,
        // temp customer and session ids. Afterwards orderId and customerId are null, and the temp
        // and session ids are new random values.
        this.orderId = null
        this.tempCustomerId = null
        this.customerId = null
        this.sessionId = null
        return request
    }

    @JvmOverloads
    fun trackOrder(
        payload: Any?,
        pageTitle: String? = null,
        callback: GarsatiaRequestCallback? = null
    ): GarsatiaRequest = this.sendEvent("order", "ORDER", payload, pageTitle, callback)

    @JvmOverloads
    fun trackPage(
        pageTitle: String,
        payload: Any? = null,
        callback: GarsatiaRequestCallback? = null
    ): GarsatiaRequest = this.sendEvent("click", "PAGE_LOADED", payload, pageTitle, callback)

    @JvmOverloads
    fun trackPaste(
        value: CharSequence,
        pageTitle: String? = null,
        callback: GarsatiaRequestCallback? = null
    ): GarsatiaRequest = this.trackPaste(value.toString(), pageTitle, callback)

    @JvmOverloads
    fun trackPaste(
        value: String,
        pageTitle: String? = null,
        callback: GarsatiaRequestCallback? = null
    ): GarsatiaRequest = this.sendEvent(
        "track", "paste", obfuscateInput(value), pageTitle, callback
    )

    companion object {

        @Volatile
        private var sharedInstance: GarsatiaSDK? = null

        @JvmOverloads
        fun createInstance(
            application: Application,
            apiKey: String,
            callback: GarsatiaCallback<GarsatiaSDK>? = null
        ): GarsatiaSDK? = this.createInstance(application, apiKey, null, callback)

        @JvmOverloads
        fun createInstance(
            application: Application,
            apiKey: String,
            rsaKey: String?,
            callback: GarsatiaCallback<GarsatiaSDK>? = null
        ): GarsatiaSDK? {
            try {
                // Double-checked locking: the volatile read skips the lock once set, and the
                // second check inside synchronized stops two threads from both constructing. Later
                // calls return the existing instance and do not use their apiKey or rsaKey.
                return (sharedInstance ?: synchronized(this) {
                    sharedInstance ?: {
                        GarsatiaSDK(application, apiKey, rsaKey).also { sharedInstance = it }
                    }()
                }).also { callback?.success(it) }
            } catch (e: Exception) {
                callback?.failure(ravLog(e))
            }
            return null
        }

        @JvmOverloads
        fun getSharedInstance(callback: GarsatiaCallback<GarsatiaSDK>? = null): GarsatiaSDK? {
            // The non-local return leaves early when an instance exists, so the failure callback
            // below runs only when sharedInstance is null.
            return sharedInstance?.also {
                callback?.success(it)
                return it
            }.also {
                callback?.failure(
                    GarsatiaError("Instance not first created using Application application")
                )
            }
        }

        // Masks digits and letters of pasted text and flags whether it looked like a card number
        @Suppress("WeakerAccess")
        fun obfuscateInput(value: String): Map<String, Any> {
            // Matches 13 to 17 digits, each optionally followed by spaces or hyphens, and
            // matches() needs the whole string to fit. So "4111 1111 1111 1111" matches, but the
            // same number with surrounding text does not.
            val pattern = "\\b(?:\\d[ -]*){12,16}\\d\\b".toRegex()
            val numbersNotEncoded = value.replace("\\d".toRegex(), "0")
            // Digits become "0" first, then ASCII and Latin-1/Latin Extended-A letters become "X",
            // and all other characters are kept. For example, "Abc-12" becomes "XXX-00".
            val inputNotEncoded =
                numbersNotEncoded.replace("[a-zA-Z\\u00C0-\\u017F]".toRegex(), "X")
            return mapOf(
                "pastedValue" to inputNotEncoded, "panCleaned" to pattern.matches(value)
            )
        }

        private fun generateRandomId(): String =
            bytesToHexString(getSomeBytes(10))
    }
}
