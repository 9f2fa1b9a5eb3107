/*
 * An empty activity marked for Hilt injection, extending the Hilt-generated base class.
 */
package com.renretix.fintech_checkout.debug

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HiltTestActivity : Hilt_HiltTestActivity()
