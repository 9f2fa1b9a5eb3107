/*
 * Folds a configuration through an ordered list of exclusion rules, each rule receiving the
 * previous rule's output.
 */
package com.renretix.navigation_menu.services.rules

import com.renretix.navigation_menu.services.dtos.configuration.MenuConfigurationDTO


class LocalMenuExclusionRulesChain(private val rules: List<MenuExclusionRules>) : MenuExclusionRulesChain {

    override suspend fun getConfiguration(element: MenuConfigurationDTO): MenuConfigurationDTO {
        // An empty rule list returns the input unchanged.
        var configuration = element

        rules.forEach {
            configuration = it.getExcludedConfiguration(configuration)
        }

        return configuration
    }

}
