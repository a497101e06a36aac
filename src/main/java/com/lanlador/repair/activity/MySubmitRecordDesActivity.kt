/*
 * Shows the details of one submitted repair record and lets the user cancel, delete, rework or
 * evaluate it. The record passed in the launching Intent supplies the id and status. initView sets
 * up the progress list and its header, asks the presenter for the full detail by id, and shows or
 * hides the action views by status. recordDesInfoBack fills the header from the detail, fills the
 * progress list and stores the detail in a bundle that the rework and evaluate buttons pass on.
 * Cancel and delete run only after a confirm dialog, and the presenter's callbacks then show
 * success dialogs.
 */
package com.lanlador.repair.activity

import com.valvolia.base_utils.ext.initTitleToolBar
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanlador.repair.R
import com.lanlador.repair.adapter.RepairProgressAdapter
import com.lanlador.repair.bean.RepairProgressBean
import com.lanlador.repair.contract.view.MySubmitRecordDesView
import com.lanlador.repair.mvp.presenter.MySubmitRecordDesPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.mvp.back.repair.MySubmitRecordDesBack
import com.valvolia.base_utils.mvp.back.repair.RepairRecordInfoBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.ToastOptDialog

import kotlinx.android.synthetic.main.activity_my_submit_record_des.*
import kotlinx.android.synthetic.main.repair_record_des_head.view.*

class MySubmitRecordDesActivity : BaseMvpActivity<MySubmitRecordDesView, MySubmitRecordDesPresenter>(), MySubmitRecordDesView, View.OnClickListener {

    private val progressAdapter: RepairProgressAdapter by lazy { RepairProgressAdapter() }

    // Filled from the detail's maintain-log entries in recordDesInfoBack and then handed to the
    // adapter as its data.
    private val progressList = ArrayList<RepairProgressBean>()

    // Inflated with no parent and added once as the list header in initView; every detail field is
    // written into this view, not the activity layout.
    private val topView: View by lazy {
        View.inflate(this, R.layout.repair_record_des_head, null)
    }

    // Empty until recordDesInfoBack stores the detail under "submitDes", so tapping rework or
    // evaluate before the detail arrives starts those screens with an empty bundle.
    private val bundle: Bundle by lazy {
        Bundle()
    }

    // The activity must be started with a serializable "itemBean" extra of this type; the non-null
    // cast fails on first read in initView if it is missing.
    val state: RepairRecordInfoBack.RepairRecordInfo by lazy {
        intent?.extras?.getSerializable("itemBean") as RepairRecordInfoBack.RepairRecordInfo
    }


    override fun initLayout(): Int = R.layout.activity_my_submit_record_des


