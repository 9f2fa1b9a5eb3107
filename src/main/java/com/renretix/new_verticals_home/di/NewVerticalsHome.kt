/*
 * Wires the new verticals shop list into the app at startup. init first registers the
 * NewVerticalsShopListTypes and NewVerticalsShopListDialog values with the shared
 * ComponentTypeProvider. It then adds a deep link loader to the list Koin holds under the name
 * deeplinkHandlers, and finally calls startKoinPeya with the Android context and this feature's
 * modules. The provider and the handler list are read through getKoin() before startKoinPeya runs,
 * so a Koin container that already defines both must exist when init is called.
 */
package com.renretix.new_verticals_home.di

import android.app.Application
import com.renretix.alchemist.core.manager.ComponentTypeProvider
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya
import com.renretix.new_verticals_home.di.modules.shopListComponentsModule
import com.renretix.new_verticals_home.di.modules.shopListDialogsDefinitionsModule
import com.renretix.new_verticals_home.di.modules.shopListViewModelModule
import com.renretix.new_verticals_home.di.modules.viewDefinitionModule
import com.renretix.new_verticals_home.businesslogic.handlers.NewVerticalsHomeDeepLinkModuleLoader
import com.renretix.new_verticals_home.services.dtos.NewVerticalsShopListTypes
import com.renretix.new_verticals_home.view.component.dialog.NewVerticalsShopListDialog
import org.koin.core.qualifier.named

public class NewVerticalsHome {
    companion object : PeyaKoinComponent {
        /**
         * The provider is resolved on first access, which happens in init.
         * LazyThreadSafetyMode.NONE takes no lock, so that first access is only guarded when it
         * comes from a single thread.
         */
        private val componentTypeProvider: ComponentTypeProvider by lazy(LazyThreadSafetyMode.NONE) {
            getKoin().get<ComponentTypeProvider>()
        }
        private val shopListModules = listOf(
            serviceCoreModule,
            shopListHandlers,
            shopListApiClient,
            shopListDataSource,
            shopListRepositoriesModule,
            shopListUseCasesModule,
            shopListViewModelModule,
            shopListDialogsDefinitionsModule,
            shopListComponentsModule,
            viewDefinitionModule,
        )

        private val internalModule = listOf(
            helpersModule,
            dataSourceModule,
        )

        fun init(app: Application) {
            componentTypeProvider.addComponentTypes(NewVerticalsShopListTypes.values().toList())
            componentTypeProvider.addDialogTypes(NewVerticalsShopListDialog.values().toList())
            // The shop list's deep links (shop list, filters, dialogs) join the shared list the
            // router searches, as the other features register theirs.
            getKoin().get<MutableList<Any>>(named("deeplinkHandlers")).add(NewVerticalsHomeDeepLinkModuleLoader())
            startKoinPeya {
                androidContext(app)
                // The two lists are joined with + into one list, so the shop list modules and the
                // helper and data source modules load together in a single startKoinPeya call.
                modules(shopListModules + internalModule)
            }
        }
    }
}
