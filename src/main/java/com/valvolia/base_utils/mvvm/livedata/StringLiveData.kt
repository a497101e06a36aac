/*
 * String LiveData whose getValue returns an empty string instead of null.
 */
package com.valvolia.base_utils.mvvm.livedata

import androidx.lifecycle.MutableLiveData

class StringLiveData : MutableLiveData<String>() {
    override fun getValue(): String {
        return super.getValue() ?: ""
    }
}
