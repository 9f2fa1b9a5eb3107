/*
 * Carries nullable hardware and platform identifiers; toString lists every field in data-class
 * style, printing any missing value as null.
 */
package com.garsatia.sdk.models

/*
  Defines the device information for phone devices
*/
data class DeviceInfo(
        val bluetoothMAC: String?,
        val wifiMAC: String?,
        val imei: String?,
        val imsi: String?,
        val androidId: String?
) {
    override fun toString() = "DeviceInfo(" +
            "bluetoothMAC=$bluetoothMAC, " +
            "wifiMAC=$wifiMAC, " +
            "imei=$imei, " +
            "imsi=$imsi, " +
            "androidId=$androidId" +
            ")"
}
