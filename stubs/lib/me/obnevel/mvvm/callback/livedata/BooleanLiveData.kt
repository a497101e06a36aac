// Stand-in for the MVVM base library's BooleanLiveData (me.obnevel.mvvm, not served):
// a MutableLiveData whose value is never null (unset reads as false).
package me.obnevel.mvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

class BooleanLiveData : MutableLiveData<Boolean>() {
    override fun getValue(): Boolean {
        return super.getValue() ?: false
    }
}
