package com.renretix.baseui.dialogs

import androidx.fragment.app.DialogFragment

/** Base of the app's dialogs: a plain [DialogFragment] that the dialogs of every module extend. */
open class BaseDialogFragment : DialogFragment()
