/*
 * Extracts design settings from a network component, storing them rather than returning them.
 */
package com.renretix.home_bdui.global

import com.renretix.core.backendframework.entities.dtos.NetworkComponent

interface DesignPropertiesExtractor {
    fun extract(networkComponent: NetworkComponent)
}
