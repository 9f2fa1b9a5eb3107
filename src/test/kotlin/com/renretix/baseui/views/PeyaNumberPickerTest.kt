package com.renretix.baseui.views

import android.view.View
import android.widget.TextView
import com.renretix.baseui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PeyaNumberPickerTest {

    @Test
    fun plusStepsUpAndReportsTheValueWhileMinusStopsAtTheMinimum() {
        val picker = PeyaNumberPicker(RuntimeEnvironment.getApplication(), null)

        picker.findViewById<View>(R.id.button_decrement).performClick()
        assertNull(picker.pickerEvents.value)

        picker.findViewById<View>(R.id.button_increment).performClick()
        assertEquals(PeyaNumberPicker.PickerEvent.OnUpdateItem(2), picker.pickerEvents.value)
        assertEquals("2", picker.findViewById<TextView>(R.id.text_current_value).text.toString())
    }

    @Test
    fun listenersHearEachStepAndTheMaximumReached() {
        val picker = PeyaNumberPicker(RuntimeEnvironment.getApplication(), null)
        val values = mutableListOf<Int>()
        var maxReached = 0
        picker.setMax(2)
        picker.setNumberPickerOnChangeListener(object : PeyaNumberPicker.OnNumberChangedListener {
            override fun onValueChanged(amount: Int) {
                values.add(amount)
            }
        })
        picker.setMaxQuantityReachedListener(object : PeyaNumberPicker.OnMaxQuantityListener {
            override fun onMaxQuantityReached() {
                maxReached++
            }
        })

        picker.findViewById<View>(R.id.button_increment).performClick()
        picker.findViewById<View>(R.id.button_increment).performClick()

        assertEquals(listOf(2), values)
        assertEquals(1, maxReached)
    }
}
