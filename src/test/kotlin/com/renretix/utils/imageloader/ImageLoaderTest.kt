package com.renretix.utils.imageloader

import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.renretix.baseui.R
import com.renretix.baseui.imageloader.implementations.GlideApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    @Test
    fun aLoadWithNothingToLoadShowsTheErrorImageAndReportsTheError() {
        val context = RuntimeEnvironment.getApplication()
        val imageView = ImageView(context)
        var failed = false
        var loaded = false

        ImageLoader(context).load(null as String?)
            .error(R.drawable.ic_icons_16_px_close)
            .callback(object : Callback() {
                override fun onSuccess() {
                    loaded = true
                }

                override fun onError() {
                    failed = true
                }
            })
            .into(imageView)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(failed)
        assertFalse(loaded)
        assertNotNull(imageView.drawable)
    }

    @Test
    fun loadsFromAScreenPauseWhileTheScreenIsStopped() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val requests = GlideApp.with(screen.get())
        assertFalse(requests.isPaused)

        screen.pause().stop()
        assertTrue(requests.isPaused)
    }
}
