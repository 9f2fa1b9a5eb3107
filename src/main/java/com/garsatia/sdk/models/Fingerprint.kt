package com.garsatia.sdk.models

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import com.garsatia.sdk.DeviceID
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@SuppressLint("MissingPermission")
class Fingerprint(context: Context) {
    val deviceLanguage: String = Locale.getDefault().displayLanguage
    val deviceCountry: String = Locale.getDefault().country
    val deviceManufacturer: String = Build.MANUFACTURER
    val deviceModel: String = Build.MODEL
    val deviceOS: String = Build.VERSION.RELEASE + " " + Build.VERSION.SDK_INT
    val location: Location?

    val carrierInfo: CarrierInfo
    val networkInfo: NetworkInfo
    val screenInfo: ScreenInfo
    val deviceInfo: DeviceInfo
    val timezoneInfo: TimezoneInfo

    companion object {
        val mobileIPAddress: String?
            get() {
                val interfaces: java.util.ArrayList<NetworkInterface> =
                    Collections.list<NetworkInterface>(NetworkInterface.getNetworkInterfaces())
                for (intf in interfaces) {
                    val addrs: java.util.ArrayList<InetAddress> = Collections.list<InetAddress>(intf.inetAddresses)
                    for (addr in addrs) {
                        // Returns the first non-loopback address of any interface, IPv4 or IPv6,
                        // in enumeration order; null if none exists.
                        if (!addr.isLoopbackAddress) {
                            return addr.hostAddress
                        }
                    }
                }
                return null
            }
    }

    init {
        val permissionLocAccessCoarse = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Location is read only with coarse permission granted; otherwise it stays null.
        if (permissionLocAccessCoarse == PackageManager.PERMISSION_GRANTED) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            val lastKnownLocationNetwork = locationManager?.getProviders(true)
                ?.map {
                    locationManager.getLastKnownLocation(it)
                }
                ?.takeIf { it.isNotEmpty() }
            // Keeps the fix whose accuracy value is lower, skipping null entries; the result is
            // null only when every provider has no last location.
            val preciseLocation = lastKnownLocationNetwork?.reduce { pLocation, cLocation ->
                if (pLocation == null) cLocation
                else if (cLocation == null) pLocation
                else if (pLocation.accuracy < cLocation.accuracy) cLocation
                else pLocation
            }

            location = preciseLocation
        } else {
            location = null
        }

        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val tz = TimeZone.getDefault()

        val cal = GregorianCalendar()
        // Raw offset ignores daylight saving. Conversion truncates, so 19800000 ms (+5:30) gives 5
        // hours.
        val offsetInMillis = cal.timeZone.rawOffset
        val offsetHours =
            TimeUnit.HOURS.convert(offsetInMillis.toLong(), TimeUnit.MILLISECONDS).toInt()

        val timezone = TimeZone.getTimeZone(tz.id)
        // Short standard-time name, since the daylight flag is false.
        val tzDisplayName = timezone.getDisplayName(false, TimeZone.SHORT)

        val deviceID: DeviceID = DeviceID.sharedInstance

        val tm = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        var carrierIdName: String? = null
        var simCarrierId: String? = null
        var isWorldPhone: Boolean? = null
        var simCountryIso: String? = null
        var simOperator: String? = null
        var networkCountryIso: String? = null
        var networkType: String? = null
        var networkOperator: String? = null
        var networkOperatorName: String? = null
        var phoneType: String? = null
        if (tm != null) {
            // Carrier ID calls exist only from API 28; on older devices both fields stay null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                carrierIdName = tm.simCarrierIdName?.toString()
                // A missing carrier ID still yields a numeric string here, never null.
                simCarrierId = tm.simCarrierId.toString()
            }
            // isWorldPhone exists only from API 23; on older devices it stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                isWorldPhone = tm.isWorldPhone
            }
            simCountryIso = tm.simCountryIso
            simOperator = tm.simOperator
            networkCountryIso = tm.networkCountryIso
            networkOperator = tm.networkOperator
            networkOperatorName = tm.networkOperatorName
            // Codes without a mapped name, including 0 and newer types, report "UNKNOWN".
            networkType = when (tm.networkType) {
                1 -> "GPRS"
                2 -> "EDGE"
                3 -> "UMTS"
                4 -> "CDMA"
                5 -> "EVDO revision 0"
                6 -> "EVDO revision A"
                7 -> "1xRTT"
                8 -> "HSDPA"
                9 -> "HSUPA"
                10 -> "HSPA"
                11 -> "iDen"
                12 -> "EVDO revision B"
                13 -> "LTE"
                14 -> "EHRPD"
                15 -> "HSPA+"
                16 -> "GSM"
                17 -> "TD_SCDMA"
                18 -> "IWLAN"
                else -> "UNKNOWN"
            }
            // Phone type codes outside 0 to 3 report "UNKNOWN".
            phoneType = when (tm.phoneType) {
                0 -> "NONE"
                1 -> "GSM"
                2 -> "CDMA"
                3 -> "SIP"
                else -> "UNKNOWN"
            }
        }
        carrierInfo = CarrierInfo(carrierIdName, simCarrierId, simCountryIso, simOperator, isWorldPhone)
        networkInfo = NetworkInfo(
            networkCountryIso,
            networkType,
            networkOperator,
            networkOperatorName,
            phoneType
        )
        screenInfo =
            ScreenInfo(displayMetrics.densityDpi, displayMetrics.heightPixels, displayMetrics.widthPixels)
        deviceInfo = DeviceInfo(
            deviceID.getBluetoothMAC(),
            deviceID.getWiFiMAC(),
            deviceID.getImei(),
            deviceID.getImsi(),
            deviceID.getAndroidId()
        )
        timezoneInfo = TimezoneInfo(offsetHours, tzDisplayName)
    }
}
