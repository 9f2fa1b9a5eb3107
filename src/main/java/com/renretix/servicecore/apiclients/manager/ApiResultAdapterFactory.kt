/*
 * Picks a Retrofit call adapter for service methods that return Call<ApiResult<Foo>> or
 * Call<ApiResponse<Foo>>. It peels the two type layers to reach Foo, returns null for any other
 * shape so Retrofit tries its other factories, and builds an ApiResultAdapter that parses the body
 * as Foo.
 */
package com.renretix.servicecore.apiclients.manager

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class ApiResultAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // A method returning anything but Call, such as Deferred<Foo>, is skipped here.
        if (Call::class.java != getRawType(returnType)) {
            return null
        }

        // A raw Call with no type argument throws IllegalStateException instead of being skipped.
        check(returnType is ParameterizedType) {
            "return type must be parameterized as " +
                    "Call<ApiResult<<Foo>> or Call<ApiResult<out Foo>>"
        }

        // getParameterUpperBound resolves a wildcard to its bound, so Call<out ApiResult<Foo>>
        // also yields ApiResult<Foo>.
        val containerType = getParameterUpperBound(0, returnType)

        // Calls whose element is not ApiResult (or its older name ApiResponse) are left to other
        // adapter factories.
        val containerClass = getRawType(containerType)
        if (containerClass != ApiResult::class.java && containerClass != ApiResponse::class.java) {
            return null
        }

        // A raw ApiResult or ApiResponse also throws, because Foo would be unknown.
        check(containerType is ParameterizedType) {
            "Response must be parameterized" + " as ApiResult<Foo> or ApiResult<out Foo>"
        }

        val successBodyType = getParameterUpperBound(0, containerType)
        return if (containerClass == ApiResponse::class.java) {
            // Each Success or Failure is copied into the matching ApiResponse case with its value
            // or error.
            ApiResultAdapter<Any, ApiResponse<Any>>(successBodyType) { result ->
                when (result) {
                    is ApiResult.Success -> ApiResponse.Success(result.value)
                    is ApiResult.Failure -> ApiResponse.Failure(result.error)
                }
            }
        } else {
            // ApiResult needs no conversion, so wrap is the identity.
            ApiResultAdapter<Any, ApiResult<Any>>(successBodyType) { it }
        }
    }
}
