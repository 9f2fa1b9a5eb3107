/*
 * Calls a server-supplied URL with GET or PUT and returns the raw JSON body, or null. The timeout
 * is passed along as a string header.
 */
package com.renretix.fintech_checkout.summary.data.service

import com.google.gson.JsonElement
import com.renretix.servicecore.internal.annotations.ApiClient
import com.renretix.servicecore.internal.annotations.ApiGateway
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

@ApiClient
@ApiGateway
interface BackendAction {
    @GET
    suspend fun getAction(
        @Url completeUrl: String,
        @Header("READ_TIMEOUT") timeOutInMillis: String?,
    ): JsonElement?

    @PUT
    suspend fun putAction(
        @Url completeUrl: String,
        @Header("WRITE_TIMEOUT") timeOutInMillis: String?,
        @Body actionBody: JsonElement?,
    ): JsonElement?
}
