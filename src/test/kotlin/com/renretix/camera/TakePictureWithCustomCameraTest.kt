package com.renretix.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import com.renretix.camera.view.activities.SimpleCameraActivity
import com.renretix.camera.view.activityresultcontracts.PictureRequest
import com.renretix.camera.view.activityresultcontracts.TakePictureWithCustomCamera
import com.renretix.camera.view.activityresultcontracts.pictureRequest
import com.renretix.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The camera request as its callers launch it: the contract opens the camera screen with the
 * request, and reads the accepted picture's Uri (or nothing) back from the screen's result.
 */
@RunWith(RobolectricTestRunner::class)
class TakePictureWithCustomCameraTest {

    private val request = pictureRequest {
        width { 720 }
        height { 1280 }
        cropEnabled { true }
        fileFormat { PictureRequest.FormatFile.PNG }
    }

    private fun launch(): SimpleCameraActivity {
        val intent = TakePictureWithCustomCamera().createIntent(RuntimeEnvironment.getApplication(), request)
        return Robolectric.buildActivity(SimpleCameraActivity::class.java, intent).setup().get()
    }

    @Test
    fun `the contract opens the camera screen with the request and reads its result`() {
        val contract = TakePictureWithCustomCamera()
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), request)
        assertEquals(SimpleCameraActivity::class.java.name, intent.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(request, intent.getParcelableExtra<PictureRequest>("PICTURE_REQUEST_DATA"))

        val picture = Uri.parse("file:///cache/tmp_image_file.png")
        assertEquals(picture, contract.parseResult(Activity.RESULT_OK, Intent().putExtra("PICTURE_RETURN_URI", picture)))
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, null))
        assertNull(contract.parseResult(Activity.RESULT_OK, null))
    }

    @Test
    fun `the screen shows the capture controls and going back returns no picture`() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val activity = launch()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val capture = root.first<ImageButton>()
        val textButtons = root.all<Button>().filter { it !is CheckBox }
        assertEquals(View.VISIBLE, capture.visibility)
        // Take again and Use picture show only once a picture is taken.
        assertEquals(listOf(View.GONE, View.GONE), textButtons.map { it.visibility })

        tap(activity.window.decorView, "Back")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    private inline fun <reified T : View> View.all(): List<T> = descendants(this).filterIsInstance<T>()

    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    private inline fun <reified T : View> View.first(): T = all<T>().first()

    @Test
    fun `without a camera the screen returns no picture`() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = launch()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
