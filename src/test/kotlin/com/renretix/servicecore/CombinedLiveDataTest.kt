package com.renretix.servicecore

import androidx.lifecycle.MutableLiveData
import com.renretix.servicecore.livedata.combinedLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CombinedLiveDataTest {

    @Test
    fun combinesOnlyOnceBothSourcesDeliveredThenOnEveryChange() {
        val fields = MutableLiveData<List<String>>()
        val onlyRequired = MutableLiveData<Boolean>()
        val emitted = mutableListOf<List<String>>()
        val combined = combinedLiveData(fields, onlyRequired) { all, required -> if (required) all.take(1) else all }
        combined.observeForever { emitted += it }

        fields.value = listOf("name", "address")
        assertEquals(emptyList<List<String>>(), emitted)

        onlyRequired.value = true
        fields.value = listOf("name", "address", "zip")
        onlyRequired.value = false

        assertEquals(listOf(listOf("name"), listOf("name"), listOf("name", "address", "zip")), emitted)
    }
}
