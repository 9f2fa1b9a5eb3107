/*
 * Decides which of two callbacks to run, and exactly one of them runs per call. A valid current
 * point, or an enabled provider with permission, leads to onFinish. In every other case
 * onPermissionResult is called with whether the provider is enabled.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.location_core.businesslogic.usecases.GetCurrentPointImpl
import com.renretix.location_flows.core.domain.usecases.LocationProviderState
import com.renretix.location_flows.core.delivery.utils.LocationUtils

/**
 * checks if the permissions were granted and executes the corresponding use case.
 */
class ExecuteTaskPermissionResultImpl(
	private val locationProviderState: LocationProviderState,
	private val getCurrentPoint: GetCurrentPointImpl
) : ExecuteTaskPermissionResult {

	override suspend operator fun invoke(
		onFinish: suspend () -> Unit,
		onPermissionResult: suspend (isLocationEnabled: Boolean) -> Unit
	) {
		val currentPoint = getCurrentPoint(true, false)
		val isValidLocation = LocationUtils.isValidCoordinates(currentPoint)
		
		// A valid fix returns early, so provider and permission state are only read when the
		// coordinates are not valid.
		if (isValidLocation) {
			onFinish()
			return
		}
		
		val isLocationEnabled = locationProviderState.isLocationEnabled()
		// Permission is only checked when location is enabled. A disabled provider always passes
		// false to onPermissionResult, whatever the permission state.
		val hasPermission = isLocationEnabled && locationProviderState.hasPermission()
		if (hasPermission) {
			onFinish()
		} else {
			onPermissionResult(isLocationEnabled)
		}
	}
}
