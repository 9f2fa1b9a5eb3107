/*
 * Loads stored menu configuration DTOs and turns them into Menu models, normally after the local
 * exclusion rules chain has filtered them. A missing DTO returns null without parsing. The logged
 * getter can skip the chain, but the unlogged getter always applies it.
 */
package com.renretix.navigation_menu.services.repositories.menu

import com.renretix.navigation_menu.services.dtos.configuration.MenuConfigurationDTO
import com.renretix.navigation_menu.services.rules.LocalMenuExclusionRulesChain
import com.renretix.navigation_menu.services.parsers.MenuConfigurationJsonParser
import com.renretix.navigation_menu.services.datasources.menu.LocalMenuConfigurationDataSource
import com.renretix.navigation_menu.domain.models.menu.Menu

class LocalMenuConfigurationRepository(
    private val dataSource: LocalMenuConfigurationDataSource,
    private val configurationParser: MenuConfigurationJsonParser,
    private val exclusionRulesChain: LocalMenuExclusionRulesChain
) : MenuConfigurationRepository {
    /**
     * The exclusionRules argument decides whether the exclusion chain runs; when false the stored
     * configuration is parsed as is.
     */
    override suspend fun getLoggedMenuConfiguration(exclusionRules: Boolean): Menu? {
        val dto = dataSource.getLoggedMenuConfiguration() ?: return null
        return if (exclusionRules) getMenu(dto) else configurationParser.parse(dto)
    }

    override suspend fun getUnLoggedMenuConfiguration(): Menu? {
        val dto = dataSource.getUnloggedMenuConfiguration() ?: return null
        return getMenu(dto)
    }

    /**
     * Runs the exclusion chain before parsing, so the parser only sees the configuration the chain
     * returns.
     */
    suspend fun getMenu(dto: MenuConfigurationDTO) =
        configurationParser.parse(exclusionRulesChain.getConfiguration(dto))
}
