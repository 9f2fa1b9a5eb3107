/*
 * Rebuilds configuration data for display, resolving each title and subtitle through the text
 * provider and filling the country code into deeplinks. Both public parse methods pass their
 * groups through createGroups, which runs createGroup and then createItem for each item, and each
 * item's deeplink goes through setupDeeplink. Groups whose item list is empty are removed from the
 * result.
 */
package com.renretix.my_account.services

import com.renretix.my_account.data.repository.LocationRepositoryImpl2
import com.renretix.my_account.domain.usecase.UnregisteredConfiguration
import configuration.ConfigurationGroup
import configuration.ConfigurationItem
import configuration.ExclusionInput
import configuration.ExclusionOutput
import configuration.ExclusionOutputList
import location.LocationRepository
import textprovider.TextProvider
import textprovider.TextProviderImpl

/**
 * Class to parse configurations
 */
class ConfigurationDataParserImpl(
    textProvider: TextProviderImpl,
    locationRepository: LocationRepositoryImpl2,
) : ConfigurationDataParser {

    /**
     * The constructor takes concrete implementations, but they are stored and used only through
     * their interfaces.
     */
    private val textProvider: TextProvider = textProvider
    private val locationRepository: LocationRepository = locationRepository

    /**
     * Null features or profileSections become empty lists, so the output always has non-null
     * wrappers; governmentSection's data is read without a null fallback.
     */
    override suspend fun parseProfileSectionsConfiguration(data: ExclusionInput) = ExclusionInput(
        features = ExclusionOutputList(
            data = createItems(data.features?.data.orEmpty())
        ),
        profileSections = ExclusionOutput(data = createGroups(data.profileSections?.data.orEmpty())),
        governmentSection = ExclusionOutput(data = createGroups(data.governmentSection.data))
    )

    /**
     * errorMessages is a single item, so its text is looked up and its deeplink filled like any
     * other item.
     */
    override suspend fun parseUnregisteredConfiguration(data: UnregisteredConfiguration) = UnregisteredConfiguration(
        groups = createGroups(data.groups),
        errorMessages = createItem(data.errorMessages)
    )

    // Groups without any items are dropped
    private suspend fun createGroup(group: ConfigurationGroup): ConfigurationGroup? =
        createItems(group.data)
            .let { parsed ->
                if (parsed.isEmpty()) null else
                    ConfigurationGroup(
                        title = group.title?.let { textProvider.getText(it) },
                        features = group.features,
                        data = parsed
                    )
            }

    /**
     * Order is kept; a list of three groups where one has no items gives two.
     */
    private suspend fun createGroups(data: List<ConfigurationGroup>): List<ConfigurationGroup> =
        data.mapNotNull { createGroup(it) }

    /**
     * Every item is kept, one output item per input item.
     */
    private suspend fun createItems(data: List<ConfigurationItem>): List<ConfigurationItem> =
        data.map { item -> createItem(item) }

    private suspend fun createItem(item: ConfigurationItem) =
        ConfigurationItem(
            key = item.key,
            icon = item.icon,
            title = item.title?.let { textProvider.getText(it) },
            subtitle = item.subtitle?.let { textProvider.getText(it) },
            iconKey = item.iconKey,
            deepLink = setupDeeplink(item.deepLink),
            disabled = item.disabled,
            subtitleLink = item.subtitleLink,
            type = item.type
        )

    private suspend fun setupDeeplink(deeplink: String?) = deeplink?.replace(
        DEEPLINK_QUERY_PARAM_COUNTRY_CODE,
        locationRepository.getCountryCode().orEmpty()
    )

    companion object {
        private const val DEEPLINK_QUERY_PARAM_COUNTRY_CODE = "{country_code}"
    }
}
