/*
 * Float LiveData given a starting value, 0f by default, so getValue begins non-null.
 */
package com.valvolia.base_utils.mvvm.livedata

import androidx.lifecycle.MutableLiveData

class FloatLiveData(value:Float = 0f) : MutableLiveData<Float>(value) {
    override fun getValue(): Float {
        return super.getValue()!!
    }
}
