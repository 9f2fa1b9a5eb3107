package com.renretix.baseui.imageloader

import android.os.Looper
import android.widget.ImageView
import com.renretix.baseui.R
import com.renretix.baseui.extensions.load
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageViewLoadTest {

    @Test
    fun aFailedLoadShowsTheErrorImageAndCallsOnError() {
        val imageView = ImageView(RuntimeEnvironment.getApplication())
        var failed = false

        imageView.load(null) {
            placeholder(R.drawable.ic_icons_16_px_arrow_right)
            error(R.drawable.ic_icons_16_px_close)
            onError { failed = true }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(failed)
        assertNotNull(imageView.drawable)
    }
}
