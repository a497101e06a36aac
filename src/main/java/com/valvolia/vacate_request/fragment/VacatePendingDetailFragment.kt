/*
 * Shows one leave request awaiting approval and lets the viewer reject or approve it. initView
 * sets up the progress list, stores the host activity's id in the shared map and asks the
 * presenter for the detail. vacatePendingDetailBack fills the header and the list and sets the
 * visibility of the action bar. The two dialogs in onClick write a status and an optional comment
 * into the same map and call doPending, and pendingBack then confirms and closes the host. Because
 * the id is put into the map in initView, each later submission sends it.
 */
package com.valvolia.vacate_request.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonSyntaxException
import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.mvp.back.vacate.TeacherVacatePendingDetailBack
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.PendingStateView
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.base_utils.view.ToastEditOptDialog
import com.valvolia.vacate_request.R
import com.valvolia.vacate_request.bean.PendingProgressBean2
import com.valvolia.vacate_request.activity.VacateRequestDetailActivity
import com.valvolia.vacate_request.adapter.VacatePendingProgressListAdapter
import com.valvolia.vacate_request.mvp.contract.IVacatePendingDetailContract.IVacatePendingDetailView as VacatePendingDetailView
import com.valvolia.vacate_request.mvp.presenter.VacatePendingDetailPresenter

import kotlinx.android.synthetic.main.fragment_vacate_pending_detail.*
import kotlinx.android.synthetic.main.vacate_pending_detail_top_layout.view.*

import java.util.HashMap

/**
 * Vacate pending approval detail fragment.
 */
