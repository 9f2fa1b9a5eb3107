/*
 * Wraps an EmptyView as a no-argument function that calls its listener.
 */
package com.renretix.main.activities.customviews.emptyview

internal class EmptyViewCustomEmptyAction(private val emptyView: EmptyView): () -> Unit {
    override fun invoke() {
        emptyView.listener()
    }
}
