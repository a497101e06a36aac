/*
 * Lets a user submit text about one complaint record in one of two modes, chosen by the intent's
 * "type" extra. In mode 0 the text goes through breakDeal with no pictures. In mode 1 it goes
 * through dealComplain, and any selected pictures are uploaded first. initView sets the title and
 * hint for the mode, builds the picture list and copies the complaint id into both request beans.
 * onClick then validates the text and dispatches it, and the presenter answers through
 * dealComplainBack or breakDealBack, each of which shows a tip dialog.
 */
package com.lanlador.complain.advice.complain

import android.view.View
import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.contract.view.ComplainDealView
import com.lanlador.complain.advice.mvp.presenter.ComplainDealPresenter
import com.valvolia.base_utils.adapter.PicFileAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.callback.file.FileUrlCallback
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.complain.ComplainDesInfoBack
import com.valvolia.base_utils.mvp.request.complain.BreakDealBean
import com.valvolia.base_utils.mvp.request.complain.DealComplainBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils
import kotlinx.android.synthetic.main.activity_complain_deal.*

class ComplainDealActivity : BaseMvpActivity<ComplainDealView, ComplainDealPresenter>(), ComplainDealView, View.OnClickListener {

    // The cast is non-null, so a missing "complainDes" extra, or one of another type, throws when
    // this is first read in initView.
    private val desInfo by lazy {
        intent?.extras?.getSerializable("complainDes") as ComplainDesInfoBack
    }

    // Null when the intent has no extras; Bundle.getInt gives 0 when only the key is missing. Any
    // value other than 0 or 1 leaves the title empty and makes a submit send nothing.
    private val type by lazy {
        intent?.extras?.getInt("type")
    }

    // Created once per activity and reused by every click; each submit overwrites its content
    // before sending.
    private val bean by lazy {
        DealComplainBean()
    }

    private val breakBean by lazy {
        BreakDealBean()
    }

    override fun initLayout(): Int {
        return R.layout.activity_complain_deal
    }

    private var adapter: PicFileAdapter? = null

    override fun initView() {
        ActivityUtils.initStatusBar(this)
        var tiStr = ""
        when (type) {
            0 -> {
                tiStr = "我有异议"
                // Mode 0 hides the picture list, and its submit path never reads the adapter.
                pic_file_list.visibility = View.GONE
                edit_info.hint = "请输入您的异议"
            }
            1 -> {
                tiStr = "投诉处理"
            }
        }
        initTitleToolBar(tiStr, right = "提交", rightColorId = R.color.colorPrimary)
        getRightTitle().setOnClickListener(this)

        // getImgs reads this adapter at submit time to find the pictures to upload.
        adapter = initUploadList(this, pic_file_list, null)

        // Both beans carry the complaint id before any click, so onClick only has to fill in the
        // content.
        bean.id = desInfo.id
        breakBean.id = desInfo.id

    }

    override fun dealComplainBack() {
        UiUtils.showTipDialog(this, "处理成功", "该投诉记录已处理成功!")
    }

    override fun breakDealBack() {
        UiUtils.showTipDialog(this, "提交成功", "您的异议已提交成功!")
    }


    override fun onClick(v: View?) {
        if (v == getRightTitle()) {
            val editStr = edit_info.text.toString()
            // When the text counts as empty, only a mode-specific message is shown and no request
            // is sent.
            if (UiUtils.isEmpty2(editStr)) {
                when (type) {
                    0 -> {
                        showMsg("请输入您的异议")
                    }
                    1 -> {
                        showMsg("请输入投诉处理相关内容")
                    }
                }
            } else {
                // Both beans get the text whatever the mode; only the bean matching type is sent.
                bean.content = editStr
                breakBean.content = editStr
                when (type) {
                    0 -> {
                        mPresenter.breakDeal(breakBean)
                    }
                    1 -> {
                        val imgs = getImgs(adapter)
                        // With no selected pictures the request is sent at once, without setting
                        // picture.
                        if (imgs == null || imgs.isEmpty()) {
                            mPresenter.dealComplain(bean)
                        } else {
                            // dealComplain is called only from this callback, after the upload
                            // returns; the FileInfo list is serialized to JSON into picture first.
                            uploadFiles(imgs, "3", object : FileUrlCallback {
                                override fun fileUrlBack(urls: List<FileInfo>) {
                                    bean.picture = JsonUtils.toJson(urls)
                                    mPresenter.dealComplain(bean)
                                }
                            })
                        }
                    }
                }

            }
        }
    }

    override fun getPresenter(): ComplainDealPresenter {
        return ComplainDealPresenter()
    }
}
