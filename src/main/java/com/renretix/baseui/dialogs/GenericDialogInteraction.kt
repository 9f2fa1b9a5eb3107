/*
 * Callback that GenericDialog calls after dismissing itself on a button click.
 */
package com.renretix.baseui.dialogs

interface GenericDialogInteraction {
    fun onDialogAction()
}
