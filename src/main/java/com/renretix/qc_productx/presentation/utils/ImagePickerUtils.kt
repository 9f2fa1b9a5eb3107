package com.renretix.qc_productx.presentation.utils

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.renretix.qc_productx.presentation.productDetail.ui.screens.productDetail.BusinessStateAction
import java.io.ByteArrayOutputStream

/**
 * The prescription photo of the product page: taken with the camera or picked from the gallery, handed to
 * [uploadImagePathCallback] as the image's bytes. [register] must run in the activity's onCreate.
 */
class ImagePickerUtils(private val activity: ComponentActivity) {

    var uploadImagePathCallback: (BusinessStateAction) -> Unit = {}

    private lateinit var takePicture: ActivityResultLauncher<Void?>
    private lateinit var pickImage: ActivityResultLauncher<String>

    fun register() {
        takePicture = activity.registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            bitmap?.let {
                val bytes = ByteArrayOutputStream().also { out -> it.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out) }
                uploadImagePathCallback(BusinessStateAction.File(bytes.toByteArray()))
            }
        }
        pickImage = activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { activity.contentResolver.openInputStream(it)?.use { stream -> stream.readBytes() } }
                ?.let { uploadImagePathCallback(BusinessStateAction.File(it)) }
        }
    }

    fun takePhoto() = takePicture.launch(null)

    fun pickFromGallery() = pickImage.launch(IMAGES)

    private companion object {
        const val JPEG_QUALITY = 90
        const val IMAGES = "image/*"
    }
}
