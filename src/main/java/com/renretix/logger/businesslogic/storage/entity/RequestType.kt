package com.renretix.logger.businesslogic.storage.entity

/**
 * The HTTP method of a logged request; value is what the database stores.
 */
enum class RequestType(val value: String) {
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    PATCH("PATCH"),
    DELETE("DELETE")
}
