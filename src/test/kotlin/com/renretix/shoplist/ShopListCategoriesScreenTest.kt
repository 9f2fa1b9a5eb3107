package com.renretix.shoplist

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.factory.LocalComponent
import com.renretix.alchemist.ui.view.RootState
import com.renretix.models.utils.wrappers.Result
import com.renretix.shoplist.businesslogic.repositories.ShopListCategoriesRepository
import com.renretix.shoplist.businesslogic.usecases.GetCategoriesComponent
import com.renretix.shoplist.businesslogic.viewmodels.ShopListCategoriesViewModel
import com.renretix.shoplist.services.dtos.shoplist.component.ShopListTypes
import com.renretix.shoplist.view.navigation.ShopListCategoriesArguments
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The categories screen of a business type (the categories deep link opens it): its view model
 * shows the list component's children as the screen's components, and the empty state when the
 * list holds none or the request fails.
 */
@RunWith(RobolectricTestRunner::class)
class ShopListCategoriesScreenTest {

    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    private val asked = mutableListOf<Pair<String, String?>>()

    private fun viewModel(answer: Result<Component>): ShopListCategoriesViewModel {
        val repository = object : ShopListCategoriesRepository {
            override fun fetchCategoriesComponents(businessType: String, hash: String?) =
                flowOf(answer).also { asked += businessType to hash }
        }
        return ShopListCategoriesViewModel(GetCategoriesComponent(repository), EventBusImpl(owner))
    }

    private fun category(id: String) = LocalComponent.Builder().type(ShopListTypes.EMPTY).id(id).build()

    private fun list(vararg categories: Component) =
        LocalComponent.Builder().type(ShopListTypes.LIST).id("categories").children { categories.toList() }.build()

    @Test
    fun `the categories of the business type become the screen's components`() {
        val viewModel = viewModel(Result.Success(list(category("c1"), category("c2"))))

        viewModel.setArguments(ShopListCategoriesArguments("groceries", "h1"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("groceries" to "h1"), asked)
        assertEquals(listOf("c1", "c2"), (viewModel.state.value as RootState.Components).components.map { it.id })
    }

    @Test
    fun `a list without categories shows the empty state`() {
        val viewModel = viewModel(Result.Success(list()))

        viewModel.setArguments(ShopListCategoriesArguments("groceries", null))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RootState.Empty, viewModel.state.value)
    }

    @Test
    fun `a failed request shows the empty state instead of loading on`() {
        val viewModel = viewModel(Result.Failure())

        viewModel.setArguments(ShopListCategoriesArguments("groceries", null))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RootState.Empty, viewModel.state.value)
    }
}
