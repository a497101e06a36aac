// Stand-in for the MVVM base library's IntLiveData (me.obnevel.mvvm, not served):
// a MutableLiveData whose value is never null (unset reads as 0).
package me.obnevel.mvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

class IntLiveData : MutableLiveData<Int>() {
    override fun getValue(): Int {
        return super.getValue() ?: 0
    }
}
