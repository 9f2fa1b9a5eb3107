package com.renretix.servicecore.erros

import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.errors.KnowErrors
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.internal.utils.NoNetworkException
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * An HTTP error keeps its status as both codes and its error body; a request that got no reply
 * takes the application code of [KnowErrors]. Only failures of neither kind are reported.
 */
class ServiceErrorManagerImpl @Inject constructor(
    private val reportHandler: ReportHandlerInterface
) : ServiceErrorManager {

    override fun process(throwable: Throwable): ServiceError = when (throwable) {
        is HttpException -> ServiceError(
            throwable.code(),
            throwable.code(),
            throwable.message(),
            throwable.response()?.errorBody()?.string()
        )
        is NoNetworkException -> ServiceError(KnowErrors.APP_NO_NETWORK, 0, throwable.message)
        is IOException -> ServiceError(KnowErrors.APP_UNAVAILABLE_CONNECTION, 0, throwable.message)
        else -> {
            reportHandler.logThrowableHandler(throwable)
            ServiceError(KnowErrors.APP_UNHANDLED_ERROR, 0, throwable.message)
        }
    }
}
