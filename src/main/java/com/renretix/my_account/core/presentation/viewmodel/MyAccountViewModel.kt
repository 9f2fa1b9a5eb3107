/*
 * ViewModel that exposes the latest permission request outcome as observable LiveData.
 */
package com.renretix.my_account.core.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MyAccountViewModel : ViewModel() {
    val permissionsResult = MutableLiveData<PermissionsResult>()
}
