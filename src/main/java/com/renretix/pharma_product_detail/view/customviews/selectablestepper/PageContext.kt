package com.renretix.pharma_product_detail.view.customviews.selectablestepper

import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity

/** The page an add-on stepper lives on: the broker of its screen (its events and bus). */
fun AlchemistOneActivity.getPageContext(): AlchemistOneBroker = broker
