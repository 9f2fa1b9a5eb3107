/*
 * Declares an empty class implementing PeyaKoinComponent, adding no members.
 */
package com.renretix.new_verticals_home.view.component.empty

import com.renretix.di.core.PeyaKoinComponent

class KoinProvider : PeyaKoinComponent
