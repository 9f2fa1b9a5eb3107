/*
 * Opens the refer-a-friend screens from a given activity. The landing screen opens through a view
 * intent on a URI built from the scheme value. The rules and terms screens open through explicit
 * intents that carry their lists as parcelable extras.
 */
package com.renretix.raf.commons

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.renretix.commons.flows.Flow
import com.renretix.raf.delivery.rules.RulesActivity
import com.renretix.raf.delivery.termsconditions.TermsConditionsActivity
import com.renretix.raf.domain.entities.Rule
import com.renretix.raf.domain.entities.TermsAndConditions

object RafNavigation : Flow {

    fun gotoReferAFriendLanding(source: Activity) {
        source.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("$scheme://raf")
            )
        )
    }

    fun gotoReferAFriendRules(source: Activity, rules: ArrayList<Rule>) {
        Intent(source, RulesActivity::class.java).run {
            // RulesActivity must read the list under this exact "rules" key.
            putParcelableArrayListExtra("rules", rules)
            source.startActivity(this)
        }
    }

    fun gotoReferAFriendTermsConditions(source: Activity, termsConditions: ArrayList<TermsAndConditions>) {
        Intent(source, TermsConditionsActivity::class.java).run {
            // The terms screen uses a different key, which must match the one
            // TermsConditionsActivity reads.
            putParcelableArrayListExtra("TERMS_CONDITIONS", termsConditions)
            source.startActivity(this)
        }
    }
}
