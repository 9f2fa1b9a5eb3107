package com.renretix.challenges.delivery.extensions

import com.renretix.challenges.delivery.model.PlayMessageInfo
import com.renretix.challenges.domain.entities.PlayInfo

/**
 * The domain subtitle becomes the UI subtitle; image, title and status pass through unchanged.
 */
fun PlayInfo.toPlayMessageInfo(): PlayMessageInfo {
    return PlayMessageInfo(
        image = image,
        title = title,
        subtitle = subtitle,
        status = status
    )
}
