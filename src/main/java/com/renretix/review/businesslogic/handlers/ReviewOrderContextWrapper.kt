/*
 * Gives review screens text from Android resources, the app version, the stored country and a
 * display form of an order date. The three opinion methods share one format string, filling it
 * with an uppercased section title and the score, while the title and description getters return
 * plain resources. formatOrderDate turns a server timestamp into a Spanish-locale label, and like
 * getAppVersion it returns an empty string instead of throwing.
 */
package com.renretix.review.businesslogic.handlers

import android.content.Context
import android.content.pm.PackageManager
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Country
import com.renretix.review.R
import com.renretix.servicecore.internal.localstorage.Preferences
import java.text.SimpleDateFormat
import java.util.Locale

class ReviewOrderContextWrapper(
    val context: Context,
    val preferences: Preferences
) {

    companion object {
        private const val DATE_FORMAT_SERVER = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        private const val DATE_FORMAT_ORDER_REVIEW = "EEEE d MMM ۰ HH:mm"
    }

    fun getAppVersion(): String {
        // Looks up this app's own package; NameNotFoundException logs the trace and yields an
        // empty string.
        return try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            pInfo.versionName
        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
            String.empty()
        }
    }

    fun getReviewServiceOpinion(selectedQualification: Int): String {
        // The title is uppercased with Locale.ROOT so the result does not depend on device-locale
        // casing rules; a score of 4 becomes the second argument "4".
        return String.format(
            context.getString(R.string.str_description_score),
            context.getString(R.string.order_review_service_title).uppercase(Locale.ROOT),
            selectedQualification.toString()
        )
    }

    fun getReviewFoodOpinion(selectedQualification: Int): String {
        return String.format(
            context.getString(R.string.str_description_score),
            context.getString(R.string.order_review_food_title).uppercase(Locale.ROOT),
            selectedQualification.toString()
        )
    }

    fun getReviewVelocityOpinion(selectedQualification: Int): String {
        return String.format(
            context.getString(R.string.str_description_score),
            context.getString(R.string.order_review_speed_title).uppercase(Locale.ROOT),
            selectedQualification.toString()
        )
    }

    /**
     * Read from preferences on every access, so it reflects the latest stored country.
     */
    val country: Country?
        get() {
            return preferences.country
        }

    fun getReviewTitleService(): String {
        return context.getString(R.string.order_review_service_title)
    }

    fun getReviewTitleFood(): String {
        return context.getString(R.string.order_review_food_title)
    }

    fun getReviewTitleSpeed(): String {
        return context.getString(R.string.order_review_speed_title)
    }

    fun getReviewDescriptionService(): String {
        return context.getString(R.string.order_review_service_description)
    }

    fun getReviewDescriptionFood(): String {
        return context.getString(R.string.order_review_food_description)
    }

    fun getReviewDescriptionSpeed(): String {
        return context.getString(R.string.order_review_speed_description)
    }

    fun getReviewWarningCommentMessage(): String {
        return context.getString(R.string.review_must_comment)
    }

    /**
     * Formats the order date; a parse or format failure returns an empty string.
     */
    fun formatOrderDate(orderDate: String): String {
        // The 'Z' is quoted, so it is matched as a literal and the parser applies its default time
        // zone, not UTC. Formatters are built per call, so no SimpleDateFormat instance is shared
        // between threads.
        val sdf = SimpleDateFormat(DATE_FORMAT_SERVER, Locale.ROOT)
        // Output is the full weekday name, day number, short month, the pattern's separator and
        // 24-hour time, in Spanish.
        val sdfRes = SimpleDateFormat(DATE_FORMAT_ORDER_REVIEW, Locale("es", "ES"))
        val convertedDate: String
        try {
            val date = sdf.parse(orderDate)
            convertedDate = sdfRes.format(date)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return String.empty()
        }
        return convertedDate
    }
}
