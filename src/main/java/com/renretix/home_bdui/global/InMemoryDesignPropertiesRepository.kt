/*
 * Keeps the last properties put in a field and returns a copy of them, falling back to 12 columns
 * before any put.
 */
package com.renretix.home_bdui.global

class InMemoryDesignPropertiesRepository : DesignPropertiesRepository {

    private var properties: RemoteDesignProperties? = null

    override fun put(remoteDesignProperties: RemoteDesignProperties) {
        properties = remoteDesignProperties
    }

    override fun get(): RemoteDesignProperties = properties?.copy() ?: RemoteDesignProperties(DEFAULT_COLUMNS_NUMBER)

    companion object {
        const val DEFAULT_COLUMNS_NUMBER = 12
    }
}
