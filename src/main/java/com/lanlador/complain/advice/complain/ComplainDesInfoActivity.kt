/*
 * Shows the details of one complaint record and offers the follow-up actions that fit its status.
 * initView reads the record and a type flag from the intent extras, sets which header sections and
 * buttons are visible, and asks the presenter for the full details. complainDesInfoBack then fills
 * the header views and the rating, loads the handling log into the list adapter, and stores the
 * detail in a Bundle that the button clicks later pass to the next screen. Deleting and
 * withdrawing go through a confirmation dialog before the presenter is called, and their callbacks
 * show a success dialog.
 */
package com.lanlador.complain.advice.complain

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.contract.view.ComplainDesInfoView
import com.lanlador.complain.advice.adapter.ComplainDesNodeListAdapter
import com.lanlador.complain.advice.bean.ComplainNodeBean
import com.lanlador.complain.advice.mvp.presenter.ComplainDesInfoPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.complain.ComplainDesInfoBack
import com.valvolia.base_utils.mvp.back.complain.ComplainRecordInfoBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils.bindMultiImageClick
import com.valvolia.base_utils.utils.UiUtils.createOptDialog
import com.valvolia.base_utils.utils.UiUtils.isEmpty2
import com.valvolia.base_utils.utils.UiUtils.showSuccessDialog
import com.valvolia.base_utils.view.MultiImageView
import com.valvolia.base_utils.view.RatingBarView
import com.valvolia.base_utils.view.ToastOptDialog
import kotlinx.android.synthetic.main.activity_complain_des_info.*

class ComplainDesInfoActivity : BaseMvpActivity<ComplainDesInfoView, ComplainDesInfoPresenter>(), ComplainDesInfoView, View.OnClickListener {

    // Inflated with no parent and used as a list header, so its rows scroll together with the
    // handling log.
    private val topView: View by lazy {
        View.inflate(this, R.layout.complain_des_head1, null)
    }

    // Becomes a header only for type 1 with status 2, but complainDesInfoBack fills its fields in
    // every case.
    private val evaluateView: View by lazy {
        View.inflate(this, R.layout.complain_des_head2, null)
    }

    private val adapter: ComplainDesNodeListAdapter by lazy {
        ComplainDesNodeListAdapter()
    }

    // complainDesInfoBack appends rows here, and nothing in this class clears the list.
    private val progressList: MutableList<ComplainNodeBean> = mutableListOf()

    // Null when the intent has no extras, and initView then requests no details at all.
    private val bean: ComplainRecordInfoBack.X? by lazy {
        if (intent?.extras != null) {
            intent?.extras?.getSerializable("state") as ComplainRecordInfoBack.X?
        } else {
            null
        }
    }

    // Bundle.getInt returns 0 for a missing key, so this is null only when there are no extras,
    // and a missing "type" takes the type 0 branch.
    private val type: Int? by lazy {
        intent?.extras?.getInt("type")
    }

    // One Bundle shared by every launch from this screen, so keys put by an earlier click, such as
    // "type", are still present on later launches.
    private val bundle: Bundle by lazy {
        Bundle()
    }

    override fun initLayout(): Int {
        return R.layout.activity_complain_des_info
    }

    override fun getPresenter(): ComplainDesInfoPresenter {
        return ComplainDesInfoPresenter()
    }

