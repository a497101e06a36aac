/*
 * Turns each value posted to the view model's picker trigger into an option dialog over one of
 * three lists that the view model holds, then writes the chosen entry back to the screen and the
 * model. Choosing a service category posts its id to categoryId and clears the lower levels
 * through clearTxt(true). Choosing a sub category posts to subId and clears only the item through
 * clearTxt(false). Choosing an item only sets its text and updateBean.itemId.
 */
package com.lanlador.repair.mvvm.ui

import androidx.lifecycle.Observer
import com.lanlador.repair.R
import com.valvolia.base_utils.mvvm.bean.back.itservice.LevelOne
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.getStringRes

internal class CategoryPickerObserver(private val activity: UpdateCategoryActivity) : Observer<Int?> {
    // 1 shows the service categories, 2 the sub categories, anything else the items
    override fun onChanged(it: Int?) {
        // A null value is not 1 or 2, so it falls through to the item branch.
        when (it) {
            1 -> {
                // If the list has not been loaded yet, no dialog opens; inside run, get(index)
                // reads the same list the names were mapped from, so the dialog index matches the
                // entry.
                activity.model.category.value?.run {
                    PickerUtils.showOptionListWithTitle(activity, getStringRes(R.string.str_service_category),
                            R.color.colorPrimary, map { r: LevelOne -> r.name }.toList(), object : PickerUtils.OptionCallback() {
                        override fun onOptionSelected(index: Int, value: String?) {
                            activity.mDatabind.txtServiceCategory.text = value
                            // The activity's categoryId observer picks this up, stores it in
                            // updateBean and loads the sub categories.
                            activity.model.categoryId.postValue(get(index).id)
                            activity.clearTxt(true)
                        }

                    })
                }
            }
            2 -> {
                activity.model.sub.value?.run {
                    PickerUtils.showOptionListWithTitle(activity, getStringRes(R.string.str_sub_category),
                            R.color.colorPrimary, map { r: LevelOne -> r.name }.toList(), object : PickerUtils.OptionCallback() {
                        override fun onOptionSelected(index: Int, value: String?) {
                            activity.mDatabind.txtSubCategory.text = value
                            activity.model.subId.postValue(get(index).id)
                            activity.clearTxt(false)
                        }

                    })
                }
            }
            else -> {
                activity.model.item.value?.run {
                    PickerUtils.showOptionListWithTitle(activity, getStringRes(R.string.str_item),
                            R.color.colorPrimary, map { r: LevelOne -> r.name }.toList(), object : PickerUtils.OptionCallback() {
                        override fun onOptionSelected(index: Int, value: String?) {
                            activity.mDatabind.txtItem.text = value
                            // No live data is posted here, so choosing an item starts no further
                            // loading.
                            activity.model.updateBean.itemId = get(index).id
                        }

                    })
                }
            }
        }
    }
}
