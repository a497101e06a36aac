/*
 * Shows one advice record in detail and lets the user act on it: withdraw, delete, resubmit,
 * accept, reject or forward it. initView reads the record and an integer "type" from the intent
 * extras, sets the header sections and buttons from the record's status, and asks the presenter
 * for the full details by id. adviceDesInfoBack writes the reply into the list header and log
 * list, and stores fields in a shared Bundle that the reject, resubmit and forward screens
 * receive. The presenter's result callbacks only show success dialogs, and the shared map carries
 * the id set in initView into the accept request.
 */
package com.lanlador.complain.advice.advice

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.contract.view.AdviceDesInfoView
import com.lanlador.complain.advice.adapter.ComplainDesNodeListAdapter
import com.lanlador.complain.advice.bean.ComplainNodeBean
import com.lanlador.complain.advice.complain.ComplainTransActivity
import com.lanlador.complain.advice.mvp.presenter.AdviceDesInfoPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.advice.AdviceDesInfoBack
import com.valvolia.base_utils.mvp.back.advice.AdviceRecordInfoBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils.bindMultiImageClick
import com.valvolia.base_utils.utils.UiUtils.createEditOptDialog
import com.valvolia.base_utils.utils.UiUtils.createOptDialog
import com.valvolia.base_utils.utils.gone
import com.valvolia.base_utils.utils.UiUtils.isEmpty2
import com.valvolia.base_utils.utils.UiUtils.showSuccessDialog
import com.valvolia.base_utils.utils.visible
import com.valvolia.base_utils.utils.visibleOrGone
import com.valvolia.base_utils.view.ToastEditOptDialog
import com.valvolia.base_utils.view.ToastOptDialog

import kotlinx.android.synthetic.main.activity_advice_des_info.*
import kotlinx.android.synthetic.main.advice_des_head.view.*

/**
 * des :建议详情
 */
class AdviceDesInfoActivity : BaseMvpActivity<AdviceDesInfoView, AdviceDesInfoPresenter>(), AdviceDesInfoView, View.OnClickListener {

    // Header view holding every detail field; it is inflated on first use and added to the adapter
    // as the list header, so the details scroll with the log entries.
    private val topView by lazy {
        View.inflate(this, R.layout.advice_des_head, null)
    }
    private val adapter: ComplainDesNodeListAdapter by lazy {
        ComplainDesNodeListAdapter()
    }

    // Log entries taken from the details reply, in the order of suggestionLogs; entries are only
    // appended, never removed.
    private val progressList = mutableListOf<ComplainNodeBean>()

    // Record passed under the key "state"; when it is absent, initView skips the visibility setup
    // and the details request.
    private val bean: AdviceRecordInfoBack.X? by lazy {
        intent?.extras?.getSerializable("state") as AdviceRecordInfoBack.X?
    }

    // Bundle.getInt returns 0 when the key is missing but extras exist, and this is null when
    // there are no extras, which matches neither branch of initStateVisible.
    private val type: Int? by lazy {
        intent?.extras?.getInt("type")
    }

