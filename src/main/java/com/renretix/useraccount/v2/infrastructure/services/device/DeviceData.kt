/*
 * Immutable pair of a device identifier and its description text.
 */
package com.renretix.useraccount.v2.infrastructure.services.device

data class DeviceData(val id: String, val description: String)