    override fun initView() {

        initTitleToolBar(getString(R.string.str_repair_detail), right = getString(R.string.str_delete_repair_record))

        ActivityUtils.addActivity(this)

        progress_list.layoutManager = LinearLayoutManager(this)
        progress_list.adapter = progressAdapter
        progressAdapter.addHeaderView(topView)


        // The detail comes back later through recordDesInfoBack, so the header fields stay at
        // their layout values until then.
        mPresenter.getRecordDes(state.id)



        // Visibility is chosen from the status of the record passed in, not from the fetched
        // detail's status.
        visibleViewByState(state.status)

        // Pause image loading while the list is scrolling
        progress_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@MySubmitRecordDesActivity).resumeRequests()
                } else {
                    Glide.with(this@MySubmitRecordDesActivity).pauseRequests()
                }
            }
        })


    }

    // Shows or hides the action views according to the record's status
    private fun visibleViewByState(s: String?) {
        btn_annul.setOnClickListener(this)
        btn_reset.setOnClickListener(this)
        btn_evaluate.setOnClickListener(this)
        getRightTitle().setOnClickListener(this)
        // A null status, or any value not listed below, leaves every view at its layout default,
        // though the click listeners above are still set.
        s?.let {
            when (it) {
                "0" -> {
                    // Status "0": the evaluate area and the cancel button are shown, while the
                    // delete action and the button row are hidden.
                    con_evaluate.visibility = View.VISIBLE
                    getRightTitle().visibility = View.GONE
                    btn_annul.visibility = View.VISIBLE
                    ll_btn.visibility = View.GONE
                    progressAdapter.setNewData(null)
                }
                "2" -> {
                    // Status "2": the header's progress section and the button row are shown, and
                    // cancel and delete are hidden.
                    getRightTitle().visibility = View.GONE
                    topView.con_repair_progress.visibility = View.VISIBLE
                    topView.textView.visibility = View.VISIBLE
                    con_evaluate.visibility = View.VISIBLE
                    ll_btn.visibility = View.VISIBLE
                    btn_annul.visibility = View.GONE
                }
                "4" -> {
                    // Status "4": delete is available and the header's cancel-time row is shown,
                    // but there is no evaluate area.
                    getRightTitle().visibility = View.VISIBLE
                    topView.con_annul_time.visibility = View.VISIBLE
                    progressAdapter.setNewData(null)
                    con_evaluate.visibility = View.GONE
                }
                "3" -> {

                    // Status "3" differs from "1" and "6" below only in that delete is shown.
                    getRightTitle().visibility = View.VISIBLE
                    topView.con_repair_progress.visibility = View.VISIBLE
                    topView.textView.visibility = View.VISIBLE
                    con_evaluate.visibility = View.GONE

                }
                "1", "6" -> {

                    getRightTitle().visibility = View.GONE
                    topView.con_repair_progress.visibility = View.VISIBLE
                    topView.textView.visibility = View.VISIBLE
                    con_evaluate.visibility = View.GONE

                }
                else -> {

                }
            }
        }
    }

    override fun getPresenter(): MySubmitRecordDesPresenter = MySubmitRecordDesPresenter()

    override fun recordDesInfoBack(back: MySubmitRecordDesBack?) {
        // A null detail skips all field filling, but the picture click binding at the end still
        // runs.
        back?.let {
            topView.txt_repair_record_type.text = back.repairsTypeName
            topView.txt_repair_state.text = back.statusName
            topView.txt_repair_info.text = back.errorDescription
            topView.txt_repair_num.text = back.repairsOdd
            topView.txt_repair_time.text = back.createDate
            topView.txt_repair_type.text = back.repairsTypeName
            topView.txt_repair_area.text = back.repairsAreaName
            topView.txt_repair_address.text = back.detailedAddress
            topView.txt_annul_time.text = back.statusDate
            bundle.putSerializable("submitDes", back)

            // The picture field is parsed as a JSON list of FileInfo only when it is non-empty and
            // contains "url"; for example, an empty string or plain text hides the picture list
            // without parsing.
            if (!UiUtils.isEmpty2(back.picture) && back.picture.contains("url")) {
                val images = JsonUtils.jsonToList(back.picture, FileInfo::class.java)
                if (images.isNotEmpty()) {
                    topView.pic_list.visibility = View.VISIBLE
                    topView.pic_list.setList(images)
                } else {
                    topView.pic_list.visibility = View.GONE
                }
            } else {
                topView.pic_list.visibility = View.GONE
            }

            back.sysUserVo?.let { user ->
                topView.txt_repair_user.text = user.userName
                topView.txt_repair_user_phone.text = user.phone
            }

            // Each log entry becomes one progress row built from its title, creation date and
            // picture.
            back.repairsMaintainLogVoList?.forEach { vo ->
                progressList.add(RepairProgressBean(vo.title, vo.createDate, vo.picture))
            }

            progressAdapter.setNewData(progressList)


        }
        // Runs whether or not the detail was null, so the picture view is always bound for image
        // clicks.
        topView.pic_list.let { it -> UiUtils.bindMultiImageClick(this, it) }
    }


    override fun deleteRepairRecordBack() {
        UiUtils.showSuccessDialog(this, getString(R.string.str_delete_success), getString(R.string.str_delete_repair_record_success))
    }

    override fun annulRepairRecordBack() {
        UiUtils.showSuccessDialog(this, getString(R.string.str_cancel_success), getString(R.string.str_cancel_repair_record_success))
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against each view reference; getRightTitle() is looked up again
        // on each click.
        when (v) {
            btn_annul -> {
                UiUtils.createOptDialog(this,
                        "", getString(R.string.str_confirm_cancel_repair_record),
                        getString(R.string.str_cancel), getString(R.string.str_confirm),
                        object : ToastOptDialog.OnClickListener {
                            override fun onYesClick(v: View?) {
                                // The cancel request is sent only after the user confirms;
                                // declining does nothing here.
                                mPresenter.annulRepairRecord(state.id)
                            }

                            override fun onNoClick(v: View?) {}
                        }).show()
            }
            getRightTitle() -> {
                UiUtils.createOptDialog(this,
                        "", getString(R.string.str_confirm_delete_repair_record),
                        getString(R.string.str_cancel), getString(R.string.str_confirm),
                        object : ToastOptDialog.OnClickListener {
                            override fun onYesClick(v: View?) {
                                // Delete uses the same confirm flow, with the record id from the
                                // launching Intent.
                                mPresenter.deleteRepairRecord(state.id)
                            }

                            override fun onNoClick(v: View?) {}
                        }).show()
            }
            btn_reset -> {
                // Passes the shared bundle, so the rework screen gets the detail only once
                // recordDesInfoBack has stored it.
                ActivityUtils.startActivity(bundle, ReworkActivity::class.java)
            }
            btn_evaluate -> {
                ActivityUtils.startActivity(bundle, RepairEvaluateActivity::class.java)
            }
            else -> {
            }
        }
    }
}
