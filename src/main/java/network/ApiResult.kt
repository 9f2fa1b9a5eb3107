package network

/** A product page's service call: its answer, or the error the service gave. */
sealed class ApiResult<out T> {
    data class ProductConfigurationSuccess<T>(val data: T) : ApiResult<T>()
    data class Failure(val exception: ApiException) : ApiResult<Nothing>()
}

/** Why a product page's service call failed: the error's code and message. */
data class ApiException(val errorCode: Int, val errorMessage: String?)
