package com.renretix.baseui.dialogs

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.models.models.Session

/**
 * Base of the app's dialogs: a [DialogFragment] that, once attached, holds the app's fonts and the
 * user's session for the dialogs that style their texts or read the user (the session stays null
 * while the app's object graph isn't started).
 */
open class BaseDialogFragment : DialogFragment() {

    @JvmField
    protected var fontsUtil: FontsUtil? = null

    @JvmField
    protected var session: Session? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fontsUtil = FontsUtil(context)
        session = PeyaGlobalContext.getOrNull()?.koin?.getOrNull(Session::class)
    }
}
