/*
 * Lets the user send a rework request for an earlier repair order, which is described by the
 * submitDes extra. The submit click requires non-blank rework content and copies it and the order
 * number into bean. It uploads any picked images and puts their JSON into reworkImage before
 * calling submitRework. reworkBack then enables LanguageConfig and shows a success dialog.
 */
package com.lanlador.repair.activity

import android.view.View
import com.lanlador.repair.R
import com.lanlador.repair.contract.view.ReworkView
import com.lanlador.repair.mvp.presenter.ReworkPresenter
import com.valvolia.base_utils.adapter.PicFileAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.callback.file.FileUrlCallback
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.repair.MySubmitRecordDesBack
import com.valvolia.base_utils.mvp.request.repair.ReworkBean
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.UiUtils
import kotlinx.android.synthetic.main.activity_rework.*

class ReworkActivity: BaseMvpActivity<ReworkView, ReworkPresenter>(), ReworkView, View.OnClickListener {

    private var adapter: PicFileAdapter ?= null

    // A single instance is reused for every submit click, so fields set by an earlier click
    // remain.
    private val bean: ReworkBean by lazy { ReworkBean() }

    // Read from the intent on first use, at submit time; if the extra is missing, desInfo is null
    // and repairsOdd is sent as null.
    private val desInfo by lazy {
        intent?.extras?.getSerializable("submitDes") as MySubmitRecordDesBack?
    }

    override fun initLayout()= R.layout.activity_rework

    override fun initView() {
        initTitleToolBar("返工", right = "提交", rightColorId = R.color.colorPrimary)
        getRightTitle().setOnClickListener(this)

        adapter = initUploadList(this, pic_file_list,null)

    }

    override fun reworkBack() {
        LanguageConfig.getInstance().enable = true
        UiUtils.showSuccessDialog(this, "返工成功", "返工成功,我们将竭诚为您服务!")
    }

    override fun onClick(v: View?) {

        if(v == getRightTitle()){

            val info = edit_info.text.toString()

            if (UiUtils.isEmpty2(info)){
                showMsg("请分享一下您的看法吧")
                return
            }
            bean.reworkContent = info

            bean.repairsOdd = desInfo?.repairsOdd

            val imgs = getImgs(adapter)
            // The request waits for the upload callback when images exist; otherwise it is sent at
            // once.
            if (imgs != null && imgs.isNotEmpty()) {
                uploadFiles(imgs, "2", object : FileUrlCallback {
                    override fun fileUrlBack(urls: List<FileInfo>) {

                        bean.reworkImage = JsonUtils.toJson(urls)
                        mPresenter.submitRework(bean)
                    }

                })
            }
            else{
                mPresenter.submitRework(bean)
            }

        }
    }

    override fun getPresenter() = ReworkPresenter()
}
