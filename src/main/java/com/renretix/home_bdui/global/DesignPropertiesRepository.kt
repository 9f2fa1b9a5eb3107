/*
 * Holds remote design properties; get is non-null, so implementations must supply a default.
 */
package com.renretix.home_bdui.global

interface DesignPropertiesRepository {
    fun put(remoteDesignProperties: RemoteDesignProperties)
    fun get(): RemoteDesignProperties
}
