/*
 * Stateless PeyaKoinComponent that the resolver calls getKoin() on.
 */
package com.renretix.home_bdui.view.customviews.verticals

import com.renretix.di.core.PeyaKoinComponent

internal class PeyaKoinHolder : PeyaKoinComponent
