/*
 * Byte LiveData whose getValue returns 0 in place of null.
 */
package com.valvolia.base_utils.mvvm.livedata

import androidx.lifecycle.MutableLiveData

class ByteLiveData : MutableLiveData<Byte>() {
    override fun getValue(): Byte {
        return super.getValue() ?: 0
    }
}
