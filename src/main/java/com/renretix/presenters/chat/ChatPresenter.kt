/*
 * Fetches the help-center chat URL for an attached view. initPresenter or start attaches the view,
 * loadURL builds the request and fetches it in a main-dispatcher task, and dropView detaches the
 * view and clears the scheduler.
 */
package com.renretix.presenters.chat

import com.renretix.baseui.deprecated.presenter.BasePresenter
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.models.models.Session
import com.renretix.models.response.Response
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.services.onlinehelp.repositories.HelpCenterRepository

class ChatPresenter(
    session: Session,
    taskScheduler: TaskScheduler,
    private val chatContextWrapper: ChatContextWrapper,
    private val helpCenterRepository: HelpCenterRepository
) : BasePresenter(session, taskScheduler), ChatInterface.Presenter<ChatInterface.View> {

    private var view: ChatInterface.View? = null

    override fun initPresenter(view: ChatInterface.View) {
        this.view = view
    }

    override fun dropView() {
        view = null
        taskScheduler.clear()
    }

    override fun loadURL(orderId: Long?) {
        // The request is built before the task launches, so the session is read at call time.
        chatContextWrapper.createHelpCenterRequest(session, orderId).let { request ->
            launchTask(dispatcherType = DispatcherType.MAIN) {
                val response = helpCenterRepository.getHelpCenterUrl(request)
                // Loading is hidden for every response; other Response types are ignored, and
                // results that arrive after dropView reach no view.
                view?.hideLoading()
                when (response) {
                    is Response.Success -> view?.onBuildURL(response.output.url)
                    is Response.Failed -> view?.onError()
                    else -> Unit
                }
            }
        }
    }

    override fun start(view: ChatInterface.View) {
        this.view = view
    }
}
