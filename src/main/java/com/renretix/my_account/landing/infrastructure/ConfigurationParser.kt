/*
 * Turns a parsed ConfigurationResponse into a domain Configuration, and looks up each title and
 * subtitle key through the injected TextProvider. Data goes from configurationFrom down through
 * the groups to their items. An item whose title key is null or can't be resolved is dropped, and
 * a group left with no items is dropped too. Order values are copied as they are, and no list is
 * sorted here.
 */
package com.renretix.my_account.landing.infrastructure

import com.renretix.my_account.landing.domain.model.Configuration
import com.renretix.my_account.landing.domain.model.Group
import com.renretix.my_account.landing.domain.model.Icon
import com.renretix.my_account.landing.domain.model.Item
import com.renretix.my_account.landing.domain.model.Link
import com.renretix.my_account.landing.domain.model.Tracking
import com.renretix.my_account.landing.infrastructure.response.ConfigurationResponse
import com.renretix.my_account.landing.infrastructure.response.GroupResponse
import com.renretix.my_account.landing.infrastructure.response.ItemResponse

class ConfigurationParser(private val textProvider: TextProvider) {
    fun configurationFrom(response: ConfigurationResponse): Configuration {
        return Configuration(createGroups(response.groups))
    }

    /**
     * Keeps the input order, and a skipped group leaves no gap or placeholder.
     */
    private fun createGroups(groupsResponse: List<GroupResponse>): List<Group> {
        val groups: MutableList<Group> = mutableListOf()

        groupsResponse.forEach {
            val group: Group? = createGroup(it)
            if(group != null) {
                groups.add(group)
            }
        }

        return groups
    }

    private fun createGroup(groupResponse: GroupResponse): Group? {
        val title: String? = getText(groupResponse.resourceTitle)
        val items: List<Item> = createItems(groupResponse.items)

        // Checked after the title lookup, so a group whose own title resolved still disappears if
        // none of its items kept a title.
        if(items.isEmpty()) {
            return null
        }

        return Group(
            title = title,
            order = groupResponse.order,
            items = items
        )
    }

    private fun createItems(itemsResponse: List<ItemResponse>): List<Item> {
        val items: MutableList<Item> = mutableListOf()

        itemsResponse.forEach {
            val item: Item? = createItem(it)

            if(item != null) {
                items.add(item)
            }
        }

        return items
    }

    @Suppress("ComplexCondition")
    private fun createItem(itemResponse: ItemResponse): Item? {
        // The title is the only required field. For example, an item with title terms_title and a
        // null subtitle becomes an Item with a null subtitle, but an unresolved title drops the
        // whole item.
        val title: String? = getText(itemResponse.resourceTitle)

        if(title != null) {
            return Item(
                title = title,
                subtitle = getText(itemResponse.subtitle),
                icon = createIcon(itemResponse),
                link = createLink(itemResponse),
                order = itemResponse.order,
                tracking = itemResponse.tracking?.name?.let { Tracking(it) }
            )
        }

        return null
    }

    private fun createLink(itemResponse: ItemResponse): Link? {
        if(itemResponse.link != null) {
            // The !! is needed because link is a var on another class, so Kotlin cannot smart-cast
            // it after the null check, and an empty string still yields a Link.
            return Link(itemResponse.link!!)
        }

        return null
    }

    private fun createIcon(itemResponse: ItemResponse): Icon? {
        if(itemResponse.icon != null) {
            return Icon(itemResponse.icon!!)
        }

        return null
    }

    /**
     * A null key returns null without calling textProvider, and any other key is passed through as
     * it is.
     */
    private fun getText(resource: String?): String? = resource?.let {
        textProvider.getText(it)
    }
}
