package com.renretix.repository.verticaltext

import androidx.room.Room
import com.renretix.R
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.home.network.Vertical
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import com.renretix.servicecore.internal.core.errors.ErrorUIHandler
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.implementations.ErrorHandlerImpl_Factory
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import com.renretix.servicecore.repositories.VerticalTextRepository_Factory
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The vertical texts as the Hilt factory builds the manager over the database-backed vertical repository. */
@RunWith(RobolectricTestRunner::class)
class VerticalTextManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java)
        .allowMainThreadQueries()
        .setQueryExecutor(Runnable::run)
        .build()

    private val manager = VerticalTextManager_Factory.newInstance(
        VerticalTextRepository_Factory.newInstance(
            database,
            TaskSchedulerImpl(),
            ErrorHandlerImpl_Factory.newInstance(object : ErrorUIHandler {
                override fun showError(message: String) {}
                override fun show500Error() {}
                override fun showError(message: Int) {}
                override fun unavailableErrorNavigation() {}
            }),
            Schedulers.trampoline(),
            Schedulers.trampoline(),
        ),
    )

    @Before
    fun setUp() {
        startKoinPeya { androidContext(app) }
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    @Test
    fun theTextNamesTheVerticalOfTheBusinessType() {
        manager.update(
            listOf(
                Vertical(id = 1, businessType = "RESTAURANT", singular = "restaurant"),
                Vertical(id = 2, businessType = "GROCERIES", singular = "market"),
            ),
        )

        assertEquals("This market", manager.getVerticalText("groceries", VerticalType.THIS))
        assertEquals("The restaurant is closed", manager.getClosedItemText("RESTAURANT"))
        assertEquals("", manager.getVerticalText("PHARMACY", VerticalType.THIS))
    }

    @Test
    fun aClosedShopGetsTheClosedTextOfItsBusinessType() {
        fun closedShop(type: String) = Shop().apply {
            setOpened(Shop.ShopStatus.CLOSED.status)
            setNextHour("2026-12-13T14:30:00")
            setBusinessTypeId(type)
        }

        assertEquals(
            app.getString(R.string.profile_closed_restaurant),
            manager.getPreOrderShopSchedule(closedShop(BusinessType.RESTAURANT.value)),
        )
        assertEquals(
            app.getString(R.string.default_shop_closed_text),
            manager.getPreOrderShopSchedule(closedShop("GROCERIES")),
        )
    }

    @Test
    fun aClosedShopWithoutANextHourStillGetsTheClosedText() {
        // The favourites answer gives a closed shop an empty nextHour.
        val closedShop = Shop().apply {
            setOpened(Shop.ShopStatus.CLOSED.status)
            setNextHour("")
            setBusinessTypeId("GROCERIES")
        }

        assertEquals(app.getString(R.string.default_shop_closed_text), manager.getPreOrderShopSchedule(closedShop))
    }
}
