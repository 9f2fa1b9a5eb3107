package logging

import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.util.TraceOwnerEnum

/** The failures a product page reports, by what failed. */
object LogEvent {
    open class Type(val name: String)

    object UpdateQuantityError : Type("UpdateQuantityError")
    object UpsertError : Type("UpsertError")
    object PrescriptionError : Type("PrescriptionError")
    object UploadError : Type("UploadError")
    object ServiceError : Type("ServiceError")
}

/** Sends a page's failures to the app's report handler, with what failed. */
class Logger(private val reportHandler: ReportHandlerInterface, private val module: String) {
    fun log(type: LogEvent.Type, message: String) {
        reportHandler.logCustomExceptionHandler(
            Exception(message),
            TraceOwnerEnum.RESTAURANTS,
            mapOf("module" to module, "type" to type.name),
        )
    }
}
