// Stand-in for the MVVM base library's view model (me.obnevel.mvvm, not served):
// a ViewModel that tells its screen when to show and hide the loading dialog.
package me.obnevel.mvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /** Loading events observed by BaseVmDbActivity / BaseVmDbFragment. */
    inner class UiLoadingChange {
        /** Show the loading dialog with this message. */
        val showDialog by lazy { MutableLiveData<String>() }

        /** Hide the loading dialog. */
        val dismissDialog by lazy { MutableLiveData<Boolean>() }
    }
}
