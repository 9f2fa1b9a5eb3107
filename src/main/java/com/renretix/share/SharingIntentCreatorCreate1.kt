/*
 * Builds a share Intent once the content's bundle has loaded, then passes it to the completion
 * callback instead of returning it.
 */
package com.renretix.share

import android.content.Intent
import android.net.Uri

public class SharingIntentCreator {
    public companion object {
        /** Creates the [Intent] with the shared content. */
        public fun create(sharingAction: SharingAction, content: SharingContent, completion: (Intent) -> Unit) {
            content.loadBundle { bundle ->
                val data = bundle.getString("data")

                val intent = Intent(sharingAction.action)
                    .putExtras(bundle)
                    .also { if (!data.isNullOrBlank()) {
                        it.setDataAndType(Uri.parse(data), content.type.value)
                    } else it.type = content.type.value
                    }
                    .also { if (!sharingAction.packageName.isNullOrBlank()) it.setPackage(sharingAction.packageName) }
                    .let { if (!sharingAction.packageName.isNullOrBlank()) it else Intent.createChooser(it, null)}
                    .let(sharingAction::prepare)


                completion(intent)
            }
        }
    }
}
