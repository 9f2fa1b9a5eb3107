/*
 * Three load states HomeViewModel posts through its fetching-state LiveData.
 */
package com.renretix.homerefactor

enum class LoadingState{
    LOADING,
    FINISH,
    FINISH_WITH_ERROR
}
