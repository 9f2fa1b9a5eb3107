package com.renretix.location_flows

import android.app.Activity
import android.app.Application
import androidx.appcompat.R as AppCompatR
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renretix.location_core.businesslogic.usecases.ChangeCountry
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionViewModel
import com.renretix.location_flows.country_selection.delivery.views.activities.CountrySelectionActivity
import com.renretix.location_flows.country_selection.delivery.views.activities.CountrySelectionActivity_GeneratedInjector
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The country picker reaches its Hilt base: as it opens, its CountrySelectionViewModel comes from the Hilt view-model
 * factory (the component's map, as DaggerRenreTix_HiltComponents_SingletonC builds it from the location repository and
 * ChangeCountry) and lists the repository's available countries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CountryPickerHiltTest.HiltApp::class)
class CountryPickerHiltTest {

    @Test
    fun `the country picker gets its view model from the Hilt graph and lists the available countries`() {
        val controller = Robolectric.buildActivity(
            CountrySelectionActivity::class.java,
            CountrySelectionActivity.getIntent(org.robolectric.RuntimeEnvironment.getApplication(), false),
        )
        controller.get().setTheme(AppCompatR.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()

        val viewModel = ViewModelProvider(activity)[CountrySelectionViewModel::class.java]
        val state = viewModel.uiState.value as UiListState.HasData<CountrySelectionItem>
        assertEquals(listOf("Argentina", "Uruguay"), state.data.map { it.name })
    }

    class HiltApp : Application(), GeneratedComponentManager<Any> {
        private val component = object : HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            GeneratedComponent {
            override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
                override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this
                override fun build(): ActivityRetainedComponent = RetainedC()
            }
        }

        override fun generatedComponent(): Any = component
    }

    class RetainedC : ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        private val lifecycle = RetainedLifecycleImpl()
        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle
        override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
            override fun activity(activity: Activity): ActivityComponentBuilder = this
            override fun build(): ActivityComponent = ActivityC()
        }
    }

    class ActivityC : ActivityComponent, CountrySelectionActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint,
        GeneratedComponent {
        override fun injectCountrySelectionActivity(countrySelectionActivity: CountrySelectionActivity) {
        }

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                mapOf<Class<*>, Boolean>(CountrySelectionViewModel::class.java to true),
                object : ViewModelComponentBuilder {
                    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
                    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
                    override fun build(): ViewModelComponent = ViewModelC()
                },
            )
    }

    class ViewModelC : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            mapOf(CountrySelectionViewModel::class.java to Provider<ViewModel> { CountrySelectionViewModel(repository(), changeCountry()) })

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

    companion object {
        private fun country(id: Long, name: String, code: String) = Country().apply { this.id = id; this.name = name; this.code = code }

        private fun repository(): LocationDataRepository =
            Proxy.newProxyInstance(LocationDataRepository::class.java.classLoader, arrayOf(LocationDataRepository::class.java)) { _, method, _ ->
                when (method.name) {
                    "getAvailableCountries" -> linkedMapOf(1L to country(1, "Argentina", "ar"), 2L to country(2, "Uruguay", "uy"))
                    else -> null
                }
            } as LocationDataRepository

        private fun changeCountry(): ChangeCountry = object : ChangeCountry {
            override suspend fun invoke(country: Country, onlyDraft: Boolean) {}
        }
    }
}