    override fun initView() {
        ActivityUtils.initStatusBar(this)
        getRightTitle().visible()
        initTitleToolBar("建议详情", right = "删除建议单")
        // The right title stays hidden after toolbar setup; only initStateVisible (type 0, status
        // 2 or 3) or adviceDesInfoBack (type 1, isShow "0") shows it again.
        getRightTitle().gone()
        getRightTitle().setOnClickListener(this)
        btn_accept.setOnClickListener(this)
        btn_dis_accept.setOnClickListener(this)
        btn_reset_submit.setOnClickListener(this)
        progress_list.apply {
            layoutManager = LinearLayoutManager(this@AdviceDesInfoActivity)
            adapter = this@AdviceDesInfoActivity.adapter
            this@AdviceDesInfoActivity.adapter.addHeaderView(topView)
        }
        bean?.let {

            initStateVisible(it.status, type)

            mPresenter.getAdviceDesInfo(it.id)

            // The id goes into the map here, so the accept request sent from onClick already
            // carries it.
            map["id"] = it.id

        }

        // Glide requests pause while the list scrolls and resume once it is idle.
        progress_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@AdviceDesInfoActivity).resumeRequests()
                } else {
                    Glide.with(this@AdviceDesInfoActivity).pauseRequests()
                }
            }
        })
    }

    private val map: HashMap<String, Any> by lazy {
        hashMapOf<String, Any>()
    }

    // Visibility for each type and state pair. Example: with type 0 and state "2", the result
    // section shows, the right title becomes delete, and only btn_reset_submit stays; with state
    // "1", the options bar hides and the result shows. In the type 0 else branch, a state that is
    // not an integer makes parseInt throw.
    private fun initStateVisible(state: String, type: Int?) {
        when (type) {
            0 -> {
                when (state) {
                    "1", "2", "3" -> {
                        // Inside "1", "2", "3", a value above 1 means 2 or 3; state 3 shows the
                        // withdrawal time instead of the result section.
                        if (Integer.parseInt(state) > 1) {
                            if (Integer.parseInt(state) == 3) {
                                topView.con_annul_time.visibility = View.VISIBLE
                            } else {
                                topView.con_result.visibility = View.VISIBLE
                            }
                            getRightTitle().visible()
                            getRightTitle().text = "删除建议单"
                            con_opt.visibility = View.VISIBLE
                            btn_reset_submit.visibility = View.VISIBLE
                            btn_dis_accept.visibility = View.GONE
                            btn_accept.visibility = View.GONE
                        } else {
                            con_opt.visibility = View.GONE
                            topView.con_result.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        // For state 0, btn_reset_submit becomes the withdraw button, and onClick
                        // tells the two uses apart by looking for "撤回" in its text.
                        if (Integer.parseInt(state) == 0) {
                            con_opt.visibility = View.VISIBLE
                            btn_reset_submit.visibility = View.VISIBLE
                            btn_reset_submit.text = "撤回建议单"
                            btn_dis_accept.visibility = View.GONE
                            btn_accept.visibility = View.GONE
                        } else if (Integer.parseInt(state) == 6) {
                            con_opt.gone()
                        }
                        topView.con_result.visibility = View.GONE
                    }
                }
            }
            1 -> {
                topView.con_advice_person.visibility = View.VISIBLE
                // Any text other than the delete label sends the title click to
                // ComplainTransActivity, though the title stays hidden until adviceDesInfoBack
                // shows it.
                getRightTitle().text = "转发建议单"
                when (state) {
                    "0" -> {
                        con_opt.visibility = View.VISIBLE
                        btn_reset_submit.visibility = View.GONE
                        btn_dis_accept.visibility = View.VISIBLE
                        btn_accept.visibility = View.VISIBLE
                    }
                    else -> {
                        // Same parse as above: a non-numeric state other than "0" throws here.
                        if (Integer.parseInt(state) == 3) {
                            topView.con_annul_time.visibility = View.VISIBLE
                        }
                        con_opt.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun initLayout(): Int = R.layout.activity_advice_des_info

    override fun getPresenter(): AdviceDesInfoPresenter = AdviceDesInfoPresenter()

    override fun adviceDesInfoBack(back: AdviceDesInfoBack?) {
        back?.let {

            // These Bundle entries are what the reject, resubmit and forward screens receive;
            // before this reply arrives, those screens get an empty bundle.
            bundle.putSerializable("adviceDes", it)
            bundle.putString("TransIdKey", it.id)
            bundle.putString("TransAdviceTypeKey", it.suggestionTypeValue)

            topView.txt_advice_record_type.text = it.suggestionType

            // For type 1, the reply's isShow overrides what initStateVisible set: "0" shows the
            // title, the options bar and accept/reject, "1" shows only btn_reset_submit, and any
            // other value hides all of them.
            if (type == 1) {
                getRightTitle().visibleOrGone(it.isShow == "0")
                con_opt.visibleOrGone(it.isShow == "0")
                btn_reset_submit.visibleOrGone(it.isShow == "1")
                btn_dis_accept.visibleOrGone(it.isShow == "0")
                btn_accept.visibleOrGone(it.isShow == "0")
            }

            // Statuses other than 0, 1, 2, 3 and 6 leave the state label unchanged.
            when (it.status) {
                "0" -> {
                    topView.txt_advice_state.text = "待处理"
                }
                "1" -> {
                    topView.txt_advice_state.text = "已采纳"
                }
                "2" -> {
                    topView.txt_advice_state.text = "未采纳"
                }
                "3" -> {
                    topView.txt_advice_state.text = "已撤销"
                }
                "6" -> {
                    topView.txt_advice_state.text = "已转发"
                }
            }

            //详情
            topView.txt_advice_info.text = it.suggestionDesc
            // Pictures show only when the string is non-empty and contains "url"; it is then
            // parsed as a JSON list of FileInfo.
            if (!isEmpty2(it.picture) && it.picture.contains("url")) {
                topView.pic_list.visibility = View.VISIBLE
                val list = JsonUtils.parseList(it.picture, FileInfo::class.java)
                topView.pic_list.setList(list)
            } else {
                topView.pic_list.visibility = View.GONE
            }

            // Image click handling is bound whether or not pictures were shown.
            bindMultiImageClick(this, topView.pic_list)

            //建议单编号
            topView.txt_advice_num.text = it.suggestionNo
            //建议时间
            topView.txt_advice_time.text = it.createDate
            //建议类型
            topView.txt_advice_type.text = it.suggestionType
            //处理意见
            topView.txt_result_info.text = it.handleContent
            //处理时间
            topView.txt_result_time.text = it.handleDate
            //提建议人
            topView.txt_advice_user.text = it.createBy
            //电话
            topView.txt_advice_user_phone.text = it.phone
            //单位
            topView.txt_advice_user_unit.text = it.deptName
            //撤回时间
            topView.txt_annul_time.text = it.revokeDate

            // A null log list adds nothing, so the list stays empty and the progress heading is
            // hidden below.
            it.suggestionLogs?.forEach { item ->
                progressList.add(ComplainNodeBean(item.content, item.createDate, item.createBy, item.picture))
            }

            // The adapter receives the same list instance that holds the collected entries.
            adapter.setNewData(progressList)

            topView.txt_deal_progress.visibleOrGone(progressList.isNotEmpty())
        }
    }

    //撤回成功
    override fun annulAdviceBack() {
        showSuccessDialog(this, "撤回成功", "建议已成功撤回,期待您的再次建议!")
    }

    //删除建议单
    override fun deleteBack() {
        showSuccessDialog(this, "删除成功", "删除建议单成功!")
    }

    // Shared Bundle filled by adviceDesInfoBack and passed to every activity started from onClick.
    private val bundle by lazy {
        Bundle()
    }

    //已采纳
    override fun isAcceptBack() {
        showSuccessDialog(this, "采纳成功", "建议已采纳成功!")
    }

    override fun onClick(v: View?) {
        when (v) {
            getRightTitle() -> {
                // The title text decides the action: the delete label asks for confirmation, while
                // any other text forwards using the stored bundle with TransTypeKey 1.
                if (getRightTitle().text == "删除建议单") {
                    createOptDialog(this, "", "确认删除该建议单吗？", "取消", "删除", object : ToastOptDialog.OnClickListener {
                        override fun onYesClick(view: View?) {
                            // bean?.id is null when no record was passed in, and that null goes to
                            // the presenter.
                            mPresenter.deleteAdvice(bean?.id)
                        }

                        override fun onNoClick(view: View?) {}
                    }).show()
                } else {
                    bundle.putInt("TransTypeKey", 1)
                    ActivityUtils.startActivityWithBundle(bundle, ComplainTransActivity::class.java)
                }
            }
            btn_accept -> {
                createEditOptDialog(this, "确认采纳该建议吗？", "给建议人的回复点什么吧",
                        "取消", "采纳", object : ToastEditOptDialog.OnClickListener {
                    override fun onYesClick(view: View?, edit: String?) {
                        // An empty reply is rejected with a message; otherwise the map gains type
                        // 1 and the reply text, on top of the id stored in initView.
                        if (isEmpty2(edit)) {
                            showMsg("请输入您的回复信息")
                        } else {
                            map["type"] = 1
                            map["handleContent"] = edit!!
                            mPresenter.acceptAdvice(map)
                        }
                    }

                    override fun onNoClick(view: View?) {

                    }

                }).show()
            }
            // Rejecting happens in DisAcceptAdviceActivity, which gets the record and id from the
            // shared bundle.
            btn_dis_accept -> {
                ActivityUtils.startActivityWithBundle(bundle, DisAcceptAdviceActivity::class.java)
            }
            btn_reset_submit -> {
                // The same button withdraws when initStateVisible renamed it for state 0, and
                // otherwise opens the resubmit screen with the shared bundle.
                if (btn_reset_submit.text.contains("撤回")) {
                    createOptDialog(this, "", "确认撤回该建议单吗？", "取消", "撤回", object : ToastOptDialog.OnClickListener {
                        override fun onYesClick(view: View?) {
                            // Withdrawal sends the id of the record from the intent, which is null
                            // when no record was passed in.
                            mPresenter.annulAdvice(bean?.id)
                        }

                        override fun onNoClick(view: View?) {
                        }
                    }).show()
                } else {
                    ActivityUtils.startActivityWithBundle(bundle, ResetSubmitAdviceActivity::class.java)
                }
            }
        }
    }
}
