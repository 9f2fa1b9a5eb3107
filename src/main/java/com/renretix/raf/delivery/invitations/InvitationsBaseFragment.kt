package com.renretix.raf.delivery.invitations

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The invitations sheet's base: a bottom sheet over the refer-a-friend landing.
 */
internal abstract class InvitationsBaseFragment : BottomSheetDialogFragment()
