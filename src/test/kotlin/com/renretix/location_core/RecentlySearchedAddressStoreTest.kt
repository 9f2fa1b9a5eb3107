@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_core

import org.robolectric.RuntimeEnvironment
import com.renretix.location_core.services.cache.LocationCorePreferencesImpl_Factory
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
}