class VacatePendingDetailFragment : BaseMvpFragment<VacatePendingDetailView, VacatePendingDetailPresenter>(),
        VacatePendingDetailView, View.OnClickListener {


    /**
     * Holds the approval steps; the header and footer views below are attached to it in initView.
     */
    private val adapter by lazy { VacatePendingProgressListAdapter() }

    /**
     * Inflated once, and this is the same instance the adapter shows, so the writes in
     * hidePendingOpt and vacatePendingDetailBack appear in the list header.
     */
    private val top:View by lazy { View.inflate(activity, R.layout.vacate_pending_detail_top_layout, null) }

    private val bottom:View by lazy { View.inflate(activity, R.layout.pending_progress_list_item_foot, null) }

    /**
     * The cast throws if the fragment is hosted by any other activity; id and type are read from
     * it.
     */
    private val parent by lazy { activity as VacateRequestDetailActivity }


    override fun getLayoutId(): Int {
        return R.layout.fragment_vacate_pending_detail
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        progress_list.layoutManager = LinearLayoutManager(activity)
        progress_list.adapter = adapter
        adapter.setHeaderAndEmpty(true)
        adapter.addHeaderView(top)
        adapter.addFooterView(bottom)

        btn_cancel.setOnClickListener(this)
        btn_pass.setOnClickListener(this)

        // Set before any dialog can submit, so every doPending call carries this id.
        map["id"] = parent.id
        mPresenter.getVacatePendingDetail(parent.id)

        // For type 2 the state icon and action bar are hidden here, but vacatePendingDetailBack
        // later sets ll_opt's visibility again from btnIsShow.
        if (parent.type == 2){
            hidePendingOpt()
        }
    }

    private fun hidePendingOpt() {
        //隐藏审批状态&操作栏
        top.iv_state.visibility = View.GONE
        ll_opt.visibility = View.GONE
    }


    /**
     * 对话框
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {
        //驳回
        if (view == btn_cancel) {
            // On reject, a blank comment shows a message and sends nothing; otherwise status 2 and
            // the comment go into the map.
            val editNoDialog = UiUtils.createEditOptDialog(parent, "审批意见", "请输入原因",
                    "取消", "确定", object : ToastEditOptDialog.OnClickListener {
                override fun onYesClick(context: View?, edit: String?) {
                    if (UiUtils.isEmpty2(edit)) showMsg("驳回必须填写审批意见")
                    else {
                        map["status"] = 2
                        map["approvalComment"] = edit!!
                        mPresenter.doPending(map)
                    }
                }

                override fun onNoClick(context: View?) {

                }
            })
            editNoDialog.setSubTitle("驳回必须填写审批意见")
            editNoDialog.show()
        } else if (view == btn_pass) {
            //同意
            val editNoDialog = UiUtils.createEditOptDialog(activity!!, "审批意见", "请输入原因(选填)",
                    "再想想", "同意申请", object : ToastEditOptDialog.OnClickListener {
                override fun onYesClick(context: View?, edit: String?) {
                    // The comment is optional when approving. Removing it when blank keeps an
                    // earlier rejection's text out of the request: after a rejection with "late",
                    // an approval left blank sends only id and status 1.
                    if (!UiUtils.isEmpty2(edit)) map["approvalComment"] = edit!! else map.remove("approvalComment")
                    map["status"] = 1
                    mPresenter.doPending(map)
                }

                override fun onNoClick(context: View?) {

                }
            })
            editNoDialog.setSubTitle("审批意见可选填")
            editNoDialog.show()
        }
    }

    /**
     * Shared by both dialogs and never cleared. A key set by one submission, such as
     * id, is still there for the next unless overwritten or removed.
     */
    private val map = HashMap<String, Any>()

    override fun pendingBack(t: Any?) {
        // The dialog's confirm button turns LanguageConfig back on and finishes the host activity.
        UiUtils.createConfirmDialog(parent, "提示", "审批操作成功！", "知道了", object : ToastConfirmDialog.OnClickListener{
            override fun onYesClick(context: View) {
                LanguageConfig.getInstance().setEnabled(true)
                ActivityUtils.finishActivity(parent)
            }
        }).show()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun vacatePendingDetailBack(t: TeacherVacatePendingDetailBack?) {
        if (t != null) {
            // Each process entry becomes a PendingProgressBean2 with its name, status, time and
            // comment, in order; setNewData replaces the earlier rows.
            val s = t.camVacationProcessList.map { PendingProgressBean2(it.name, it.approvalStatus, it.approvalTime, it.approvalComment) }
            adapter.setNewData(s)
            // btnIsShow "0" shows the action bar; any other value hides it.
            requireView().findViewById<LinearLayout>(R.id.ll_opt).visibility = if (t.btnIsShow == "0") View.VISIBLE else View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_opt).visibility = if (t.btnIsShow == "0") View.VISIBLE else View.GONE

            // Status codes "0", "4", "1", "2" and "5" choose a specific state; any other value,
            // null included, shows CANCEL.
            when (t.status) {
                "0" -> top.iv_state.setState(PendingStateView.WAITING)//待审核
                "4" -> top.iv_state.setState(PendingStateView.PENDING)//待销假
                "1" -> top.iv_state.setState(PendingStateView.PASS)//同意
                "2" -> top.iv_state.setState(PendingStateView.REJECT)//拒绝
                "5" -> top.iv_state.setState(PendingStateView.CANCEL_VACATE)//销假
                else -> top.iv_state.setState(PendingStateView.CANCEL)//撤销
            }

            top.txt_request_person.text = t.studentName
            top.txt_vacate_type.text = t.type
            top.txt_vacate_start_time.text = t.startTime
            top.txt_vacate_end_time.text = t.endTime
            top.txt_vacate_time_long.text = t.longTime
            top.txt_vacate_reason.text = t.cause
            // Attachments are shown only when url is non-blank and contains "url". It is parsed as
            // a JSON list of FileInfo, and a JsonSyntaxException hides the list instead of passing
            // up the error.
            if (!UiUtils.isEmpty2(t.url) && t.url.contains("url")) {
                top.file_list.visibility = View.VISIBLE
                try {
                    val fromJson = JsonUtils.parseList(t.url, FileInfo::class.java)
                    top.file_list.setList(fromJson)
                } catch (jse: JsonSyntaxException) {
                    top.file_list.visibility = View.GONE
                }
            } else {
                top.file_list.visibility = View.GONE
            }

            //绑定点击
            UiUtils.bindMultiImageClick(context!!, top.file_list);
        }
    }


    /**
     * Gives the base class a new presenter for this view.
     */
    override fun getPresenter(): VacatePendingDetailPresenter = VacatePendingDetailPresenter()

    companion object {
        // The bundle is left empty; the request id and type come from the host activity instead.
        fun newInstance():VacatePendingDetailFragment{
            val bundle = Bundle()
            val fragment = VacatePendingDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
