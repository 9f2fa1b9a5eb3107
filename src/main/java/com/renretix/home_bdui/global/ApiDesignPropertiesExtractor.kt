/*
 * Copies a network component's column count into the shared design-properties repository.
 */
package com.renretix.home_bdui.global

import com.renretix.core.backendframework.entities.dtos.NetworkComponent

class ApiDesignPropertiesExtractor(private val designPropertiesRepository: DesignPropertiesRepository): DesignPropertiesExtractor {
    override fun extract(networkComponent: NetworkComponent) {
        // With no column system or no column count the method returns early, leaving any stored
        // value untouched.
        val columnsNumber = networkComponent.columnSystem?.columnsNumber ?: return
        designPropertiesRepository.put(RemoteDesignProperties(columnsNumber))
    }
}
