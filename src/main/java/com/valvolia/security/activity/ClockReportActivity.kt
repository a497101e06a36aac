/*
 * Lets the user file a clock report: pre-fills a ClockReportBean and the form from a ClockDetail
 * or an id passed in the intent extras, tracks text length against a limit, and on confirm checks
 * the form and submits. The single bean is shared by init, the report-type picker and the confirm
 * handler, and each of them writes fields into it. initView must create the photo adapter before
 * it calls init, because init loads saved photos into that adapter. Local photos are uploaded
 * first, and the presenter is called only after their remote URLs come back.
 */
package com.valvolia.security.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.valvolia.base_utils.adapter.PicFileAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.callback.file.FileUrlCallback
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.security.ClockDetail
import com.valvolia.base_utils.mvp.request.security.ClockReportBean
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.PickerUtil
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.security.R
import com.valvolia.security.mvp.contract.IClockReportContract.IClockReportView as ClockReportView
import com.valvolia.security.mvp.presenter.ClockReportPresenter

import java.io.File

class ClockReportActivity : BaseMvpActivity<ClockReportView, ClockReportPresenter>(), ClockReportView {

    /**
     * Character limit shown in both counters as "length/size". It is enforced on confirm only when
     * reportedType is "1"; while typing it only changes the counter colour.
     */
    var size = 100

    /**
     * Null when the "clockInfo" extra is absent, and then init fills nothing from it.
     */
    private val info by lazy {
        intent?.extras?.getSerializable("clockInfo") as ClockDetail?
    }

    private val id by lazy {
        intent?.extras?.getString("clockId")
    }

    /**
     * One instance for the activity's life, so values set in init survive into the confirm handler
     * unless they are overwritten.
     */
    private val bean by lazy {
        ClockReportBean()
    }

