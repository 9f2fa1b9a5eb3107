package entrypoint

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

/** Sets keys on the app's crash reports (Crashlytics); a missing value is sent empty. */
class WebViewCrashReporter @Inject constructor() {

    fun setCustomKey(key: String, value: String?) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value.orEmpty())
    }
}
