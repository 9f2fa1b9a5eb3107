/*
 * Fetches or registers the terms-and-conditions opt-in for the selected country and passes the
 * outcome to one Callback supplied by the caller. Each public entry point stores the callback,
 * reads the selected country, builds request values for the injected get or post task, and hands
 * the executed task to the TaskScheduler. The manager passes itself as the task's callback, so
 * task results arrive through the override methods and are forwarded on. Both success paths report
 * through onTermsAndConditionsSuccess, and every failure path, including a missing country,
 * reports through onTermsAndConditionsFail.
 */
package com.renretix.presenters.terms.api

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.models.models.payment.TermsAndConditionsModel
import com.renretix.presenters.base.Task
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import org.koin.core.component.inject

class TermsAndConditionsDataManager(
        val taskScheduler: TaskScheduler,
        val session: Session,
        ) : GetTermsAndConditionsTask.Callback, PostTermsAndConditionsTask.Callback, PeyaKoinComponent {

    /**
     * Both operations share this field, and each public call overwrites it, so a task already
     * running delivers its result to whichever callback was set last.
     */
    var callback: Callback? = null
    private val postTermsAndConditionsTask: PostTermsAndConditionsTask by this.inject()
    private val getTermsAndConditionsTask: GetTermsAndConditionsTask by this.inject()
    private val locationDataRepository: LocationDataRepository by this.inject()


    private fun invokeGetTermsAndConditions() {
        val country = locationDataRepository.selectedCountry
        // With no selected country, no request is built and the caller gets a failure straight
        // away, inside the call to getTermsAndConditions or postTermsAndConditions.
        if (country != null) {
            taskScheduler.add(getTermsAndConditionsTask.execute(getTermsAndConditionsRequestValues(country), this))
        } else {
            callback?.onTermsAndConditionsFail()
        }
    }

    private fun invokePostTermsAndConditions() {
        val country = locationDataRepository.selectedCountry
        if (country != null) {
            taskScheduler.add(postTermsAndConditionsTask.execute(postTermsAndConditionsRequestValues(country), this))
        } else {
            callback?.onTermsAndConditionsFail()
        }
    }

    private fun getTermsAndConditionsRequestValues(country: Country): GetTermsAndConditionsTask.RequestValues {
        return GetTermsAndConditionsTask.RequestValues(country.id)
    }

    private fun postTermsAndConditionsRequestValues(country: Country): PostTermsAndConditionsTask.RequestValues {
        // Only the country id is filled in; ip, gps, device and app info keep the model's
        // defaults.
        val termsRegisterModel = TermsAndConditionsRegisterModel().apply {
            countryId = country.id
        }
        return PostTermsAndConditionsTask.RequestValues(termsRegisterModel)
    }


    fun getTermsAndConditions(callback: Callback) {
        this.callback = callback
        invokeGetTermsAndConditions()
    }

    override fun onGetTermsAndConditionsFail() {
        callback?.onTermsAndConditionsFail()
    }

    override fun onGetTermsAndConditionsSuccess(result: TermsAndConditionsModel?) {
        callback?.onTermsAndConditionsSuccess(result)
    }

    override fun onPostTermsAndConditionsFail() {
        callback?.onTermsAndConditionsFail()
    }

    override fun onPostTermsAndConditionsSuccess(result: TermsAndConditionsModel?) {
        callback?.onTermsAndConditionsSuccess(result)
    }

    fun postTermsAndConditions(callback: Callback) {
        this.callback = callback
        invokePostTermsAndConditions()
    }

    /**
     * An unavailable-service error is reported to the caller as an ordinary failure.
     */
    override fun processUnavailableError() {
        callback?.onTermsAndConditionsFail()
    }

    interface Callback : Task.TaskCallback {
        fun onTermsAndConditionsSuccess(result: TermsAndConditionsModel?)
        fun onTermsAndConditionsFail()
    }
}
