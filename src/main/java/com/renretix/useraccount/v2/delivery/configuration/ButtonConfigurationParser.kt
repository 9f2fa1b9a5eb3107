/*
 * Converts a raw buttons response, a map from list keys to lists of loosely typed button maps,
 * into a ButtonsConfiguration. parse requires the featured list and treats a missing other list as
 * empty. createConfig then builds a LoginButton from each map and drops any map whose type is
 * absent or matches no LoginButton.Type name. Style falls back to PRIMARY and order falls back to
 * 1. An IllegalArgumentException while building makes the whole result null rather than a partial
 * configuration.
 */
package com.renretix.useraccount.v2.delivery.configuration

import com.renretix.useraccount.v2.domain.model.configurable.ButtonsConfiguration
import com.renretix.useraccount.v2.domain.model.configurable.LoginButton
import com.renretix.useraccount.v2.infrastructure.model.configurable.ButtonsConfigurationResponse

import java.util.Locale

class ButtonConfigurationParser {

    private fun createConfig(
        featured: List<Map<String, Any>>,
        others: List<Map<String, Any>>,
    ) = ButtonsConfiguration(
        featuredButtons = featured
            .mapNotNull { createLoginButton(it) }
            .toMutableList(),
        othersButtons = others
            .mapNotNull { createLoginButton(it) }
            .toMutableList(),
    )

    private fun createLoginButton(
        rawButton: Map<String, Any>,
    ): LoginButton? {
        val rawType = rawButton["type"] as? String
        val rawStyle = rawButton["style"] as? String
        val type = createType(rawType) ?: return null
        val style = createStyle(rawStyle)
        // Only an Int is kept; any other value, such as a Double holding 2.0, becomes null and so
        // gives order 1.
        val order = rawButton["order"] as? Int
        return LoginButton(createOrder(order), type, style)
    }

    private fun createOrder(
        order: Int?,
    ) = order ?: 1

    private fun createStyle(
        rawStyle: String?,
    ): LoginButton.Style {
        if (rawStyle == null) return LoginButton.Style.PRIMARY
        val normalizedStyle = rawStyle
            .uppercase(Locale.ENGLISH)
        return LoginButton.Style.values().firstOrNull { it.name == normalizedStyle }
            ?: LoginButton.Style.PRIMARY
    }

    private fun createType(
        type: String?,
    ): LoginButton.Type? {
        type ?: return null

        val normalizedType = type
            .uppercase(Locale.ENGLISH)
        return LoginButton.Type.values().firstOrNull { it.name == normalizedType }
    }

    fun parse(
        rawConfiguration: ButtonsConfigurationResponse,
    ): ButtonsConfiguration? {
        // Without raw buttons or a featured list there is no configuration, even when other
        // buttons are present.
        val buttons = rawConfiguration.rawButtons ?: return null
        val featured = buttons[FEATURED_BUTTONS_KEY]
            ?: return null
        val others = buttons[OTHER_BUTTONS_KEY]
            ?: emptyList()

        return try {
            createConfig(featured, others)
        } catch (exception: IllegalArgumentException) {
            null
        }
    }

    companion object {
        private const val FEATURED_BUTTONS_KEY = "featured_buttons"
        private const val OTHER_BUTTONS_KEY = "other_buttons"
    }
}
