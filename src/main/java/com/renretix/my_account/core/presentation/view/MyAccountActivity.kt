package com.renretix.my_account.core.presentation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.renretix.my_account.R
import com.renretix.my_account.core.presentation.viewmodel.MyAccountViewModel
import com.renretix.my_account.core.presentation.viewmodel.PermissionsResult

/**
 * The account screens' host: shows the fragment [getFragment] gives and hands the answers to its
 * permission requests to the screen's shared [MyAccountViewModel].
 */
abstract class MyAccountActivity : AppCompatActivity() {

    private val viewModel: MyAccountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        MyAccountViewModelProvider(this, null, null).invoke() as MyAccountViewModel
    }

    abstract fun getFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_account_activity)
        // A recreated activity keeps the fragment the manager restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, getFragment())
                .commit()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.permissionsResult.value = PermissionsResult(requestCode, permissions.zip(grantResults.toList()).toMap())
    }
}
