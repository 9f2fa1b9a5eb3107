// Stand-in for the app's LaunchDarkly registration (the feature-flag service's hook, in a module the tree does not
// hold; the SDK is not among the app's libraries and no flag the app reads comes from it): the screen that calls it
// registers with no flag service, and its flags come from the app's own flag manager as elsewhere.
package featureflags

import android.app.Activity

/** Registers the screen with the feature-flag service: nothing to register with here. */
fun Activity.registerLaunchDarkly() = Unit
