/*
 * Describes a sender; every field has a default, so a bare instance hides its profile image.
 */
package com.renretix.chat.data.model.backbone

import com.renretix.models.extensions.empty

data class SenderData(
    var senderId: String = String.empty(),
    var senderName: String = String.empty(),
    var profileUrl: String = String.empty(),
    var showProfileImage: Boolean = false,
)
