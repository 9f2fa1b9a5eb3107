/*
 * Activity-result contract that opens the image cropper on a photo's url and returns the cropped
 * image Uri. It returns null when the crop screen does not finish with RESULT_OK. The crop is
 * fixed to a 1:1 oval with flipping and rotation disabled. Results are kept between 200 and 1024
 * pixels per side.
 */
package com.renretix.my_account.ui.edit.photo.util.crop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.renretix.my_account.R
import com.renretix.my_account.services.model.Photo
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

internal class CropPhoto : ActivityResultContract<Photo, Uri?>() {

    override fun createIntent(context: Context, photo: Photo): Intent =
        getCropImageIntent(context, photo)

    private fun getCropImageIntent(context: Context, photo: Photo): Intent {
        // The photo url is parsed with toUri, so the cropper opens whatever scheme that string
        // holds.
        return CropImage.activity(photo.url.toUri())
            .setCropShape(CropImageView.CropShape.OVAL)
            .setScaleType(CropImageView.ScaleType.CENTER_CROP)
            .setAllowFlipping(false)
            .setAllowRotation(false)
            .setFixAspectRatio(true)
            .setAspectRatio(ASPECT_CROP_IMAGE, ASPECT_CROP_IMAGE)
            .setMaxCropResultSize(MAX_CROP_IMAGE, MAX_CROP_IMAGE)
            .setMinCropResultSize(MIN_CROP_IMAGE, MIN_CROP_IMAGE)
            .setBorderLineColor(ContextCompat.getColor(context, R.color.red))
            .setActivityTitle(context.getString(R.string.app_label))
            .setCropMenuCropButtonTitle(context.getString(R.string.accept))
            .getIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Cancel or any other non-OK code yields null before the intent is read.
        if (resultCode != Activity.RESULT_OK) return null

        // On success, the cropper's result is extracted from the returned intent.
        return CropImage.getActivityResult(intent).uri
    }

    companion object {
        private const val ASPECT_CROP_IMAGE = 1
        private const val MAX_CROP_IMAGE = 1024
        private const val MIN_CROP_IMAGE = 200
    }
}
