/*
 * Screen that edits a request's category at three levels: service category, sub category and item.
 * Intent extras give the starting ids and a slash-separated path that prefills the three text
 * fields. Ids posted to categoryId and subId reach observers that copy them into updateBean and
 * load the next level. Taps on a field call the matching loader with true, and
 * CategoryPickerObserver shows the pickers driven by pickerShow. Submitting sends updateBean; when
 * toUi emits, the shared refresh flag is set and the screen closes.
 */
package com.lanlador.repair.mvvm.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lanlador.repair.R
import com.lanlador.repair.databinding.ActivityUpdateCategoryBinding
import com.lanlador.repair.mvvm.model.YDNewRequestsViewModel
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.setVisible

class UpdateCategoryActivity :
        BaseVmDbActivity<YDNewRequestsViewModel, ActivityUpdateCategoryBinding>(), View.OnClickListener {


    /**
     * These read "" when the key is missing and null when there are no extras; an empty id is
     * ignored by the observers below.
     */
    private val firstId by lazy { intent?.extras?.getString("firstId", "") }
    private val secondId by lazy { intent?.extras?.getString("secondId", "") }
    private val requestId by lazy { intent?.extras?.getString("requestId", "") }
    private val category by lazy { intent?.extras?.getString("category", "") }


    internal val model: YDNewRequestsViewModel by viewModels()


    override fun createObserver() {
        model.run {
            // Any emission, true or false, refreshes the shared model and closes the screen.
            toUi.observe(this@UpdateCategoryActivity, Observer<Boolean> {
                shareModel.refresh.postValue(true)
                ActivityUtils.finishCurrent()
            })
            categoryId.observe(this@UpdateCategoryActivity, Observer<String> {
                // Empty ids, such as those posted by clearTxt, neither show the submit button nor
                // load sub categories.
                if (it.isNotEmpty()) {
                    updateBean.firstId = it
                    mDatabind.btnSubmit.setVisible()
                    model.getSubCategory()
                }
            })
            subId.observe(this@UpdateCategoryActivity, Observer<String> {
                // The id is stored even when empty, so clearing the sub category also clears
                // updateBean.secondId.
                updateBean.secondId = it
                if (it.isNotEmpty()) {
                    model.getItems()
                }
            })
            pickerShow.observe(this@UpdateCategoryActivity, CategoryPickerObserver(this@UpdateCategoryActivity))
        }
    }

    internal fun clearTxt(flag: Boolean) {
        // The chosen item belongs to the old (sub) category, so it is dropped on either change.
        model.updateBean.itemId = ""
        // True means the service category changed, so the sub category and item go; false means
        // only the sub category changed.
        if (flag) {
            mDatabind.txtSubCategory.setText("")
            mDatabind.txtItem.setText("")
            model.sub.postValue(null)
            model.item.postValue(null)
            // Through the subId observer this resets updateBean.secondId without loading items.
            model.subId.postValue("")
        } else {
            model.item.postValue(null)
            mDatabind.txtItem.setText("")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(getString(R.string.str_service_category))

        mDatabind.data = model

        model.getCategory()
        requestId?.run {
            model.updateBean.requestId = this
            model.updateBean.type = "1"
        }
        // For "Repair/Pipes/Tap" the three fields get Repair, Pipes and Tap; with two parts the
        // item field stays as it is.
        val list = category?.split("/")
        firstId?.run {
            model.categoryId.postValue(this)
        }
        secondId?.run {
            model.subId.postValue(this)
        }
        list?.run {
            when {
                size > 2 -> {
                    mDatabind.txtServiceCategory.text = first()
                    mDatabind.txtSubCategory.text = get(1)
                    mDatabind.txtItem.text = last()
                }
                size == 2 -> {
                    mDatabind.txtServiceCategory.text = first()
                    mDatabind.txtSubCategory.text = last()
                }
                size == 1 -> {
                    mDatabind.txtServiceCategory.text = first()
                }
            }
        }


        with(mDatabind) {
            txtSubCategory.setOnClickListener(this@UpdateCategoryActivity)
            txtServiceCategory.setOnClickListener(this@UpdateCategoryActivity)
            txtItem.setOnClickListener(this@UpdateCategoryActivity)
            btnSubmit.setOnClickListener(this@UpdateCategoryActivity)
        }
    }

    override fun layoutId(): Int = R.layout.activity_update_category


    /**
     * The picker opens only once the view model posts to pickerShow.
     */
    override fun onClick(v: View?) {
        when (v) {
            mDatabind.txtServiceCategory -> {
                model.getCategory(true)
            }
            mDatabind.txtSubCategory -> {
                model.getSubCategory(true)
            }
            mDatabind.txtItem -> {
                model.getItems(true)
            }
            mDatabind.btnSubmit -> {
                model.submitUpdate()
            }
        }
    }
}
