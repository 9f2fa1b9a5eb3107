package com.renretix.my_account.ui.common

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.renretix.my_account.R
import com.renretix.my_account.databinding.ActivityBaseBinding

/**
 * The account screens' host (layout activity_base): a navigation host for the screens of one flow
 * and the loading view the screens show over them. The flow's graph is written in code by
 * [buildGraph] (aapt v1 builds no res/navigation graph): each destination names its fragment
 * class, as a navigation XML's android:name does.
 */
abstract class BaseActivity : AppCompatActivity() {

    protected lateinit var binding: ActivityBaseBinding
        private set

    private lateinit var navHost: NavHostFragment

    protected val navController: NavController
        get() = navHost.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideLoadingView()
        navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_host_fragment, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        navController.setGraph(buildGraph(), startArguments())
    }

    /** The flow's screens, with its start destination. */
    protected abstract fun buildGraph(): NavGraph

    /** The arguments of the start destination. */
    protected open fun startArguments(): Bundle? = null

    /** A graph of fragment destinations: (id, fragment class, actions as action id to destination id). */
    protected fun fragmentGraph(
        graphId: Int,
        startDestination: Int,
        vararg destinations: Triple<Int, String, Map<Int, Int>>,
    ): NavGraph {
        val provider = navController.navigatorProvider
        val fragmentNavigator = provider.getNavigator(FragmentNavigator::class.java)
        return NavGraph(provider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = graphId
            destinations.forEach { (destinationId, className, actions) ->
                addDestination(
                    FragmentNavigator.Destination(fragmentNavigator).apply {
                        id = destinationId
                        setClassName(className)
                        actions.forEach { (actionId, target) -> putAction(actionId, NavAction(target)) }
                    }
                )
            }
            setStartDestination(startDestination)
        }
    }

    fun showLoadingView() {
        binding.loadingView.root.visibility = View.VISIBLE
    }

    fun hideLoadingView() {
        binding.loadingView.root.visibility = View.GONE
    }
}
