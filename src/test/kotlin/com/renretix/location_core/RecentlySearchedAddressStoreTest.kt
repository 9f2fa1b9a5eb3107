@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_core

import org.robolectric.RuntimeEnvironment
import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.services.cache.LocationCorePreferencesImpl_Factory
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl_Factory
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_core.services.datasoruce.RecentlySearchedAddressLocalDataSourceImpl_Factory
import com.renretix.location_core.services.dtos.RecentlySearchedAddressDto
import com.renretix.location_core.utils.SystemDateTime
import com.renretix.models.location.datasources.LocalPersistence
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Recently searched addresses: data source -> location preferences -> files of the app context. */
@RunWith(RobolectricTestRunner::class)
class RecentlySearchedAddressStoreTest {

    private var clock = 1_000L

    private val dataSource = RecentlySearchedAddressLocalDataSourceImpl_Factory.newInstance(
        LocationCorePreferencesImpl_Factory.newInstance(LocalPersistence(RuntimeEnvironment.getApplication())),
        object : SystemDateTime {
            override fun now() = clock++
        }
    )

    @Test
    fun `saved addresses are kept newest first, at most three, and stamped`() = runBlocking {
        listOf("a", "b", "c", "d").forEach { dataSource.save(RecentlySearchedAddressDto(id = it, name = "street $it")) }

        val list = dataSource.getList()!!
        assertEquals(listOf("d", "c", "b"), list.map { it.id })
        assertEquals(1_003L, list.first().creationDate)
        assertEquals("street c", dataSource.getById("c")!!.name)
    }

    @Test
    fun `a repeated id moves to the front, remove and clean drop entries`() = runBlocking {
        listOf("a", "b", "c", "a").forEach { dataSource.save(RecentlySearchedAddressDto(id = it)) }
        assertEquals(listOf("a", "c", "b"), dataSource.getList()!!.map { it.id })

        dataSource.remove("c")
        assertEquals(listOf("a", "b"), dataSource.getList()!!.map { it.id })

        dataSource.clean()
        assertNull(dataSource.getList())
    }

    @Test
    fun `the repository finds saved searches by street and door, ignoring accents and case`() = runBlocking {
        val repository = RecentlySearchedAddressRepositoryImpl_Factory.newInstance(dataSource)
        repository.save(RecentlySearchedAddress(id = "a", street = "Avenida Rivera", door = "2020", latitude = -34.9, longitude = -56.2, areaId = 17L))
        repository.save(RecentlySearchedAddress(id = "b", street = "Bulevar Artigas", door = "10", latitude = -34.8, longitude = -56.1))

        val found = (repository.search(" avenida RIVERÁ ") as Result.Success).value
        assertEquals(listOf("a"), found.map { it.id })
        assertEquals(17L, found.single().areaId)
        assertEquals("Avenida Rivera 2020", found.single().toDoorNumberAddressString())
        assertEquals(2, (repository.search("") as Result.Success).value.size)
    }
}
