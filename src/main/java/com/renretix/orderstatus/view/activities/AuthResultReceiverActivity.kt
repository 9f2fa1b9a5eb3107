/*
 * Declares an Activity with no overridden lifecycle methods and an empty companion object.
 */
package com.renretix.orderstatus.view.activities

import android.app.Activity

class AuthResultReceiverActivity : Activity() {

    companion object
}
