package com.renretix.shoplist

import com.google.gson.Gson
import com.renretix.home.network.InitialDataResult
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager_Factory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's start keeps the initial data (channels, verticals, categories) for the shop list. */
class InitialDataManagerTest {

    private val initialDataJson = """
        {"businessCategory": [
            {"id": 1, "name": "Pizza", "businessType": "RESTAURANT", "layout": "CAROUSEL"},
            {"id": 2, "name": "Fruit", "businessType": "GROCERIES", "layout": "STANDARD"},
            {"id": 3, "name": "Sushi", "businessType": "RESTAURANT", "layout": "STANDARD"}],
         "channels": [{"slug": "promos", "index": 2}, {"slug": "new", "index": 1}],
         "foodCategory": [],
         "verticals": [{"id": 4, "businessType": "GROCERIES"}, {"id": 5, "businessType": "RESTAURANT"}]}
    """

    @Test
    fun initialDataFromTheServiceIsKeptAndServedByBusinessType() {
        val manager = InitialDataManager_Factory.create().get()
        assertTrue(manager.shouldUpdateData())

        manager.setup(Gson().fromJson(initialDataJson, InitialDataResult::class.java))

        assertEquals(listOf("Pizza", "Sushi"), manager.getBusinessCategories("RESTAURANT").map { it.name })
        assertEquals(3, manager.getBusinessCategories().size)
        assertEquals("new", manager.getDeepLinkChannel("new")!!.slug)
        assertNull(manager.getDeepLinkChannel("missing"))
        assertEquals(5, manager.getDefaultVertical().id)
        assertEquals(4, manager.getVertical("groceries")!!.id)
        // setup leaves the stale flag alone; a setter clears it, invalidateData raises it again.
        assertTrue(manager.shouldUpdateData())
        manager.setVerticals(manager.getVerticals())
        assertFalse(manager.shouldUpdateData())
        manager.invalidateData()
        assertTrue(manager.shouldUpdateData())
    }

    @Test
    fun withoutARestaurantVerticalTheFakeOneIsTheDefault() {
        val manager = InitialDataManager_Factory.newInstance()
        manager.setVerticals(emptyList())
        assertEquals("RESTAURANT", manager.getDefaultVertical().businessType)
        assertNull(manager.getVertical("drinks"))
    }
}
