@file:JvmName("OmSdkDisplayViewabilitySessionKt")

package com.taltedex.adtechsdk.data.model

import com.taltedex.adtechsdk.domain.model.FriendlyObstructionType
import com.iab.omid.library.adsession.FriendlyObstructionPurpose

/**
 * Maps the SDK's generic [FriendlyObstructionType] to the specific [FriendlyObstructionPurpose]
 * required by the Open Measurement (OMSDK) library.
 *
 * @return The corresponding [FriendlyObstructionPurpose] enum from the OMSDK.
 */
internal fun FriendlyObstructionType.toOMIDPurpose(): FriendlyObstructionPurpose {
    // Exhaustive over the enum, so adding a FriendlyObstructionType fails to compile until it is
    // mapped here.
    return when (this) {
        FriendlyObstructionType.NOT_VISIBLE -> FriendlyObstructionPurpose.NOT_VISIBLE
        FriendlyObstructionType.CLOSE_AD -> FriendlyObstructionPurpose.CLOSE_AD
        // Media controls map to the video controls purpose.
        FriendlyObstructionType.MEDIA_CONTROLS -> FriendlyObstructionPurpose.VIDEO_CONTROLS
        FriendlyObstructionType.OTHER -> FriendlyObstructionPurpose.OTHER
    }
}
