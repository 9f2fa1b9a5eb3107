package com.renretix.presenters

import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.Shop
import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.presenters.information.InformationContextWrapper
import com.renretix.presenters.information.InformationContract
import com.renretix.presenters.information.InformationPresenter
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import com.renretix.testing.fake
import com.renretix.testing.fakeWithArgs
import com.renretix.testing.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shop's information (the legacy information presenter): once the shop has loaded, resuming the information gives
 * the view the shop and the cash label that the information's resources word.
 */
@RunWith(RobolectricTestRunner::class)
class InformationPresenterTest {

    private val app = RuntimeEnvironment.getApplication()
    private val shop = Shop().apply { id = 101; name = "Pizzeria Rambla" }
    private val location = fake<LocationDataRepository> { if (it == "getCurrency") "UYU" else null }

    @Before
    fun setUp() {
        startKoinPeya {
            androidContext(app)
            modules(module {
                single<ShopDataRepository> { fake { if (it == "get") Response.Success(shop) else null } }
                single { location }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun resumingTheInformationGivesTheViewTheCashLabel() {
        var shown: List<Any?>? = null
        val view = fakeWithArgs<InformationContract.View> { name, args -> if (name == "resumeRestaurantInfo") shown = args.toList(); null }
        val presenter = InformationPresenter(Session(), TaskSchedulerImpl(), InformationContextWrapper(app, location))
        presenter.init(101)
        presenter.start(view)

        presenter.resumeRestaurantInfo()
        settleUntil("the shop's information") { shown != null }
        assertEquals(listOf(shop, app.getString(com.renretix.R.string.cash)), shown)
    }
}
