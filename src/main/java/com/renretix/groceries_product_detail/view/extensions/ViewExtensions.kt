/*
 * Helpers for views, activities and fragments: three overloads wait and then run a block in a
 * coroutine scoped to a lifecycle, so it is cancelled along with that lifecycle, and the rest get
 * a ViewGroup's inflater and turn dp into whole pixels.
 */
package com.renretix.groceries_product_detail.view.extensions

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Yields null and runs nothing when no lifecycle owner is set on this view or its ancestors.
 */
fun View.delayOnLifeCycle(
    timeMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job? = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher) {
    delay(timeMillis)
    block()
}

fun AppCompatActivity.delayOnLifeCycle(
    timeMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job = lifecycle.coroutineScope.launch(dispatcher) {
    delay(timeMillis)
    block()
}

/**
 * Needs the fragment's view to exist, since viewLifecycleOwner throws otherwise, and the wait is
 * cancelled when that view is destroyed.
 */
fun Fragment.delayOnLifeCycle(
    timeMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job = viewLifecycleOwner.lifecycle.coroutineScope.launch(dispatcher) {
    delay(timeMillis)
    block()
}

fun ViewGroup.layoutInflater(): LayoutInflater = LayoutInflater.from(context)

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

/**
 * The result is truncated, so 1.5 dp at density 2.75 gives 4.125, which becomes 4 px.
 */
fun Context.dpToPx(dp: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics,
).toInt()
