/*
 * Filters configuration groups and items using per-item exclusion rules from the data source. An
 * item is kept only when excludeItem returns true, and a group left with no items is dropped.
 */
package com.renretix.my_account.services.rules

import com.renretix.my_account.data.datasource.ExclusionRulesDataSource
import configuration.ConfigurationGroup
import configuration.ConfigurationItem

class ConfigurationExclusionRulesExecutorImpl(private val exclusionRulesDataSource: ExclusionRulesDataSource) : ConfigurationExclusionRulesExecutor {
    override suspend fun getGroups(groups: List<ConfigurationGroup>): List<ConfigurationGroup> =
            groups.mapNotNull { group -> createGroup(group) }

    override suspend fun getItems(items: List<ConfigurationItem>): List<ConfigurationItem> =
            items.filter { item -> excludeItem(item) }

    override suspend fun createGroup(group: ConfigurationGroup): ConfigurationGroup? {
        val items = group.items.filter { it -> excludeItem(it) }
        // If every item is filtered out, the group becomes null so that getGroups removes it
        // through mapNotNull.
        return if (items.isEmpty()) {
            null
        } else {
            // Builds a new group with the same id and name, holding only the kept items.
            ConfigurationGroup(group.id, group.name, items)
        }
    }

    override suspend fun excludeItem(item: ConfigurationItem): Boolean =
            exclusionRulesDataSource.getExclusionRule(item.id?:"").isExcluded
}
