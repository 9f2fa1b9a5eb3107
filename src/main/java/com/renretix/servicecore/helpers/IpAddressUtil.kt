package com.renretix.servicecore.helpers

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

/**
 * The device's own address on its network, which the order request carries: the first IPv4 address of an
 * interface that is up and isn't the loopback; null when there is none or the interfaces can't be read.
 */
class IpAddressUtil {

    fun getLocalIpAddress(): String? = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            ?.hostAddress
    } catch (e: SocketException) {
        null
    }
}
