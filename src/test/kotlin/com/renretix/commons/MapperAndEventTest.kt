package com.renretix.commons

import com.renretix.commons.datatransmission.Event
import com.renretix.commons.util.mapper.DictionaryMapper
import com.renretix.commons.util.mapper.Mapper
import com.renretix.commons.util.mapper.MapperFactory
import com.renretix.commons.util.mapper.map
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class MapperAndEventTest {

    private class Price(val cents: Int)

    private class PriceText : Mapper<Price, String>() {
        override fun map(t: Price): String = "${getArgument<String>(0) ?: "$"} ${t.cents / 100}.${t.cents % 100}"
    }

    @Test
    fun registeredMappersMapWithTheirArgumentsAndMissingOnesFail() {
        MapperFactory.addMappers(object : DictionaryMapper {
            override val mapper = mapOf<Pair<*, *>, Mapper<*, *>>((Price::class to String::class) to PriceText())
        })

        assertEquals("€ 12.50", Price(1250).map<Price, String>("€"))
        assertEquals(listOf("$ 1.0", "$ 2.0"), listOf(Price(100), Price(200)).map<Price, String>())
        assertThrows(IllegalArgumentException::class.java) { Price(1).map<Price, Int>() }
    }

    @Test
    fun anEventGivesItsContentOnce() {
        val event = Event("confirmed")
        assertFalse(event.hasBeenHandled)
        assertEquals("confirmed", event.getContentIfNotHandled())
        assertTrue(event.hasBeenHandled)
        assertNull(event.getContentIfNotHandled())
    }
}
