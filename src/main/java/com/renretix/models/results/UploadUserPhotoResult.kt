package com.renretix.models.results

import com.google.gson.annotations.SerializedName

/**
 * Server answer to a profile photo upload: the URL of the stored avatar.
 */
class UploadUserPhotoResult : WSResult() {
    @SerializedName("avatar")
    var avatar: String? = null
}
