/*
 * Collects a complaint (type, reason, target and demand), checks that each is filled in, and
 * submits it through the presenter. Complaint types arrive asynchronously through
 * complainTypeInfoBack and feed the picker opened from the type field. If photos were attached,
 * they are uploaded first and the submit runs in the upload callback, with the returned file list
 * stored as JSON on the bean.
 */
package com.lanlador.complain.advice.complain

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.mvp.contract.SubmitComplainView
import com.lanlador.complain.advice.mvp.presenter.SubmitComplainPresenter
import com.valvolia.base_utils.adapter.PicFileAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.callback.file.FileUrlCallback
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.repair.RepairTypeBeanBack
import com.valvolia.base_utils.mvp.request.complain.ComplainInfoBean
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.UiUtils
import kotlinx.android.synthetic.main.activity_submit_complain.*

class SubmitComplainActivity : BaseMvpActivity<SubmitComplainView, SubmitComplainPresenter>(), SubmitComplainView, View.OnClickListener {

    private var adapter: PicFileAdapter? = null

    // Starts as an empty list, so opening the picker before the types arrive shows no options. A
    // null callback result leaves the previous list in place.
    private var types: List<RepairTypeBeanBack>? = ArrayList()

    // One bean is kept for the whole screen, so the type picked and the office id set in initView
    // persist until submit.
    private val bean: ComplainInfoBean by lazy {
        ComplainInfoBean()
    }

    private fun showPickerType(typeList: List<RepairTypeBeanBack>) {
        val list = ArrayList<String?>()
        typeList.forEach {
            list.add(it?.name)
        }
        PickerUtils.showOptionListWithTitle(this, "投诉类型", R.color.colorPrimary, list
                , object : PickerUtils.OptionCallback() {
            override fun onOptionSelected(position: Int, `val`: String?) {
                txt_complain_type.text = `val`
                // The position indexes typeList, the same list the labels were built from, so the
                // label and the id match.
                bean.complainType = typeList[position]?.id.toString()
            }
        })
    }

    override fun complainTypeInfoBack(types: List<RepairTypeBeanBack>?) {
        if (types != null) {
            this.types = types
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_submit_complain
    }

    override fun initView() {
        initTitleToolBar("投诉", false,
                "提交", R.color.colorPrimary)
        getRightTitle().setOnClickListener(this)
        txt_complain_type.setOnClickListener(this)
        val list = findViewById<RecyclerView>(R.id.pic_file_list)
        adapter = initUploadList(this, list, null)
        // The type list is requested here, and the office id is stored on the bean, before any
        // submit can happen.
        mPresenter.loadComplainTypeInfo(officeId, "2")
        bean.officeId = officeId
    }

    override fun onClick(v: View?) {
        if (v == getRightTitle()) {
            // Text fields are copied into the bean on every submit attempt, so edits made after a
            // failed validation are picked up.
            bean.complainDesc = edit_info.text.toString()
            bean.objectOfComplaint = txt_complain_object.text.toString()
            bean.complaintsAppeal = txt_complain_appeal.text.toString()
            // Checks run in order and only the first missing field is reported.
            when {
                UiUtils.isEmpty2(bean.complainType) -> showMsg("请选择投诉类型")
                UiUtils.isEmpty2(bean.complainDesc) -> showMsg("请输入您的投诉原由")
                UiUtils.isEmpty2(bean.objectOfComplaint) -> showMsg("请输入投诉对象")
                UiUtils.isEmpty2(bean.complaintsAppeal) -> showMsg("请输入您的诉求")

                else -> {
                    val imgs = getImgs(adapter)
                    if (!imgs.isNullOrEmpty()) {
                        // Submitting waits for the upload to finish, so the request carries the
                        // uploaded file info rather than local paths.
                        uploadFiles(imgs, "3", object : FileUrlCallback {
                            override fun fileUrlBack(urls: List<FileInfo>) {
                                bean.picture = JsonUtils.toJson(urls)
                                mPresenter.submitComplain(bean)
                            }
                        })
                    } else {
                        mPresenter.submitComplain(bean)
                    }
                }
            }
        } else if (v == txt_complain_type) {
            // The elvis return exits onClick when types is null, so no picker opens.
            showPickerType(types ?: return)
        }
    }

    override fun submitInfoBack() {
        UiUtils.showSuccessDialog(this, "投诉成功", "我们将第一时间处理您的投诉意见")
    }

    override fun getPresenter(): SubmitComplainPresenter {
        return SubmitComplainPresenter()
    }
}
