/*
 * Opens the personal-data deeplink, passing the caller's origin extra along as a query parameter.
 * Whatever result code comes back is set as this activity's own result, and the activity then
 * closes. onCreate starts the navigation and onActivityResult ends the round trip.
 */
package com.renretix.my_profile.views.features.tasks.handlers

import android.content.Intent
import android.os.Bundle
import deeplinks.DeepLinkBuilder
import deeplinks.DeepLinkRouter
import extensions.clean

/**
 * Opens the personal data deeplink and passes its result back to the caller.
 */
internal class PersonalDataResultReceiverActivity : BaseResultActivity() {

    /**
     * Must be assigned before onCreate runs, because reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var deeplinkRouter: DeepLinkRouter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the code is relayed. The Intent returned by the opened screen is not handed on to
        // this activity's caller.
        setResult(resultCode)

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val deeplinkBuilder = DeepLinkBuilder().apply {
            appendPath(DEEPLINK_PERSONAL_DATA)
            addParameter(DEEPLINK_ORIGIN, intent.extras?.getString(EXTRA_ORIGIN).clean())
        }

        deeplinkRouter.navigate(
            activity = this,
            url = deeplinkBuilder.build(false),
            checkSession = false,
        )
    }

    companion object {
        private const val DEEPLINK_PERSONAL_DATA = "my-account/personal-data"
        private const val DEEPLINK_ORIGIN = "origin"
        private const val EXTRA_ORIGIN = "extra_origin"
    }

}
