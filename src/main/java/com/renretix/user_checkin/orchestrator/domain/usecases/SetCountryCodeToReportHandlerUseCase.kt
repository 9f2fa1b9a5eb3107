/*
 * Copies the country code of the repository's location into the report handler, and does nothing
 * when there is no location or no country info.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.user_checkin.core.services.repositories.LocationServiceRepository
import com.renretix.logger.businesslogic.report.ReportHandler

/**
 * Get current country code to set to report handler.
 */
class SetCountryCodeToReportHandlerUseCase(
	private val locationRepository: LocationServiceRepository,
	private val reportHandlerInterface: ReportHandler
) {
	suspend operator fun invoke() {
		val countryInfo = locationRepository.getLocation()?.countryInfo
		// When this is skipped, the handler is not called, so any country code set earlier is left
		// as it was.
		if (countryInfo != null) {
			reportHandlerInterface.setCountryCode(countryInfo.countryCode)
		}
	}
}
