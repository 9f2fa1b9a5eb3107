/*
 * Holds the details of a failed request in a mutable object that outside code creates through the
 * nested Builder. The builder collects values through chained with-calls, and build() passes the
 * builder to the public constructor, which copies each field. The companion getters build preset
 * errors, and the three is-checks compare only code against HTTP status constants from KnowErrors.
 */
package com.renretix.models.errors

import com.renretix.models.errors.KnowErrors.HTTP_NOT_FOUND
import com.renretix.models.errors.KnowErrors.HTTP_UNAUTHORIZED
import com.renretix.models.errors.KnowErrors.HTTP_UNAVAILABLE
import com.renretix.models.extensions.empty

class ConnectionError private constructor() {
    companion object {
        /**
         * A getter, not a stored value, so each read builds a new instance that callers can change
         * without affecting other readers; code is UNKNOWN_ERROR (3) and the message comes from
         * String.empty().
         */
        val default: ConnectionError
            get() = Builder()
                .withCode(UNKNOWN_ERROR)
                .withErrorMessage(String.empty())
                .build()

        val customError: ConnectionError
            get() = Builder()
                .withCode(CUSTOM_ERROR_TYPE)
                .withErrorMessage("CUSTOM_SERVICE_ERROR")
                .build()
    }

    var code: Int = 0
    var errorMessage: String? = null
    var errorCategory: String? = null
    var messages: List<String>? = null
    var httpCategory: Int = 0
    var isHandableError: Boolean = false
    var errorDetail: String? = null

    constructor(builder: Builder) : this() {
        code = builder.code
        errorMessage = builder.errorMessage
        errorCategory = builder.errorCategory
        messages = builder.messages
        httpCategory = builder.httpCategory
        isHandableError = builder.isHandableError
        errorDetail = builder.errorDetail
    }

    /**
     * True only when code equals 401; httpCategory is not consulted by any of these checks.
     */
    val isUnauthorized: Boolean
        get() = HTTP_UNAUTHORIZED == code

    val isNotFound: Boolean
        get() = HTTP_NOT_FOUND == code

    val isUnavailableError: Boolean
        get() = HTTP_UNAVAILABLE == code

    class Builder {

        var errorMessage: String? = null
            private set
        var code: Int = 0
            private set

        var errorCategory: String? = null
            private set
        var messages: List<String>? = null
            private set
        /**
         * Unlike the four fields above, these three have public setters, so they can also be
         * assigned directly instead of through the with-methods.
         */
        var httpCategory: Int = 0
        var isHandableError: Boolean = false
        var errorDetail: String? = null

        fun withErrorMessage(msg: String?): Builder {
            errorMessage = msg
            return this
        }

        fun withCode(errCode: Int): Builder {
            code = errCode
            return this
        }

        fun withErrorCategory(errCategory: String?): Builder {
            errorCategory = errCategory
            return this
        }

        fun withMessages(errMessages: List<String>?): Builder {
            messages = errMessages
            return this
        }

        fun withHttpCategory(errHttpCategory: Int): Builder {
            httpCategory = errHttpCategory
            return this
        }

        fun withIsHandableError(isHandable: Boolean): Builder {
            isHandableError = isHandable
            return this
        }

        fun withErrorDetail(errDetail: String?): Builder {
            errorDetail = errDetail
            return this
        }

        constructor()

        // Copies only code, message, category and messages from the given error
        constructor(copy: ConnectionError) {
            // httpCategory, isHandableError and errorDetail keep their defaults of 0, false and
            // null here unless set later on the builder.
            code = copy.code
            errorMessage = copy.errorMessage
            errorCategory = copy.errorCategory
            messages = copy.messages
        }

        /**
         * Values are copied at build time, so later with-calls on the same builder do not change
         * an error already built, though the messages list reference is shared.
         */
        fun build() = ConnectionError(this)
    }
}
