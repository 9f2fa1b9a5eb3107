package com.renretix.access.walkthrough

import androidx.databinding.ViewDataBinding
import com.renretix.baseui.views.BaseMVVMFragment

/** The walkthrough pages' base: the data-bound fragment base, its binding read as the page's own binding type. */
typealias AbstractPeyaFragment = BaseMVVMFragment<ViewDataBinding>