    override fun initView() {
        ActivityUtils.initStatusBar(this);
        initTitleToolBar("投诉详情", false, "删除投诉单")
        // The delete action starts hidden, and only initStateVisible shows it, for type 0 with
        // status 2 or 3.
        getRightTitle().visibility = View.GONE
        getRightTitle().setOnClickListener(this)
        btn_1.setOnClickListener(this)
        btn_2.setOnClickListener(this)
        btn_cancel_complain.setOnClickListener(this)
        // Bound here before any images exist, and bound again after the details are loaded.
        bindMultiImageClick(this, topView.findViewById<MultiImageView>(R.id.pic_list))
        progress_list.layoutManager = LinearLayoutManager(this)
        progress_list.adapter = adapter
        // Must be added before initStateVisible runs, because its status 2 branch removes topView
        // and adds it back.
        adapter.addHeaderView(topView)
        bean?.apply {
            initStateVisible(this.status, type)
            mPresenter.getComplainDesInfo(this.id)
        }
        progress_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Glide requests are paused while the list moves and resumed once it is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动停止，加载图片
                    Glide.with(this@ComplainDesInfoActivity).resumeRequests()
                } else {
                    Glide.with(this@ComplainDesInfoActivity).pauseRequests()
                }
            }
        })
    }

    // state.toInt() throws NumberFormatException on a non-numeric status. A type other than 0 or 1
    // (including null), or a status outside 0 to 3, leaves every view as it is.
    private fun initStateVisible(state: String, type: Int?) {
        when (type) {
            1 -> {
                // Type 1 shows the complainant section, and for a pending record it shows btn_1
                // and btn_2 with the labels they already have.
                topView.findViewById<ConstraintLayout>(R.id.con_complain_user).visibility = View.VISIBLE
                when (state.toInt()) {
                    0 -> {
                        //待处理
                        topView.findViewById<TextView>(R.id.txt_deal_progress).visibility = View.GONE
                        con_opt.visibility = View.VISIBLE
                        btn_1.visibility = View.VISIBLE
                        btn_2.visibility = View.VISIBLE
                        btn_cancel_complain.visibility = View.GONE
                    }
                    1 -> {
                        //待评价
                        topView.findViewById<TextView>(R.id.txt_deal_progress).visibility = View.VISIBLE
                        con_opt.visibility = View.GONE
                    }
                    2 -> {
                        //已评价
                        topView.findViewById<TextView>(R.id.txt_deal_progress).visibility = View.VISIBLE
                        con_opt.visibility = View.GONE
                        // Removing and re-adding topView puts evaluateView in front of it, so the
                        // rating shows above the complaint details.
                        adapter.removeHeaderView(topView)
                        adapter.addHeaderView(evaluateView)
                        adapter.addHeaderView(topView)
                        topView.findViewById<TextView>(R.id.txt_des_head).visibility = View.VISIBLE
                    }
                    3 -> {
                        //已撤销
                        topView.findViewById<TextView>(R.id.txt_deal_progress).visibility = View.GONE
                        con_opt.visibility = View.GONE
                        topView.findViewById<ConstraintLayout>(R.id.con_annul_time).visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }
            }
            0 -> {
                // Type 0 hides the complainant section, and a pending record gets only the
                // withdraw button.
                topView.findViewById<ConstraintLayout>(R.id.con_complain_user).visibility = View.GONE
                when (state.toInt()) {
                    0 -> {
                        //待处理
                        topView.findViewById<TextView>(R.id.txt_deal_progress).visibility = View.GONE
                        con_opt.visibility = View.VISIBLE
                        btn_1.visibility = View.GONE
                        btn_2.visibility = View.GONE
                        btn_cancel_complain.visibility = View.VISIBLE
                    }
                    1 -> {
                        //待评价
                        topView.findViewById<TextView>(R.id.txt_deal_progress).visibility = View.VISIBLE
                        con_opt.visibility = View.VISIBLE
                        btn_1.visibility = View.VISIBLE
                        // onClick picks the target screen from these labels: "我有异议" has no "转发",
                        // so btn_1 opens ComplainDealActivity with type 0, and "去评价" has no "处理",
                        // so btn_2 opens ComplainEvaluateActivity.
                        btn_1.text = "我有异议"
                        btn_2.visibility = View.VISIBLE
                        btn_2.text = "去评价"
                        btn_cancel_complain.visibility = View.GONE
                    }
                    2 -> {
                        //已评价
                        topView.findViewById<TextView>(R.id.txt_deal_progress).visibility = View.VISIBLE
                        con_opt.visibility = View.GONE
                        // A record that has been evaluated or withdrawn can be deleted through the
                        // toolbar's right title.
                        getRightTitle().visibility = View.VISIBLE
                    }
                    3 -> {
                        //已撤销
                        topView.findViewById<TextView>(R.id.txt_deal_progress).visibility = View.GONE
                        con_opt.visibility = View.GONE
                        getRightTitle().visibility = View.VISIBLE
                        topView.findViewById<ConstraintLayout>(R.id.con_annul_time).visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun cancelComplainBack() {
        showSuccessDialog(this, "撤销成功", "投诉记录已撤销!")
    }

    // Fills the screen from the presenter's result and does nothing when the result is null.
    override fun complainDesInfoBack(back: ComplainDesInfoBack?) {
        back?.apply {
            // Later screens read these entries from the shared bundle together with the keys that
            // onClick adds.
            bundle.putSerializable("complainDes", this)
            bundle.putString("TransIdKey", this.id)
            findViewById<TextView>(R.id.txt_complain_record_type).text = this.complainType
            // An unknown status shows an empty label, but a non-numeric one throws here.
            val state1: String = when (this.status.toInt()) {
                0 -> {
                    //待处理
                    "待处理"
                }
                1 -> {
                    //待评价
                    "待评价"
                }
                2 -> {
                    //已评价
                    "已评价"
                }
                3 -> {
                    //已撤销
                    "已撤销"
                }
                else -> {
                    ""
                }
            }
            findViewById<TextView>(R.id.txt_complain_state).text = state1
            findViewById<TextView>(R.id.txt_complain_info).text = this.complainDesc
            // The picture field is treated as a JSON list of FileInfo only when it is non-empty
            // and contains "url". Otherwise the image grid is hidden.
            if (!isEmpty2(this.picture) && this.picture.contains("url")) {
                findViewById<MultiImageView>(R.id.pic_list).visibility = View.VISIBLE
                val images = JsonUtils.parseList(this.picture, FileInfo::class.java)
                findViewById<MultiImageView>(R.id.pic_list).setList(images)
            } else {
                findViewById<MultiImageView>(R.id.pic_list).visibility = View.GONE
            }
            bindMultiImageClick(this@ComplainDesInfoActivity, findViewById<MultiImageView>(R.id.pic_list))

            findViewById<TextView>(R.id.txt_complain_num).text = this.complainNo
            findViewById<TextView>(R.id.txt_complain_time).text = this.createDate//投诉时间
            findViewById<TextView>(R.id.txt_complain_type).text = this.complainType//投诉业务类型
            findViewById<TextView>(R.id.txt_complain_obj).text = this.objectOfComplaint//投诉对象
            findViewById<TextView>(R.id.txt_complain_want).text = this.complaintsAppeal//投诉诉求
            findViewById<TextView>(R.id.txt_annul_time).text = this.revokeDate//撤销时间
            findViewById<TextView>(R.id.txt_complain_user).text = this.createBy//投诉人
            findViewById<TextView>(R.id.txt_complain_user_phone).text = this.phone//联系方式
            findViewById<TextView>(R.id.txt_complain_user_unit).text = this.deptName//所在部门

            //星级评价内容
            evaluateView.findViewById<TextView>(R.id.txt_evaluate_des_info).text = this.evaluateContent
            val ratingBar = evaluateView.findViewById<RatingBarView>(R.id.rating_bar)
            // The rating is for display only and cannot be changed on this screen.
            ratingBar.isClickable = false
            evaluateView.findViewById<RatingBarView>(R.id.rating_bar).setStar(this.starLevel, false)

            // Each log entry keeps its order and becomes one list row with its text, time, author
            // and pictures.
            complainLogs.forEach {
                progressList.add(ComplainNodeBean(it.content, it.createDate, it.createBy, it.picture))
            }

            adapter.setNewData(progressList)
            // This runs after initStateVisible, so an empty log hides the progress label even for
            // statuses that showed it there.
            if (progressList.isEmpty()) {
                findViewById<TextView>(R.id.txt_deal_progress).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.txt_deal_progress).visibility = View.VISIBLE
            }

        }
    }

    override fun deleteComplainBack() {
        showSuccessDialog(this, "删除成功", "投诉记录已删除!")
    }

    // Finds the clicked view by comparing identity with the toolbar title and the three buttons.
    override fun onClick(view: View?) {
        if (view == getRightTitle()) {
            createOptDialog(this, "", "确认删除该投诉单吗？", "取消", "删除", object : ToastOptDialog.OnClickListener {
                override fun onYesClick(view: View?) {
                    // Passes the id of the record taken from the intent, which is null when there
                    // were no extras.
                    mPresenter.deleteComplain(bean?.id)
                }

                override fun onNoClick(view: View?) {
                }
            }).show()
        } else {
            if (view == btn_1) {
                // btn_1 forwards the complaint when its label contains "转发" (TransTypeKey 0) and
                // otherwise opens the handling screen with type 0.
                if (btn_1.text.contains("转发")) {
                    bundle.putInt("TransTypeKey", 0)
                    ActivityUtils.startActivity(bundle, ComplainTransActivity::class.java)
                } else {
                    bundle.putInt("type", 0)
                    ActivityUtils.startActivity(bundle, ComplainDealActivity::class.java)
                }
            } else if (view == btn_2) {
                // btn_2 opens the handling screen with type 1 when its label contains "处理" and
                // otherwise opens the evaluation screen.
                if (btn_2.text.contains("处理")) {
                    bundle.putInt("type", 1)
                    ActivityUtils.startActivity(bundle, ComplainDealActivity::class.java)
                } else {
                    ActivityUtils.startActivity(bundle, ComplainEvaluateActivity::class.java)
                }
            } else if (view == btn_cancel_complain) {
                // Withdrawing needs confirmation first, and cancelComplainBack then shows the
                // success dialog.
                createOptDialog(this, "", "确认撤回该投诉单吗？", "取消", "撤回", object : ToastOptDialog.OnClickListener {
                    override fun onYesClick(view: View?) {
                        mPresenter.cancelComplain(bean?.id)
                    }

                    override fun onNoClick(view: View?) {
                    }
                }).show()
            }
        }
    }
}
