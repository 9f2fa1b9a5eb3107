/*
 * Shows a full-screen surface in the overlay color with the rebranding timeout content, and closes
 * the activity when that content invokes its callback.
 */
package com.renretix.joker.view.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.renretix.R

internal class JokerRebrandingTimeoutActivity: ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Surface (
                modifier = Modifier.fillMaxSize(),
                color = colorResource(id = R.color.joker_modal_overlay)
            ) {
                // finish is the only action handed to the content.
                RebrandingTimeoutContent { finish() }
            }
        }
    }

    companion object
}