    /**
     * Copies the ClockDetail into the bean and the views only when its reportedType is non-empty
     * per isEmpty2. The id is applied again from "clockId" afterwards, so that extra wins over the
     * detail's id when both are present.
     */
    @SuppressLint("SetTextI18n")
    fun init() {
        info?.let {
            bean.id = it.id
            if (!UiUtils.isEmpty2(it.reportedType)) {
                findViewById<AppCompatTextView>(R.id.txt_report_type).text = it.reportedType
                if (it.reportedType != null) {
                    // Turns the displayed text back into the picker's index code: str_zc gives
                    // "0", and any other text, such as str_yc, gives "1".
                    bean.reportedType = if(it.reportedType == getString(R.string.str_zc)) "0" else "1"
                }
                it.sitePhotos?.let {urls ->
                    bean.sitePhotos = urls
                    // Uses the safe call, so photos show only if initView has already assigned the
                    // adapter.
                    adapter?.setPicData(JsonUtils.jsonToList(urls, FileInfo::class.java))
                }
                it.modeOfProcessing?.let { way ->
                    findViewById<AppCompatEditText>(R.id.edit_deal_way).setText(way)
                    findViewById<TextView>(R.id.txt_deal_count).text = "${way.length}/$size"
                    bean.modeOfProcessing  = it.modeOfProcessing
                }

                it.problemDescription?.let { des ->
                    findViewById<AppCompatEditText>(R.id.edit_question).setText(des)
                    findViewById<TextView>(R.id.txt_count).text = "${des.length}/$size"
                    bean.problemDescription = des
                }
            }
        }

        id?.let {
            bean.id = it
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_clock_report
    }


    /**
     * Assigned in initView. Both init and the confirm handler read the photo list through it.
     */
    private var adapter: PicFileAdapter? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        initTitleToolBar(getString(R.string.str_clock_report))
        adapter = initUploadList(this, findViewById<RecyclerView>(R.id.pic_file_list), null)
        init()
        findViewById<AppCompatEditText>(R.id.edit_question).addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // For example, 120 characters with size 100 shows "120/100" in colorf261, and deleting
            // back to 100 restores color99.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.txt_count).text = "${s?.length}/$size"
                if (s?.length!! > size) {
                    findViewById<TextView>(R.id.txt_count)
                            .setTextColor(ContextCompat.getColor(this@ClockReportActivity, R.color.colorf261))
                }else {

                    findViewById<TextView>(R.id.txt_count)
                            .setTextColor(ContextCompat.getColor(this@ClockReportActivity, R.color.color99))
                }
            }
        })

        // Same counter logic as the question field, applied to the processing-way field and its
        // own counter.
        findViewById<AppCompatEditText>(R.id.edit_deal_way).addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.txt_deal_count).text = "${s?.length}/$size"
                if (s?.length!! > size) {
                    findViewById<TextView>(R.id.txt_deal_count)
                            .setTextColor(ContextCompat.getColor(this@ClockReportActivity, R.color.colorf261))
                }else {

                    findViewById<TextView>(R.id.txt_deal_count)
                            .setTextColor(ContextCompat.getColor(this@ClockReportActivity, R.color.color99))
                }
            }

        })
        findViewById<AppCompatTextView>(R.id.txt_report_type).setOnClickListener {
            PickerUtil.choiceItem(this, getString(R.string.str_report_type), R.color.colorPrimary
                ,
                    arrayListOf(getString(R.string.str_zc), getString(R.string.str_yc))
                    ,
                    object :PickerUtil.BaseOnOptionPickListener(){
                        // Index 0 is str_zc and index 1 is str_yc, so the stored code matches the
                        // mapping used in init.
                        override fun onOptionPicker(index: Int, result: String?) {
                            findViewById<AppCompatTextView>(R.id.txt_report_type).text = result
                            bean.reportedType = index.toString()
                        }
                    }
            )

        }
        // The current text is read into the bean before any check, so the checks see what is on
        // screen rather than the pre-filled values. A report type is always required, but text
        // presence and length are checked only for type "1", so type "0" can submit with both
        // fields empty.
        findViewById<AppCompatButton>(R.id.btn_confirm).setOnClickListener {
            val ques = findViewById<AppCompatEditText>(R.id.edit_question).text.toString()
            val way = findViewById<AppCompatEditText>(R.id.edit_deal_way).text.toString()
            bean.problemDescription = ques
            bean.modeOfProcessing = way
            if (UiUtils.isEmpty2(bean.reportedType)) {
                showMsg(getString(R.string.str_p_select_report_type))
                return@setOnClickListener
            }

            if (UiUtils.isEmpty2(bean.problemDescription) && bean.reportedType == "1") {
                showMsg(getString(R.string.str_p_input_question_des))
                return@setOnClickListener
            }

            if (ques.length > size && bean.reportedType == "1") {
                showMsg(StringUtils.getString(R.string.str_input_size_toast, size))
                return@setOnClickListener
            }

            if (UiUtils.isEmpty2(bean.modeOfProcessing) && bean.reportedType == "1") {
                showMsg(getString(R.string.str_p_input_way))
                return@setOnClickListener
            }
            if (way.length > size && bean.reportedType == "1") {
                showMsg(StringUtils.getString(R.string.str_input_size_toast, size))
                return@setOnClickListener
            }
 // The first list holds images that already have remote info and are sent as they are. The last
 // holds entries whose url is a local path that still needs uploading.
 val picPaths = getNetImgs(adapter)
            val netImgs = picPaths.first().toMutableList()
            val localImgs = picPaths.last()
            if (localImgs.isEmpty() && netImgs.isEmpty()) {
                // sitePhotos is cleared, so photos restored in init() are not sent.
                bean.sitePhotos = ""
                mPresenter.submitReport(bean)
            } else {
                // The upload runs with type "8". Its callback appends the returned FileInfo after
                // the existing network images and only then submits, so nothing is sent until the
                // upload answers.
                if (localImgs.isNotEmpty()) {
                    val files = mutableListOf<File>()
                    localImgs.forEach {
                        files.add(File(it.url.toString()))
                    }
                    uploadFiles(files, "8", object : FileUrlCallback {
                        override fun fileUrlBack(urls: List<FileInfo>) {
                            netImgs.addAll(urls)
                            bean.sitePhotos = JsonUtils.toJson(netImgs)
                            mPresenter.submitReport(bean)
                        }
                    })
                }else {
                    // Always true here, because the case where both lists are empty was handled
                    // above.
                    if(netImgs.isNotEmpty()){
                        val urls = JsonUtils.toJson(netImgs)
                        bean.sitePhotos = urls
                        mPresenter.submitReport(bean)
                    }
                }

            }
        }
    }

    /**
     * Called after the presenter's submission succeeds, and shows a success dialog with an empty
     * title.
     */
    override fun submitBack() {
        UiUtils.showSuccessDialog(this, "", getString(R.string.str_clock_report_success))
    }

    override fun getPresenter(): ClockReportPresenter {
        return ClockReportPresenter()
    }
}
