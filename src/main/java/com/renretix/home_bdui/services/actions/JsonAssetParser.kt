/*
 * Reads JSON text from an asset path through JsonReader and turns it into a HomeComponentResponse
 * with Gson. parseJsonAsset wraps parseJson and reports the outcome as an ApiResult instead of
 * throwing.
 */
package com.renretix.home_bdui.services.actions

import com.google.gson.Gson
import com.renretix.home_bdui.businesslogic.entities.HomeErrorType
import com.renretix.home_bdui.businesslogic.entities.HomeLogger
import com.renretix.home_bdui.businesslogic.entities.HomeLoggerImpl
import com.renretix.servicecore.apiclients.manager.ApiResult
import mm1.ApiError
import r81.HomeComponentResponse

class JsonAssetParser (
    private val jsonReader: JsonReader,
    logger: HomeLoggerImpl
){

    private val logger: HomeLogger = logger

    suspend fun parseJson(assetPath: String): HomeComponentResponse {
        val gson = Gson()
        val  json = jsonReader.read(assetPath)
        // Any exception from the read or from Gson goes up to parseJsonAsset, which catches it.
        val response = gson.fromJson(json, HomeComponentResponse::class.java)
        return response
    }

     suspend fun parseJsonAsset(assetPath: String): ApiResult<HomeComponentResponse> {
         return try {
             ApiResult.Success(parseJson(assetPath))
         } catch (e: Exception) {
             // The error is logged here with the asset path, so a caller that gets the Failure
             // does not need to log it again.
             logger.log(
                 HomeErrorType.HOME_RENDER_ERROR,
                 "${e.cause}: ${e.message}",
                 "Error al parsear el json local: $assetPath",
             )
             // The Failure message uses the same cause and message text that was logged.
             ApiResult.Failure(ApiError("${e.cause}: ${e.message}", 10700, 10700))
         }

    }

}
