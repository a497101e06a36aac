/*
 * Builds a new-request form where the user picks a service category, sub-category, item and
 * technician, enters a description and adds pictures, then submits it through
 * YDNewRequestsViewModel. Clicks on the text fields ask the model for lists. The model's
 * pickerShow value then picks which option list PickerObserver shows, and each choice writes ids
 * into model.bean and the model's LiveData. Picking a category clears the sub-category and item,
 * and picking a sub-category clears the item. Submit posts the images to model.files, whose
 * observer calls submit(), and toUi reports the result.
 */
package com.lanlador.repair.mvvm.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ViewUtils
import com.lanlador.repair.R
import com.lanlador.repair.databinding.ActivityYDNewRequestsBinding
import com.lanlador.repair.mvvm.model.YDNewRequestsViewModel
import com.valvolia.base_utils.adapter.PicFileAdapter
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.mvvm.bean.back.itservice.LevelOne
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.getStringRes
import com.valvolia.base_utils.utils.StringUtils

class YDNewRequestsActivity : BaseVmDbActivity<YDNewRequestsViewModel, ActivityYDNewRequestsBinding>(),
    View.OnClickListener {

    /**
     * PickerObserver and its listeners reach the form state through this property, so all picker
     * writes land in this same instance.
     */
    private val model: YDNewRequestsViewModel by viewModels()

    /**
     * Stays null until initView builds the upload list; onClick passes it to getImgs to collect
     * the pictures.
     */
    private var adapter: PicFileAdapter? = null

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        model.apply {
            // Any result re-enables the button, but only true closes the screen, so on false the
            // user can edit and submit again.
            toUi.observe(this@YDNewRequestsActivity, Observer {
                ViewUtils.setViewEnabled(mDatabind.btnSubmit, true)
                if (it) {
                    ActivityUtils.finishActivity()
                }
            })
            // The posted list itself is ignored here; each post of files, one per submit click,
            // triggers one submit() call.
            files.observe(this@YDNewRequestsActivity, Observer {
                submit()
            })
            // A technician chosen elsewhere overwrites groupId, technician and schoolId, including
            // any technician preset by the category picker.
            shareModel.ydAssignChoiceInfo.observe(this@YDNewRequestsActivity, Observer {
                mDatabind.txtTechnician.text = "${it.groupName}  ${it.userName}"
                bean.groupId = it.groupId
                bean.technician = it.userId
                bean.schoolId = it.schoolId
            })
            // For example 1001 characters shows "1001/1000" in red, while exactly 1000 stays grey.
            desInfo.observe(this@YDNewRequestsActivity, Observer {
                mDatabind.txtDesSize.text = "${it.length}/1000"
                if (it.length > 1000)
                    mDatabind.txtDesSize.setTextColor(ColorUtils.getColor(R.color.colorRed))
                else
                    mDatabind.txtDesSize.setTextColor(ColorUtils.getColor(R.color.color99))
            })
            // Blank ids are ignored, so the "" and null posts made while clearing do not cascade
            // here.
            categoryId.observe(this@YDNewRequestsActivity, Observer {
                if (StringUtils.isNotBlank(it)) {
                    bean.also { bean -> bean.serviceCategoryId = it }
                    bean.itemId = ""
                    // Nulling the lists makes the sub and item pickers show nothing until
                    // getSubCategory and getItems supply fresh lists.
                    sub.postValue(null)
                    item.postValue(null)
                    // The subId observer then stores "" in bean.subCategoryId and skips getItems
                    // because the value is blank.
                    subId.postValue("")
                    mDatabind.txtSubCategory.text = ""
                    mDatabind.txtItem.text = ""
                    getSubCategory()
                }
            })
            subId.observe(this@YDNewRequestsActivity, Observer {
                bean.subCategoryId = it
                if (StringUtils.isNotBlank(it)) {
                    item.postValue(null)
                    bean.itemId = ""
                    mDatabind.txtItem.text = ""
                    getItems()
                }
            })
            // Code 1 shows the category list, 2 the sub-category list, and any other value,
            // including null, the item list.
            pickerShow.observe(this@YDNewRequestsActivity, PickerObserver(this@YDNewRequestsActivity))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        initToolBar(getString(R.string.str_new_request))
        mDatabind.data = model
        // Categories load once on open; later clicks call getCategory(true) instead.
        model.getCategory()

        adapter = initUploadList(this@YDNewRequestsActivity, mDatabind.picFileList, null, 0, R.drawable.ic_add_img_svg)

        mDatabind.txtSubCategory.setOnClickListener(this)
        mDatabind.txtServiceCategory.setOnClickListener(this)
        mDatabind.txtItem.setOnClickListener(this)
        mDatabind.txtTechnician.setOnClickListener(this)
        mDatabind.btnSubmit.setOnClickListener(this)
        ViewUtils.setViewEnabled(mDatabind.btnSubmit, true)
    }

    override fun layoutId(): Int {
        return R.layout.activity_y_d_new_requests
    }

    override fun onClick(v: View?) {
        when (v) {
            mDatabind.txtServiceCategory -> model.getCategory(true)
            mDatabind.txtSubCategory -> model.getSubCategory(true)
            mDatabind.txtItem -> model.getItems(true)
            mDatabind.txtTechnician -> model.toTechnician()
            mDatabind.btnSubmit -> {
                // Disabled until the submit result arrives on toUi
                ViewUtils.setViewEnabled(mDatabind.btnSubmit, false)
                // The button stays disabled until toUi answers, which blocks a second submit while
                // one is pending.
                model.files.postValue(getImgs(adapter))
            }
        }
    }

    /**
     * As a nested class it can read the activity's private model, so all picker state flows
     * through activity.model.
     */
    private class PickerObserver(private val activity: YDNewRequestsActivity) : Observer<Int?> {
        override fun onChanged(data: Int?) {
            when (data) {
                1 -> {
                    // If the category list has not loaded yet, the click shows no picker.
                    activity.model.category.value?.let {
                        PickerUtils.showOptionListWithTitle(
                            activity, getStringRes(R.string.str_service_category), R.color.colorPrimary,
                            it.map { item -> item.name }.toMutableList(), CategoryPickListener(it, this)
                        )
                    }

                }
                2 -> {
                    activity.model.sub.value?.let {
                        PickerUtils.showOptionListWithTitle(
                            activity, getStringRes(R.string.str_sub_category), R.color.colorPrimary,
                            it.map { item -> item.name }.toMutableList(), SubCategoryPickListener(it, this)
                        )
                    }
                }
                else -> {
                    activity.model.item.value?.let {
                        PickerUtils.showOptionListWithTitle(
                            activity, getStringRes(R.string.str_item), R.color.colorPrimary,
                            it.map { item -> item.name }.toMutableList(), ItemPickListener(it, this)
                        )
                    }
                }
            }
        }

        private class CategoryPickListener(
            private val list: List<LevelOne>,
            private val picker: PickerObserver
        ) : PickerUtils.OptionCallback() {

            override fun onOptionSelected(index: Int, item: String?) {
                picker.activity.mDatabind.txtServiceCategory.text = item
                // index refers to the same list the option names were built from, so list[index]
                // is the entry the user tapped.
                picker.activity.model.categoryId.postValue(list[index].id)
                // A category with a technicianId presets the technician and uses the activity's
                // officeId as schoolId; otherwise the earlier technician is kept.
                if (StringUtils.isNotBlank(list[index].technicianId)) {
                    picker.activity.model.bean.technician = list[index].technicianId
                    picker.activity.model.bean.schoolId = picker.activity.officeId
                    picker.activity.mDatabind.txtTechnician.text = list[index].technicianName
                }

            }
        }

        private class SubCategoryPickListener(
            private val list: List<LevelOne>,
            private val picker: PickerObserver
        ) : PickerUtils.OptionCallback() {

            override fun onOptionSelected(index: Int, item: String?) {
                picker.activity.mDatabind.txtSubCategory.text = item
                // Posting the id runs the subId observer, which clears the item and loads the new
                // items.
                picker.activity.model.subId.postValue(list[index].id)
            }
        }

        private class ItemPickListener(
            private val list: List<LevelOne>,
            private val picker: PickerObserver
        ) : PickerUtils.OptionCallback() {

            override fun onOptionSelected(index: Int, item: String?) {
                picker.activity.mDatabind.txtItem.text = item
                // The item id is stored only in bean, because no later field depends on it.
                picker.activity.model.bean.itemId = list[index].id
            }
        }
    }

}
