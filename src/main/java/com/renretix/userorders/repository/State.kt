/*
 * Load status that UserOrdersDataSource posts: LOADING before each request, then DONE or ERROR.
 */
package com.renretix.userorders.repository

enum class State {
    DONE,
    LOADING,
    ERROR
}
