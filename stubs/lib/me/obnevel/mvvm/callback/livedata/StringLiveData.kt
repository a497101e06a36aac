// Stand-in for the MVVM base library's StringLiveData (me.obnevel.mvvm, not served):
// a MutableLiveData whose value is never null (unset reads as "").
package me.obnevel.mvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

class StringLiveData : MutableLiveData<String>() {
    override fun getValue(): String {
        return super.getValue() ?: ""
    }
}
