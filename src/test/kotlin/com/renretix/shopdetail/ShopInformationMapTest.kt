package com.renretix.shopdetail

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.google.android.gms.maps.MapView
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import com.renretix.models.models.utils.Location
import com.renretix.shopdetail.shopinformation.ShopInfoDataHolder
import com.renretix.shopdetail.shopinformation.ShopInformationMapActivity
import com.renretix.testing.descendants
import com.renretix.testing.playservices.ShadowMapView
import java.io.ByteArrayOutputStream
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow

/**
 * The shop information's map (ShopInformationMapActivity, as the information screen opens it): once the shop's logo
 * has loaded, the shop is marked with its name at its coordinates beside the user's location, and the camera frames
 * both. Runs on the app's own application with the feature modules, in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class, shadows = [ShadowMapView::class], instrumentedPackages = ["com.google.android.gms.maps"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShopInformationMapTest {

    /** The image host the shop's logo is read from. */
    private val images = MockWebServer()

    @Before
    fun startTheApp() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
        BaseInitializedActivity.initialized = true
        val logo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val png = ByteArrayOutputStream().also { logo.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        images.enqueue(MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png)))
        images.start()
    }

    @After
    fun tearDown() {
        BaseInitializedActivity.initialized = false
        stopKoin()
        images.shutdown()
    }

    @Test
    fun theShopIsMarkedAtItsCoordinates() {
        // Pizzeria Rambla (the data set's shop 101), seen from the user's place in Pocitos.
        val holder = ShopInfoDataHolder(-34.9155, -56.1565, "Pizzeria Rambla", Location(-34.9105, -56.16), images.url("/logo.png").toString())
        val intent = ShopInformationMapActivity.createIntent(RuntimeEnvironment.getApplication(), holder)
        val screen = Robolectric.buildActivity(ShopInformationMapActivity::class.java, intent).setup().get()
        val map = { descendants(screen.window.decorView).filterIsInstance<MapView>().firstOrNull()?.let { Shadow.extract<ShadowMapView>(it) } }

        val until = System.currentTimeMillis() + 20_000
        while ((map()?.markers?.size ?: 0) < 2 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        val markers = map()!!.markers
        assertEquals(markers.map { it.title }.toString(), 2, markers.size)
        val shop = markers.single { it.title == "Pizzeria Rambla" }
        assertEquals(-34.9155, shop.position.latitude, 1e-9)
        assertEquals(-56.1565, shop.position.longitude, 1e-9)
        // The camera frames the shop and the user: it centres between them.
        assertEquals((-34.9155 + -34.9105) / 2, map()!!.camera.target.latitude, 1e-6)
    }
}
