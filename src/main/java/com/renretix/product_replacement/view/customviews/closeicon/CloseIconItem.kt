package com.renretix.product_replacement.view.customviews.closeicon

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/** The close icon's content: none (its tap fires the component's events). */
class CloseIconItem : ComponentContent
