package com.renretix.fwf

import com.renretix.fwf.businesslogic.config.FwfProjectToken
import com.renretix.fwf.businesslogic.entities.FwfFeature
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl_Factory
import com.renretix.fwf.services.repositories.FwfRepositoryImpl
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.models.fwf.FwfResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FwfExecutorReadTest {

    private val executor = FwfExecutorImpl_Factory.newInstance(ReportHandlerImpl())

    @Before
    fun clear() {
        FwfRepositoryImpl().clearData()
    }

    private fun read(feature: String, default: Boolean, token: FwfProjectToken? = null): FwfResult? {
        var answer: FwfResult? = null
        if (token == null) executor.getFeature(feature, default) { answer = it }
        else executor.getFeature(token, feature, default) { answer = it }
        return answer
    }

    @Test
    fun aFlagWithNothingStoredAnswersTheCallersDefault() {
        assertTrue(read("and_new_flag", true)!!.isEnabled)
        assertFalse(read("and_other_flag", false)!!.isEnabled)
        assertEquals("and_new_flag", read("and_new_flag", true)!!.keyName)
    }

    @Test
    fun aStoredValueWinsOverALaterDefaultInItsOwnProjectOnly() {
        read("and_checkout", true)

        assertTrue(read("and_checkout", false)!!.isEnabled)
        assertFalse(read("and_checkout", false, FwfProjectToken("other-project"))!!.isEnabled)
    }

    @Test
    fun aListReadAnswersEachFeatureFromItsOwnDefaultOrStoredValue() {
        read("and_a", true)
        var answers: HashMap<String, FwfResult?>? = null
        executor.getListFeatures(listOf(FwfFeature("and_a", false), FwfFeature("and_b", false))) { answers = it }

        assertTrue(answers!!["and_a"]!!.isEnabled)
        assertFalse(answers!!["and_b"]!!.isEnabled)
    }
}
