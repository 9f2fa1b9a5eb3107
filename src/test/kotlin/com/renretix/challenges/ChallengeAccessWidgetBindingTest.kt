package com.renretix.challenges

import android.view.LayoutInflater
import com.renretix.challenges.databinding.AccessWidgetBinding
import com.renretix.challenges.databinding.AccessWidgetBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The challenge access widget that order status and the orders list show inflates through the
 * app's mapper, which reaches the challenges module's mapper.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeAccessWidgetBindingTest {

    @Test
    fun theAccessWidgetInflatesIntoItsBindingWithItsTexts() {
        val widget = AccessWidgetBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false)

        assertTrue(widget is AccessWidgetBindingImpl)
        assertSame(widget.widgetLayout, widget.root)
        assertEquals(R.id.accessTitle, widget.accessTitle.id)
    }

    @Test
    fun theMapperKnowsOnlyTheAccessWidgetLayout() {
        val mapper = DataBinderMapperImpl()
        assertEquals(R.layout.access_widget, mapper.getLayoutId("layout/access_widget_0"))
        assertEquals(0, mapper.getLayoutId("layout/dialog_challenge_terms_0"))
    }
}
