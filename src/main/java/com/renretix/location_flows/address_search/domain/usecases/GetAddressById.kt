/*
 * Loads a user address by id from the repository and, when none is found, files a partial error
 * report before returning null.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.domain.entities.Address
import com.renretix.location_core.services.repositories.UserAddressRepositoryImpl
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum

import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.report.entities.ErrorReport

class GetAddressById(
    private val userAddressRepository: UserAddressRepositoryImpl,
    private val reportHandlerInterface: ReportHandlerInterface
    ) {
    suspend operator fun invoke(addressId: Long): Address? {
        val address = userAddressRepository.findAddressById(addressId)
        // A missing address is reported, not thrown, so callers still receive null and must handle
        // it themselves.
        if (address == null) {
            val errorLog = ErrorReport.ErrorReportBuilder().build(
                owner = LOG_MODULE,
                classOwner = TraceOwnerEnum.LOCATION,
                exceptionClass =
                    Exception(
                        "GetAddressById: $addressId is null"
                    ),
                eventMessage = LOG_EVENT,
                useCase = LOG_USE_CASE,
                errorType = ErrorType.PARTIAL
                )
            reportHandlerInterface.reportError(errorLog)
        }
        return address
    }

    /**
     * Fixed labels attached to every report this class files, so the logger can group them by
     * module, event and use case.
     */
    companion object {
        private const val LOG_MODULE = "location_flows"
        private const val LOG_EVENT = "On GetAddressById"
        private const val LOG_USE_CASE = "GetAddressById"
    }
}
