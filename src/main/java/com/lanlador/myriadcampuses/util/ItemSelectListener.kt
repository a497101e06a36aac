package com.lanlador.myriadcampuses.util

/**
 * Callback of PickerUtils.showPicker: the picked row and its text.
 */
abstract class ItemSelectListener {
    abstract fun onItemSelected(pos: Int, data: String?)
}
