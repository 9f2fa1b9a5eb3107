package com.instabug.common.photopicker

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

        // Registration must happen in onCreate, before the activity is started; the picked result
        // is ignored.
        val pickMedia = registerForActivityResult(PickVisualMedia()) { }

        // Launch the photo picker
        pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
    }
}
