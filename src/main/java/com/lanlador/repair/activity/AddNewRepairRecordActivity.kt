/*
 * A screen that submits one node for a repair order. When state is 1 it adds a progress record,
 * and when state is 2 it finishes the repair. The order comes from the "dealDes" extra, and its
 * repairsOdd is copied into a RepairNodeBean. Submitting checks that a time and a description are
 * present. It then uploads any picked photos, stores their returned info as JSON, and passes the
 * bean to the presenter. The presenter reports through addNodeBack or finishRepairBack, which show
 * success dialogs.
 */
package com.lanlador.repair.activity

import com.valvolia.base_utils.ext.initTitleToolBar
import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import cn.qqtheme.framework.picker.DateTimePicker
import com.lanlador.repair.R
import com.lanlador.repair.contract.view.AddNewRepairRecordView
import com.lanlador.repair.mvp.presenter.AddNewRepairRecordPresenter
import com.valvolia.base_utils.adapter.PicFileAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.callback.file.FileUrlCallback
import com.valvolia.base_utils.mvp.back.repair.MyDealRecordDesBack
import com.valvolia.base_utils.mvp.request.repair.RepairNodeBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.UiUtils

class AddNewRepairRecordActivity : BaseMvpActivity<AddNewRepairRecordView, AddNewRepairRecordPresenter>(),
    AddNewRepairRecordView,
    View.OnClickListener {

    /**
     * Created in initView by initUploadList. The photos picked in it are read when the user
     * submits.
     */
    private var adapter: PicFileAdapter? = null

    /**
     * The cast requires the "dealDes" extra. Without it, the first access in initView throws.
     */
    private val desInfo by lazy {
        intent?.extras?.getSerializable("dealDes") as MyDealRecordDesBack
    }

    /**
     * This is null when the intent has no extras. It is 0 when the key is missing, because
     * Bundle.getInt defaults to 0.
     */
    private val state by lazy {
        intent?.extras?.getInt("state")
    }

    /**
     * A single request object. initView fills status and repairsOdd, and submit fills the
     * description, date and pictures.
     */
    private val bean by lazy {
        RepairNodeBean()
    }

    override fun getPresenter(): AddNewRepairRecordPresenter {
        return AddNewRepairRecordPresenter()
    }

    override fun addNodeBack() {
        UiUtils.showSuccessDialog(
            this,
            getString(R.string.str_add_success),
            getString(R.string.str_add_repair_record_success)
        )
    }

    override fun finishRepairBack() {
        UiUtils.showSuccessDialog(
            this,
            getString(R.string.str_repair_finish),
            getString(R.string.str_the_repair_record_finished)
        )
    }

    override fun initLayout(): Int {
        return R.layout.activity_add_new_repair_record
    }

    override fun initView() {
        ActivityUtils.addActivity(this)
        // Only state 1 gets the add-record title. Every other value, including null or 0, gets the
        // finish-repair title.
        val typeName = getString(
            when (state) {
                1 -> R.string.str_add_repair_record
                else -> R.string.str_finish_repair
            }
        )
        val string = getString(R.string.str_submit)
        initTitleToolBar(
            typeName,
            right = string,
            rightColorId = R.color.colorPrimary
        )
        // Status 0 marks an added record and 1 marks a finished repair. Any other state leaves the
        // status and labels unchanged.
        when (state) {
            1 -> {
                bean.status = 0
                findViewById<TextView>(R.id.textView21).text =
                    getString(R.string.str_repair_time)
                findViewById<AppCompatEditText>(R.id.edit_info).hint =
                    getString(R.string.str_p_input_repair_des)
            }
            2 -> {
                bean.status = 1
                findViewById<TextView>(R.id.textView21).text =
                    getString(R.string.str_finish_time)
                findViewById<AppCompatEditText>(R.id.edit_info).hint =
                    getString(R.string.str_p_finish_des)
            }
        }

        bean.repairsOdd = desInfo.repairsOdd
        findViewById<View>(R.id.txt_title_right).setOnClickListener(this)
        findViewById<TextView>(R.id.txt_repair_time).setOnClickListener(this)

        adapter = initUploadList(this, findViewById<RecyclerView>(R.id.pic_file_list), null)
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {
        when (view) {
            findViewById<View>(R.id.txt_title_right) -> {
                val des = findViewById<AppCompatEditText>(R.id.edit_info).text.toString()
                val selectTime = findViewById<TextView>(R.id.txt_repair_time).text.toString()
                // The time is checked before the description, so only the first missing field is
                // reported.
                if (UiUtils.isEmpty2(selectTime)) {
                    showMsg(getString(R.string.str_p_select_repair_time))
                } else {
                    if (UiUtils.isEmpty2(des)) {
                        showMsg(getString(R.string.str_p_input_repair_content))
                    } else {
                        bean.maintainMenu = des
                        // The picker text ends in hour and minute. Appending ":00" adds seconds,
                        // so a time of 14:30 is sent as 14:30:00.
                        bean.maintainDate = "$selectTime:00"
                        // When photos are present, the request is sent only inside the upload
                        // callback, after the URLs come back. A null or empty photo list sends the
                        // request at once through the run branch.
                        getImgs(adapter)?.takeIf { it.isNotEmpty() }?.let {
                            uploadFiles(it,"2",object : FileUrlCallback {
                                override fun fileUrlBack(urls: List<FileInfo>) {
                                    //上传照片
                                    bean.picture = JsonUtils.toJson(urls)
                                    // States other than 1 or 2 send nothing here or in the branch
                                    // below.
                                    when (state) {
                                        1 -> mPresenter.addRepair(bean)
                                        2 -> mPresenter.finishRepair(bean)
                                    }
                                }
                            })

                        } ?: run {
                            when (state) {
                                1 -> mPresenter.addRepair(bean)
                                2 -> mPresenter.finishRepair(bean)
                            }
                        }
                    }
                }
            }
            // The chosen time is written into the same TextView that the submit branch reads and
            // validates.
            findViewById<TextView>(R.id.txt_repair_time) -> {
                PickerUtils.showDateTimePicker(
                    this,
                    R.color.colorPrimary,
                    object : DateTimePicker.OnYearMonthDayTimePickListener {
                        override fun onDateTimePicked(
                            year: String,
                            month: String,
                            day: String,
                            hour: String,
                            min: String
                        ) {
                            // Joins the picker's strings into "year-month-day hour:min", for
                            // example 14 and 30 become "14:30".
                            findViewById<TextView>(R.id.txt_repair_time).text =
                                year + "-" + month + "-" + day + " " + hour + ":" + min
                        }
                    })
            }
        }
    }
}
