package com.renretix.camera.view.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Rational
import android.util.Size
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.renretix.camera.databinding.ActivitySimpleCameraBinding
import com.renretix.camera.utils.PermissionRequesterHelper
import com.renretix.camera.view.activityresultcontracts.PictureRequest
import com.renretix.camera.view.extensions.createTemporalFile
import kotlinx.coroutines.launch
import java.io.File

/**
 * The camera screen that [com.renretix.camera.view.activityresultcontracts.TakePictureWithCustomCamera]
 * opens: a back-camera preview with a capture button and a torch switch; once a picture is taken
 * the user accepts it (the screen returns its file's Uri) or takes it again. Going back, a denied
 * camera permission or a camera that can't be started return no picture.
 */
class SimpleCameraActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySimpleCameraBinding
    private lateinit var request: PictureRequest
    private val permissionRequester = PermissionRequesterHelper(this)
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    private var pictureFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        request = intent.getParcelableExtra(EXTRA_PICTURE_REQUEST) ?: PictureRequest()
        binding = ActivitySimpleCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showControls()
        binding.arrowBack.setOnClickListener { finishWithoutPicture() }
        binding.captureButton.setOnClickListener { takePicture() }
        binding.reDoPhoto.setOnClickListener { discardPicture() }
        binding.acceptPhoto.setOnClickListener { acceptPicture() }
        binding.torchCheckbox.setOnCheckedChangeListener { _, isChecked ->
            camera?.cameraControl?.enableTorch(isChecked)
        }
        lifecycleScope.launch {
            if (permissionRequester(Manifest.permission.CAMERA)) startCamera() else finishWithoutPicture()
        }
    }

    @Suppress("DEPRECATION")
    private fun startCamera() {
        // Without a camera implementation (or a camera) CameraX can't be set up: no picture then.
        val providerFuture = runCatching { ProcessCameraProvider.getInstance(this) }.getOrNull()
            ?: return finishWithoutPicture()
        providerFuture.addListener({
            val provider = runCatching { providerFuture.get() }.getOrNull() ?: return@addListener finishWithoutPicture()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.previewView.surfaceProvider) }
            val capture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetResolution(Size(request.width, request.height))
                .build()
            if (request.cropEnabled) capture.setCropAspectRatio(Rational(request.width, request.height))
            imageCapture = capture
            runCatching {
                provider.unbindAll()
                camera = provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
            }.onFailure { finishWithoutPicture() }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePicture() {
        val capture = imageCapture ?: return
        val file = createTemporalFile()
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        capture.takePicture(options, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                pictureFile = file
                showPictureAccept()
            }

            override fun onError(exception: ImageCaptureException) {
                file.delete()
                showControls()
            }
        })
    }

    private fun discardPicture() {
        pictureFile?.delete()
        pictureFile = null
        showControls()
    }

    private fun acceptPicture() {
        val file = pictureFile ?: return
        // The camera writes JPEG; a PNG request gets the picture written again in that format.
        if (request.fileFormat == PictureRequest.FormatFile.PNG) {
            BitmapFactory.decodeFile(file.path)?.let { bitmap ->
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, it) }
            }
        }
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PICTURE_URI, Uri.fromFile(file)))
        finish()
    }

    private fun finishWithoutPicture() {
        pictureFile?.delete()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun showControls() {
        binding.showControls = true
        binding.showPhotoAccept = false
    }

    private fun showPictureAccept() {
        binding.showControls = false
        binding.showPhotoAccept = true
    }

    companion object {
        /** The extra holding the [PictureRequest] the screen is opened with. */
        const val EXTRA_PICTURE_REQUEST = "PICTURE_REQUEST_DATA"

        /** The extra of the result holding the accepted picture's Uri. */
        const val EXTRA_PICTURE_URI = "PICTURE_RETURN_URI"

        private const val PNG_QUALITY = 100
    }
}
