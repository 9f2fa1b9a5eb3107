/*
 * Turns a raw Configuration into a displayable one. Each group and item title or subtitle is
 * treated as a text key and resolved through TextProvider, items gated by two feature flags are
 * dropped while those flags are off, and groups left with no items are removed. configurationFrom
 * is the entry point: it first reads both flags from FeatureFlagService into fields, and the
 * private builders read those fields afterwards, so the builders depend on that order.
 */
package com.renretix.my_account.ui.account.myaccount.util

import com.renretix.my_account.common.infrastructure.FeatureFlagService
import com.renretix.my_account.services.model.Configuration
import com.renretix.my_account.services.model.Group
import com.renretix.my_account.services.model.Item

class ConfigurationParser(
    private val textProvider: TextProvider,
    private val featureFlagService: FeatureFlagService,
) {

    /**
     * Flag state shared between configurationFrom and createItems; both start false, so gated
     * items are filtered out until configurationFrom reads an enabled flag.
     */
    private var alliancesSubscriptions: Boolean = false
    private var myAccountLogoutFromDevices: Boolean = false

    private fun createGroup(groupNotParsed: Group): Group? {
        val title = getText(groupNotParsed.title)
        val items = createItems(groupNotParsed.items)
        // A group whose items were all filtered out is dropped rather than kept empty; e.g. a
        // group holding only the alliances item while that flag is off yields null.
        return if (items.isEmpty()) null else Group(title, groupNotParsed.order, items)
    }

    private fun createGroups(groupNotParsed: List<Group>): List<Group> {
        return mutableListOf<Group>().apply {
            groupNotParsed.forEach { group ->
                createGroup(group)?.let { add(it) }
            }
        }
    }

    private fun createItem(itemNotParsed: Item): Item {
        val title = getText(itemNotParsed.title)
        val subtitle = getText(itemNotParsed.subtitle)
        return Item(
            id = itemNotParsed.id,
            flag = itemNotParsed.flag,
            title = title,
            subtitle = subtitle,
            icon = itemNotParsed.icon,
            link = itemNotParsed.link,
            order = itemNotParsed.order,
            tracking = itemNotParsed.tracking
        )
    }

    private fun createItems(itemsNotParsed: List<Item>): List<Item> {
        return mutableListOf<Item>().apply {
            itemsNotParsed.forEach { item ->
                val myItem = if (item.flag == "and-alliances-subscriptions" && !alliancesSubscriptions) {
                    null
                }else if (item.flag == "ab-and-my-account-logout-from-devices" && !myAccountLogoutFromDevices) {
                    null
                } else {
                    createItem(item)
                }
                myItem?.let { add(it) }
            }
        }
    }

    /**
     * Null keys stay null, and a key the provider does not know also comes back as null from
     * TextProviderImpl.
     */
    private fun getText(stringId: String?): String? {
        return if (stringId == null) {
            null
        } else {
            textProvider.getText(stringId)
        }
    }

    suspend fun configurationFrom(configurationNotParsed: Configuration): Configuration {
        val flag = featureFlagService.getFeatureFlag("and-alliances-subscriptions")
        // A flag the service cannot find (null) is treated as disabled.
        alliancesSubscriptions = flag?.isEnabled ?: false

        val flagLogoutFromDevices = featureFlagService.getFeatureFlag("ab-and-my-account-logout-from-devices")
        myAccountLogoutFromDevices = flagLogoutFromDevices?.isEnabled ?: false

        return Configuration(groups = createGroups(configurationNotParsed.groups))
    }
}
