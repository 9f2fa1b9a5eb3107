/*
 * Supplies the current DeviceData; the app-properties provider implements it.
 */
package com.renretix.useraccount.v2.infrastructure.services.device

interface DeviceDataProvider {
    fun getData(): DeviceData
}
