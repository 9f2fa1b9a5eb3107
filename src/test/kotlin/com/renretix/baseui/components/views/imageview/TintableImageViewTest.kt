package com.renretix.baseui.components.views.imageview

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TintableImageViewTest {

    @Test
    fun aViewDeclaredWithoutABackgroundIsRecolouredWhenPressed() {
        val view = TintableImageView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        val now = SystemClock.uptimeMillis()

        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))

        assertNotNull(view.colorFilter)
    }
}
