package com.instabug.common.photopicker

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import core.InternalScreen
import screen.ScreenSetup

/**
 * Photo picker activity that launches the system photo picker
 */
class PhotoPickerActivity : ComponentActivity(), InternalScreen {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen setup runs before the picker is registered and launched.
        ScreenSetup.configure(this)

        // Registration must happen in onCreate, before the activity is started; the picked image
        // goes back as the result's data, and the activity finishes.
        val pickMedia = registerForActivityResult(PickVisualMedia()) { uri ->
            setResult(if (uri != null) RESULT_OK else RESULT_CANCELED, Intent().setData(uri))
            finish()
        }

        // Launch the photo picker, once: a recreated activity gets the running picker's result
        // through the registration above.
        if (savedInstanceState == null) {
            pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        }
    }
}
