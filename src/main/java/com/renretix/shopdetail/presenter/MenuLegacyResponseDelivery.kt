/*
 * Routes a menu response to the presenter: success passes its output to menuRetrieveDidSuccess, an
 * error calls menuRetrieveDidFail, and any other Response subtype goes to processUnavailableError.
 */
package com.renretix.shopdetail.presenter

import com.renretix.models.response.Response
import com.renretix.models.results.GetMenuByRestaurantIDResult

internal suspend fun deliverMenuResponse(
    response: Response<GetMenuByRestaurantIDResult>,
    presenter: MenuPresenter,
) = when (response) {
    is Response.Success -> presenter.menuRetrieveDidSuccess(response.output)
    is Response.Error -> presenter.menuRetrieveDidFail()
    else -> presenter.processUnavailableError()
}
