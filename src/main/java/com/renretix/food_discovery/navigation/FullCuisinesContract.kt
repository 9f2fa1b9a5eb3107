package com.renretix.food_discovery.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.renretix.food_discovery.businesslogic.entities.PayloadFullCuisines
import com.renretix.food_discovery.businesslogic.entities.ResponseFullCuisines
import com.renretix.food_discovery.view.activities.FullCuisinesActivity

/**
 * Opens FullCuisinesActivity with its "params" extra (the selected category and business type,
 * none when unknown) and hands back the answer's intent on RESULT_OK; [processResult] reads the
 * cuisine chosen from it.
 */
class FullCuisinesContract : ActivityResultContract<PayloadFullCuisines?, Intent?>() {

    override fun createIntent(context: Context, input: PayloadFullCuisines?): Intent =
        Intent(context, FullCuisinesActivity::class.java).putExtra(PARAMS, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? =
        if (resultCode == Activity.RESULT_OK) intent else null

    @Suppress("DEPRECATION")
    fun processResult(result: Intent?): ResponseFullCuisines? = result?.getParcelableExtra(RESULT)

    private companion object {
        const val PARAMS = "params"
        const val RESULT = "result"
    }
}
