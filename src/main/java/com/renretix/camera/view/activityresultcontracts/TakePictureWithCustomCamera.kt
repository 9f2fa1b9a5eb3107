/*
 * Defines an activity result contract that opens SimpleCameraActivity with the PictureRequest as
 * an extra and returns the Uri that the activity sends back.
 */
package com.renretix.camera.view.activityresultcontracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.renretix.camera.view.activities.SimpleCameraActivity

class TakePictureWithCustomCamera : ActivityResultContract<PictureRequest, Uri?>() {

    override fun createIntent(context: Context, input: PictureRequest): Intent = Intent(context, SimpleCameraActivity::class.java).apply {
        putExtra("PICTURE_REQUEST_DATA", input)
    }

    /**
     * Any result code other than RESULT_OK gives null, and so does a missing result intent or a
     * missing extra.
     */
    override fun parseResult(resultCode: Int, result: Intent?): Uri? = when (resultCode) {
        Activity.RESULT_OK -> result?.getParcelableExtra("PICTURE_RETURN_URI")
        else -> null
    }

}
