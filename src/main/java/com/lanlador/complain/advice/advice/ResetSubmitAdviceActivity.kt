/*
 * Lets the user edit and resend an existing advice entry passed in the launching intent. initView
 * copies that entry's text, id and stored pictures into the screen and the request bean, and seeds
 * the upload-list adapter with those pictures. Tapping the toolbar's right title checks the text
 * and uploads any newly added local images. It then merges the returned FileInfo entries with the
 * stored ones and sends the bean through the presenter. The presenter reports success through
 * submitAdviceBack, which shows a confirmation dialog.
 */
package com.lanlador.complain.advice.advice

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.mvp.contract.ResetSubmitAdviceView
import com.lanlador.complain.advice.mvp.presenter.ResetSubmitAdvicePresenter
import com.valvolia.base_utils.adapter.PicFileAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.callback.file.FileUrlCallback
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.mvp.back.advice.AdviceDesInfoBack
import com.valvolia.base_utils.mvp.request.advice.SubmitAdviceBean
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils.isEmpty2
import com.valvolia.base_utils.utils.showTipDialog
import java.io.File
import java.util.ArrayList

class ResetSubmitAdviceActivity : BaseMvpActivity<ResetSubmitAdviceView, ResetSubmitAdvicePresenter>(), ResetSubmitAdviceView, View.OnClickListener {

    /**
     * Created in initView; onClick dereferences it with !!, so the submit handler must not run
     * before initView.
     */
    private var adapter: PicFileAdapter? = null

    /**
     * Null when the activity was started without an "adviceDes" extra; initView then leaves the
     * text, id and picture list empty.
     */
    private val des: AdviceDesInfoBack? by lazy {
        intent?.extras?.getSerializable("adviceDes") as AdviceDesInfoBack?
    }

    /**
     * One request object is reused across taps, so fields set by an earlier attempt stay in place
     * on the next one.
     */
    private val bean by lazy { SubmitAdviceBean() }

    override fun initLayout(): Int = R.layout.activity_reset_submit_advice

    override fun onClick(v: View?) {
        when (v) {
            getRightTitle() -> {
                val remark = findViewById<AppCompatEditText>(R.id.edit_info).text.toString()
                if (isEmpty2(remark)) {
                    showMsg("请输入您的宝贵意见")
                } else {
                    bean.suggestionDesc = remark
                    adapter!!.getNetImgs().apply {
                        // first: images already on the server, last: local images still to upload
                        val okImgs = first()
                        val newImgs = last()

                        val fileList: MutableList<File> = ArrayList()

                        // With no pictures at all, picture is never assigned here and keeps
                        // whatever value the bean already holds.
                        if (newImgs.isEmpty() && okImgs.isEmpty()) {
                            mPresenter.submitAdvice(bean)
                        } else {
                            if (newImgs.isEmpty()) {
                                bean.picture = JsonUtils.toJson(okImgs)
                                mPresenter.submitAdvice(bean)
                            } else {
                                // Each local image's url is used as a file path; two new images,
                                // for example, yield two File objects sent in one upload call.
                                newImgs.apply {
                                    newImgs.forEach {
                                        fileList.add(File(it.url.toString()))
                                    }
                                    uploadFiles(fileList, "4", object : FileUrlCallback {
                                        override fun fileUrlBack(urls: List<FileInfo>) {
                                            (okImgs as MutableList<FileInfo>).addAll(urls)
                                            bean.picture = JsonUtils.toJson(okImgs)
                                            mPresenter.submitAdvice(bean)
                                        }
                                    })
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    override fun initView() {
        initTitleToolBar("再次提交建议", false, "提交", R.color.colorPrimary)
        getRightTitle().setOnClickListener(this)

        var okImgs: MutableList<FileInfo> = ArrayList()

        des?.apply {
            findViewById<AppCompatEditText>(R.id.edit_info).setText(suggestionDesc)
            bean.id = id
            // An empty picture string skips parsing, leaving okImgs as the empty list created
            // above.
            if (!isEmpty2(picture)) {
                okImgs = JsonUtils.parseList<FileInfo>(picture, FileInfo::class.java) as MutableList<FileInfo>
            }
        }
        // The adapter is created only after the stored pictures are parsed, and is then seeded
        // with them.
        adapter = initUploadList(this, findViewById(R.id.pic_file_list), null)
        okImgs.run {
            adapter?.addNewData(this)
        }
    }

    override fun submitAdviceBack() {
        showTipDialog(this,"提交成功","重新提交建议单成功!")
    }

    override fun getPresenter(): ResetSubmitAdvicePresenter = ResetSubmitAdvicePresenter()
}
