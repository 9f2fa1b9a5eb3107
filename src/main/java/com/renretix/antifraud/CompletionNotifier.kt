/*
 * Calls doPackageScan on the shared TrustDefender instance when profiling completes, ignoring the
 * result, which may be null.
 */
package com.renretix.antifraud

import com.threatmetrix.TrustDefender.EndNotifier
import com.threatmetrix.TrustDefender.Profile
import com.threatmetrix.TrustDefender.TrustDefender

class CompletionNotifier : EndNotifier {
    override fun complete(result: Profile.Result?) {
        TrustDefender.getInstance().doPackageScan()
    }
}
