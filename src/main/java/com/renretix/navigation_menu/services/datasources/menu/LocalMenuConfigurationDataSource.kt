/*
 * Loads the navigation menu configuration from named JSON files through the reader and parses it
 * with Gson into a MenuConfigurationDTO. For the logged menu, the file is chosen from the
 * logged-menu flag state. The unlogged menu always reads one fixed file. In both paths a
 * RuntimeException thrown while reading or parsing is turned into a null result rather than being
 * thrown to the caller.
 */
package com.renretix.navigation_menu.services.datasources.menu

import com.google.gson.Gson
import com.renretix.navigation_menu.domain.useCases.menu.GetLoggedMenuFlagStateUseCase
import com.renretix.navigation_menu.services.dtos.configuration.MenuConfigurationDTO
import com.renretix.navigation_menu.services.readers.MenuConfigurationReader

public class LocalMenuConfigurationDataSource(
    private val reader: MenuConfigurationReader,
    private val getLoggedMenuFlagStateUseCase: GetLoggedMenuFlagStateUseCase,
) : MenuConfigurationDataSource {
    override suspend fun getLoggedMenuConfiguration(): MenuConfigurationDTO? {

        return try {
            // An enabled flag selects the V2 file and a disabled one selects the original file, so
            // both layouts must stay valid DTO JSON.
            val configuration = getLoggedMenuFlagStateUseCase.getFlagState().isEnabled
                .let { isMenuV2Enabled ->
                    val fileName = if (!isMenuV2Enabled) {
                        LOGGED_MENU_CONFIGURATION
                    } else {
                        LOGGED_MENU_CONFIGURATION_V2
                    }
                    reader.read(fileName)
                }

            Gson().fromJson(configuration, MenuConfigurationDTO::class.java)
        } catch (e: RuntimeException) {
            null
        }
    }

    /**
     * Unlike the logged variant, this does not suspend and consults no flag.
     */
    override fun getUnloggedMenuConfiguration(): MenuConfigurationDTO? {
        return try {
            val configuration = reader.read(fileName = UN_LOGGED_MENU_CONFIGURATION)
            Gson().fromJson(configuration, MenuConfigurationDTO::class.java)
        } catch (e: RuntimeException) {
            null
        }
    }

    public companion object {
        public const val LOGGED_MENU_CONFIGURATION: String = "logged_navigation_menu.json"
        public const val LOGGED_MENU_CONFIGURATION_V2: String = "logged_navigation_menu_favorite_plus_changed.json"
        public const val UN_LOGGED_MENU_CONFIGURATION: String = "un_logged_navigation_menu.json"
    }
}
