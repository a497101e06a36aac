/*
 * Double LiveData whose getValue returns 0.0 in place of null.
 */
package com.valvolia.base_utils.mvvm.livedata

import androidx.lifecycle.MutableLiveData

class DoubleLiveData : MutableLiveData<Double>() {
    override fun getValue(): Double {
        return super.getValue() ?: 0.0
    }
}
