/*
 * Builds DeviceData from the app properties by pairing the device id with the device description
 * text.
 */
package com.renretix.useraccount.v2.infrastructure.services.device

import com.renretix.commons.properties.AppProperties

class AppPropertiesDeviceDataProvider(private val appProperties: AppProperties) : DeviceDataProvider {
    override fun getData() = appProperties.deviceId.let {
        DeviceData(it, appProperties.deviceData)
    }
}
