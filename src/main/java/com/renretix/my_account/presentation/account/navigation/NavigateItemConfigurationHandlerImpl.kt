/*
 * Turns a configuration item into a navigation result by switching on its item id. Each fixed
 * screen id maps to its own action. Two ids resolve a web URL through the injected use case, and
 * every other id falls back to a raw-URL action. Each result carries the item link passed through
 * CountryCodeFormatter.
 */
package com.renretix.my_account.presentation.account.navigation

import com.renretix.my_account.domain.model.ItemId
import com.renretix.my_account.domain.usecase.GetUrlWebViewUseCase
import configuration.ConfigurationItem
import formatting.CountryCodeFormatter

class NavigateItemConfigurationHandlerImpl(
    private val getUrlWebViewProvider: GetUrlWebViewUseCase,
) : NavigateItemConfigurationHandler {
    /**
     * The result is null only in the fallback branch, when the item has no web URL. Every named id
     * always yields a result.
     */
    override suspend fun navigate(configurationItem: ConfigurationItem): NavigationResult? {
        val itemId = configurationItem.itemId
        // The link is nullable, so link?.value hands null to the formatter whenever the item has
        // no link.
        val link = configurationItem.itemLink

        return when (itemId) {
            ItemId.PERSONAL_INFO ->
                NavigationResult(
                    navigate = NavigationAction.PersonalInfo,
                    link = CountryCodeFormatter.format(link?.value)
                )

            ItemId.NOTIFICATIONS ->
                NavigationResult(
                    navigate = NavigationAction.Notifications,
                    link = CountryCodeFormatter.format(link?.value)
                )

            ItemId.SUBSCRIPTIONS ->
                NavigationResult(
                    navigate = NavigationAction.Subscriptions,
                    link = CountryCodeFormatter.format(link?.value)
                )

            ItemId.LOGOUT_ALL_DEVICES ->
                NavigationResult(
                    navigate = NavigationAction.LogoutAllDevices,
                    link = CountryCodeFormatter.format(link?.value)
                )

            ItemId.LOGOUT ->
                NavigationResult(
                    navigate = NavigationAction.Logout,
                    link = CountryCodeFormatter.format(link?.value)
                )

            ItemId.CONTACT_SUPPORT ->
                NavigationResult(
                    navigate = NavigationAction.ContactSupport,
                    link = CountryCodeFormatter.format(link?.value)
                )

            ItemId.SHOW_LOGS ->
                NavigationResult(
                    navigate = NavigationAction.ShowLogs,
                    link = CountryCodeFormatter.format(link?.value)
                )

            ItemId.REGISTER_NEW_PARTNER -> {
                // A missing webUrl becomes an empty string, so the use case is still invoked and
                // the action is still built. The fallback branch instead returns null in that
                // case.
                val url = configurationItem.webUrl ?: ""
                NavigationResult(
                    navigate = NavigationAction.RegisterNewPartner(
                        urlDto = getUrlWebViewProvider.invoke(url)
                    ),
                    link = CountryCodeFormatter.format(link?.value)
                )
            }
            ItemId.COMPLAINTS_BOOK -> {
                // This branch follows the same rule as REGISTER_NEW_PARTNER: an empty string goes
                // to the use case when webUrl is null.
                val url = configurationItem.webUrl ?: ""
                NavigationResult(
                    navigate = NavigationAction.ComplaintsBook(
                        urlDto = getUrlWebViewProvider.invoke(url)
                    ),
                    link = CountryCodeFormatter.format(link?.value)
                )
            }
            else -> configurationItem.webUrl?.let { url ->
                NavigationResult(
                    navigate = NavigationAction.Url2(url),
                    link = CountryCodeFormatter.format(link?.value)
                )
            }
        }
    }
}
