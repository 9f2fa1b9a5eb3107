/*
 * Empty internal subclass of BaseTestActivity, adding no members of its own.
 */
package com.renretix.donation.debug

import testing.BaseTestActivity

internal class HiltTestActivity : BaseTestActivity()
