/*
 * Bundles the three onActivityResult arguments so providers receive one value.
 */
package com.renretix.useraccount.v2.delivery.linkaccount.social.provider

import android.content.Intent

data class ActivityResultData(val requestCode: Int, val resultCode: Int, val data: Intent?)
