package com.renretix.activities

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.renretix.R
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account's address list: it shows the addresses of the current country, and deleting the picked one
 * removes it on the server and from the list, stores the remaining ones and closes with RESULT_OK; no address
 * (an empty list) shows the empty state.
 * Pending: UserAddressesActivity joins the build with the legacy unit's next subset.
 */
@RunWith(RobolectricTestRunner::class)
class UserAddressesActivityTest {

    private class FakeUserAddressRepository(var addresses: Result<List<Address>?>) : UserAddressRepository {
        val deleted = mutableListOf<Long>()
        var askedCountry: Long? = null
        override suspend fun getAddressById(addressId: Long?): Address? = null
        override suspend fun getUserAddresses(countryId: Long?): Result<List<Address>?> {
            askedCountry = countryId
            return addresses
        }
        override suspend fun createValidatedAddress(address: Address, areaIdToOverride: Long?): Result<Long?> = Result.Failure()
        override suspend fun updateValidatedAddress(address: Address, areaIdToOverride: Long?): Result<Long?> = Result.Failure()
        override suspend fun deleteUserAddresses(addressesId: List<Long>): Result<List<Long>> {
            deleted += addressesId
            return Result.Success(addressesId)
        }
    }

    private val home = Address.Builder().id(1L).street("Rivera").doorNumber("100").alias("Home").build()
    private val work = Address.Builder().id(2L).street("Colonia").doorNumber("200").alias("Work").build()
    private val repository = FakeUserAddressRepository(Result.Success(listOf(home, work)))
    private var storedLocations: List<*>? = null

    /** Only the members the screen calls answer; the country is 3. */
    private val locationDataRepository = Proxy.newProxyInstance(
        LocationDataRepository::class.java.classLoader, arrayOf(LocationDataRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getCountryId" -> 3L
            "setMyLocations" -> { storedLocations = args[0] as List<*>; null }
            else -> null
        }
    } as LocationDataRepository

    private val flows = Proxy.newProxyInstance(
        LocationMonolithFlows::class.java.classLoader, arrayOf(LocationMonolithFlows::class.java)
    ) { _, _, _ -> null } as LocationMonolithFlows

    @Before
    fun startKoin() {
        BaseInitializedActivity.setInitializationFlag(true)
        PeyaGlobalContext.start(koinApplication {
            modules(module {
                single<UserAddressRepository> { repository }
                single { locationDataRepository }
                single { flows }
            })
        })
    }

    @After
    fun stopKoin() = PeyaGlobalContext.stop()

    private fun launch(): UserAddressesActivity {
        val intent = UserAddressesActivity.getIntent(RuntimeEnvironment.getApplication(), UserAddressState.NONE, MapTrackingOrigin.ACCOUNT)
        return Robolectric.buildActivity(UserAddressesActivity::class.java, intent).setup().get()
    }

    @Test
    fun deletingThePickedAddressRemovesItAndClosesWithOk() {
        val activity = launch()
        val rows = activity.findViewById<LinearLayout>(R.id.linearLayoutMyAddressesContent)
        assertEquals(3L, repository.askedCountry)
        assertEquals(2, rows.childCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.linearLayoutMyAddressesDeleteEditButtons).visibility)

        rows.getChildAt(0).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linearLayoutMyAddressesDeleteEditButtons).visibility)
        activity.findViewById<View>(R.id.imageButtonDeleteMyAddress).performClick()

        assertEquals(listOf(1L), repository.deleted)
        assertEquals(1, rows.childCount)
        assertEquals(listOf(work), storedLocations)
        activity.finish()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun anEmptyListShowsTheEmptyState() {
        repository.addresses = Result.Success(emptyList())
        val activity = launch()
        assertEquals(0, activity.findViewById<LinearLayout>(R.id.linearLayoutMyAddressesContent).childCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textViewNoAddressesHeader).visibility)
        assertTrue(activity.findViewById<View>(R.id.imageView_NoAddresses).visibility == View.VISIBLE)
    }
}
