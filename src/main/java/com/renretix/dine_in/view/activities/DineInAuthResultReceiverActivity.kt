/*
 * Reads a deeplink argument from its launch intent and calls the dine-in flow's start on first
 * creation. When a result arrives, RESULT_OK hands the stored argument to startWith, and any other
 * code finishes the activity.
 */
package com.renretix.dine_in.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renretix.dine_in.businesslogic.entities.DineInDeeplinkArg
import dagger.hilt.android.AndroidEntryPoint
import flows.DineInFlows
import javax.inject.Inject

@AndroidEntryPoint
internal class DineInAuthResultReceiverActivity : AppCompatActivity() {

    companion object {
        private const val EXT_UI_DATA = "extra_ui_data"
    }

    private var dineInArg: DineInDeeplinkArg? = null

    @Inject
    lateinit var dineInFlows: DineInFlows

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // With no argument in the intent, an OK result does nothing and the activity stays
            // open.
            dineInArg?.let {
                dineInFlows.startWith(this, it)
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.extras?.getParcelable<DineInDeeplinkArg>(EXT_UI_DATA).also {
            dineInArg = it
        }
        // Only on a fresh launch, so recreation from saved state does not call start again.
        if (savedInstanceState == null) {
            dineInFlows.start(this)
        }
    }
}
