/*
 * Boolean LiveData, left open, that reads false instead of null while unset.
 */
package com.valvolia.base_utils.mvvm.livedata

import androidx.lifecycle.MutableLiveData

open class BooleanLiveData : MutableLiveData<Boolean>() {
    override fun getValue(): Boolean {
        return super.getValue() ?: false
    }
}
