/*
 * Lets Java callers obtain Koin view models by passing a Class instead of a KClass. Each public
 * method converts the class and hands it to the Koin extension, returning a Lazy, so the view
 * model is resolved only when its value is first read.
 */
package com.renretix.models.koin

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

object KoinSupport {

    @JvmStatic
    private fun <T : Any> getKClass(clazz: Class<T>): KClass<T> {
        return clazz.kotlin
    }

    /**
     * Uses Koin's sharedViewModel, which scopes the instance to the fragment's host activity so
     * sibling fragments share it, unlike the fragment-scoped viewModel below.
     */
    @JvmStatic
    fun <T : ViewModel> sharedViewModel(fragment: Fragment, clazz: Class<T>) : Lazy<T> {
        return fragment.sharedViewModel(clazz = getKClass(clazz))
    }

    @JvmStatic
    fun <T : ViewModel> viewModel(fragment: Fragment, clazz: Class<T>) : Lazy<T> {
        return fragment.viewModel(clazz = getKClass(clazz))
    }

    @JvmStatic
    fun <T : ViewModel> viewModel(appCompatActivity: AppCompatActivity, clazz: Class<T>) : Lazy<T> {
        return appCompatActivity.viewModel(clazz = getKClass(clazz))
    }

}
