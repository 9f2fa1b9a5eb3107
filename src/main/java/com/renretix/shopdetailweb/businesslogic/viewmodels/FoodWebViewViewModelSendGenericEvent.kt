/*
 * Converts data and the event name with javaScriptConverter, then emits the result to
 * eventDataSource.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels

internal suspend fun FoodWebViewViewModel.sendGenericEventFlow(eventName: String, data: Any?) {
    eventDataSource.emit(javaScriptConverter.convert(data, eventName))
}
