/*
 * Loads section configuration for the profile and for unregistered users, turning raw data from
 * the data source into parsed results. The profile path picks the plain or the flagged config
 * according to an exclusion rule. The unregistered path maps groups and items before parsing.
 * Missing data yields null.
 */
package com.renretix.my_account.data.repository

import com.renretix.my_account.data.datasource.ExclusionRulesDataSource
import com.renretix.my_account.data.datasource.SectionConfigDataSourceImpl
import com.renretix.my_account.domain.usecase.UnregisteredConfiguration
import com.renretix.my_account.services.ConfigurationDataParserImpl
import model.ConfigurationGroup
import model.ExclusionInput
import repository.SectionConfigRepository

class SectionConfigRepositoryImpl(
    private val dataSource: SectionConfigDataSourceImpl,
    private val configurationParser: ConfigurationDataParserImpl,
    private val exclusionRulesDataSource: ExclusionRulesDataSource
) : SectionConfigRepository {

    override suspend fun getProfileSectionConfiguration(): ExclusionInput? {
        val exclusionRulesResult = exclusionRulesDataSource.evaluate(RULE_BOTTOM_NAV_IS_FLAG_ENABLED)

        // When the rule is off, the plain config is read, and when it is on, the flagged one is
        // read. A null from either source returns null without parsing.
        val configDto = if (exclusionRulesResult.isEnabled().not()) {
            dataSource.getSectionConfig()
        } else {
            dataSource.getSectionConfigFlagged()
        } ?: return null

        return configurationParser.parse(configDto)
    }

    override suspend fun getUnregisteredConfiguration(): UnregisteredConfiguration? {
        val unregisteredDataDto = dataSource.getUnregisteredDto() ?: return null

        // Each group keeps its name, order and converted items, and the lone flagged item is
        // converted separately. The whole object is then passed to the parser.
        return UnregisteredConfiguration(
            groups = unregisteredDataDto.groups.map { group ->
                ConfigurationGroup(
                    groupName = group.name,
                    groupOrder = group.order,
                    items = group.items.map { it.toConfigurationItem() }
                )
            },
            flaggedSectionItem = unregisteredDataDto.item.toConfigurationItem()
        ).let { configurationParser.parseUnregistered(it) }
    }

    private companion object {
        const val RULE_BOTTOM_NAV_IS_FLAG_ENABLED = "bottom-nav-is-flag-enabled"
    }
}
