package com.renretix.my_account.services.model.response

/**
 * The address of the user's new photo.
 */
data class EditPhotoResponse(val url: String)
