/*
 * Shows one repair order's details to its handler and routes them to transfer, dispatch,
 * add-record, finish and reassign screens. initView puts the header view into the progress list
 * and asks the presenter for details by the maintainId from the "itemBean" extra. The result
 * arrives in dealRecordDesBack, which fills the headers, sets the buttons by status and may
 * request urgency types. Those types arrive in importTypeBack for the picker. Each click puts the
 * current bean and a state code into one shared Bundle, and updateClaimsTypeBack later reuses that
 * Bundle.
 */
package com.lanlador.repair.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanlador.repair.R
import com.lanlador.repair.adapter.RepairProgressAdapter
import com.lanlador.repair.bean.RepairProgressBean
import com.lanlador.repair.contract.view.MyDealRecordDesView
import com.lanlador.repair.mvp.model.MyDealRecordDesModel
import com.lanlador.repair.mvp.presenter.MyDealRecordDesPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.ext.*
import com.valvolia.base_utils.mvp.back.repair.DealRepairRecordInfoBack
import com.valvolia.base_utils.mvp.back.repair.ImportTypeBean
import com.valvolia.base_utils.mvp.back.repair.MyDealRecordDesBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.CallUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.MultiImageView
import com.valvolia.base_utils.view.RatingBarView
import com.valvolia.base_utils.view.ToastOptDialog

import kotlinx.android.synthetic.main.activity_my_deal_record_des.*

class MyDealRecordDesActivity : BaseMvpActivity<MyDealRecordDesView, MyDealRecordDesPresenter>(), MyDealRecordDesView, View.OnClickListener {

    // Adapter for the progress rows; topView and, for some statuses, evaluateView are added as its
    // headers so they scroll with the list.
    private val progressAdapter: RepairProgressAdapter by lazy {
        RepairProgressAdapter()
    }

    // Header with the order fields, inflated once with no parent, so every findViewById below
    // reaches the same views that sit in the list.
    private val topView by lazy {
        View.inflate(this, R.layout.deal_repair_record_des_head1, null)
    }

    // Evaluation header, added to the list only for status "3" or statuses not matched by the
    // other branches.
    private val evaluateView by lazy {
        View.inflate(this, R.layout.deal_repair_record_des_head2, null)
    }

    // Filled from repairsMaintainLogVoList in dealRecordDesBack and handed to the adapter as its
    // data.
    private val progressList = mutableListOf<RepairProgressBean>()

    // The item passed under "itemBean"; only its maintainId is read, as the key of the detail
    // request, and a missing extra yields null.
    private val state: DealRepairRecordInfoBack.DealRepairRecordInfo? by lazy {
        intent?.extras?.getSerializable("itemBean") as DealRepairRecordInfoBack.DealRepairRecordInfo?
    }

    // One Bundle reused for every navigation; each click overwrites "dealDes" and "state", and
    // updateClaimsTypeBack sends whatever the last click left in it.
    private val bundle by lazy {
        Bundle()
    }

    // Latest detail; replaced only by a non-null callback, and its urgency fields are edited in
    // place by ImportTypePickerListener.
    private var bean : MyDealRecordDesBack? = null

    // Starts as an empty list, so tapping the urgency row before types arrive reaches
    // showPickerImport, which shows the no-type message.
    private var imports: List<ImportTypeBean>? = ArrayList()

    // Read through the SharedPreference delegate under key "id" with default ""; it is compared
    // with maintainId to decide whether the viewer is the maintainer.
    private var userId by SharedPreference("id", "")

    // Created in initView; reading it before then throws because it is lateinit.
    lateinit var viewModel: MyDealRecordDesModel

    override fun getPresenter(): MyDealRecordDesPresenter {
        return MyDealRecordDesPresenter()
    }

    // A null bean is ignored entirely, so the screen keeps whatever it showed before.
    override fun dealRecordDesBack(bean: MyDealRecordDesBack?) {
        if (null != bean) {
            this.bean = bean
            LanguageConfig.getInstance().enabled = true
            // The right-title transfer action shows only when isForward is 0 and status is "1".
            UiUtils.setVisibleOrGone(getRightTitle(), bean.isForward == 0 && bean.status == "1")
            // isHide is true when the logged-in user is not the maintainer; this also attaches the
            // button listeners.
            visibleViewByState(userId != bean.maintainId, bean.status)

            topView.findViewById<TextView>(R.id.txt_repair_record_type).text = bean.repairsTypeName
            topView.findViewById<TextView>(R.id.txt_repair_state).text = bean.statusName
            topView.findViewById<TextView>(R.id.txt_repair_info).text = bean.errorDescription
            topView.findViewById<TextView>(R.id.txt_repair_num).text = bean.repairsOdd
            topView.findViewById<TextView>(R.id.txt_repair_time).text = bean.repairsDate
            topView.findViewById<TextView>(R.id.txt_repair_type).text = bean.repairsTypeName
            topView.findViewById<TextView>(R.id.txt_repair_area).text = bean.repairsAreaName
            topView.findViewById<TextView>(R.id.txt_repair_address).text = bean.detailedAddress
            topView.findViewById<TextView>(R.id.txt_repair_phone).text = bean.memberPhone
            // The listener keeps this bean, so the dialog dials the phone of the detail current at
            // that time.
            topView.findViewById<TextView>(R.id.txt_repair_phone).setOnClickListener(PhoneCallClickListener(bean,this))

            val sysUserVo = bean.sysUserVo
            // Without sysUserVo the two user fields keep their layout text.
            if (sysUserVo != null) {
                topView.findViewById<TextView>(R.id.txt_repair_user).text = sysUserVo.userName
                topView.findViewById<TextView>(R.id.txt_repair_user_phone).text = sysUserVo.phone
            }
            // picture is parsed as a JSON list of FileInfo only when it is non-empty and contains
            // "url"; a string without "url" hides the grid without parsing.
            if (!UiUtils.isEmpty2(bean.picture)&&bean.picture.contains("url")) {
                val list = JsonUtils.jsonToList(bean.picture, FileInfo::class.java)
                if (list.isNotEmpty()) {
                    topView.findViewById<MultiImageView>(R.id.pic_list).visibility = View.VISIBLE
                    topView.findViewById<MultiImageView>(R.id.pic_list).setList(list)
                } else {
                    topView.findViewById<MultiImageView>(R.id.pic_list).visibility = View.GONE
                }
            } else {
                topView.findViewById<MultiImageView>(R.id.pic_list).visibility = View.GONE
            }

            // isShow "0" shows the urgency row and asks for the types, which come back in
            // importTypeBack.
            if (bean.isShow == "0") {
                topView.findViewById<TextView>(R.id.textView22).visibility = View.VISIBLE
                topView.findViewById<TextView>(R.id.txt_import).visibility = View.VISIBLE
                mPresenter.getImportTypes()
            } else {
                topView.findViewById<TextView>(R.id.textView22).visibility = View.GONE
                topView.findViewById<TextView>(R.id.txt_import).visibility = View.GONE
            }


            // Types "1", "2" and "3" choose level_1 to level_3; any other non-null value uses
            // level_0, and null leaves the badge untouched.
            if (bean.exigenceType != null) {
                when(bean.exigenceType){
                    "1"-> {
                        topView.findViewById<TextView>(R.id.import_state).setBackgroundResource(R.drawable.level_1)
                        topView.findViewById<TextView>(R.id.import_state).setTextColor(Color.parseColor("#FFBC0B"))
                    }
                    "2"-> {
                        topView.findViewById<TextView>(R.id.import_state).setBackgroundResource(R.drawable.level_2)
                        topView.findViewById<TextView>(R.id.import_state).setTextColor(Color.parseColor("#FF8E3D"))
                    }
                    "3"-> {
                        topView.findViewById<TextView>(R.id.import_state).setBackgroundResource(R.drawable.level_3)
                        topView.findViewById<TextView>(R.id.import_state).setTextColor(Color.parseColor("#F66A5C"))
                    }
                    else -> {
                        topView.findViewById<TextView>(R.id.import_state).setBackgroundResource(R.drawable.level_0)
                        topView.findViewById<TextView>(R.id.import_state).setTextColor(Color.parseColor("#00A4FF"))
                    }
                }
                topView.findViewById<TextView>(R.id.import_state).text = bean.exigenceTypeName
            }

            if (null != bean.repairsEvaluationVo) {
                // The rating is for display only, so taps are disabled.
                evaluateView.findViewById<RatingBarView>(R.id.rating_bar).isClickable = false
                evaluateView.findViewById<RatingBarView>(R.id.rating_bar).setStar(bean.repairsEvaluationVo!!.level, false)
                evaluateView.findViewById<TextView>(R.id.txt_evaluate_des_info).text = bean.repairsEvaluationVo!!.evaluContext
                if (!UiUtils.isEmpty2(bean.repairsEvaluationVo!!.avaluImage)&&bean.repairsEvaluationVo!!.avaluImage.contains("url")) {
                    evaluateView.findViewById<MultiImageView>(R.id.evaluate_pic_list).visibility = View.VISIBLE
                    val list = JsonUtils.jsonToList(bean.repairsEvaluationVo!!.avaluImage, FileInfo::class.java)
                    evaluateView.findViewById<MultiImageView>(R.id.evaluate_pic_list).setList(list)
                } else {
                    evaluateView.findViewById<MultiImageView>(R.id.evaluate_pic_list).visibility = View.GONE
                }
                // The click binding is set even when the grid is hidden.
                UiUtils.bindMultiImageClick(this, evaluateView.findViewById<MultiImageView>(R.id.evaluate_pic_list))
            }

            // Each log entry becomes one row of title, date and picture; a null list adds no rows.
            bean.repairsMaintainLogVoList?.forEach {
                progressList.add(RepairProgressBean(it.title, it.createDate, it.picture))
            }
            // This runs after visibleViewByState, so it replaces the null data set there for
            // statuses "0" and "6".
            progressAdapter.setNewData(progressList)
        }
    }

    /**
     * Shows the buttons and header views that fit the repair status.
     *
     * @param isHide true when the current user is not the assigned maintainer
     * @param state  the repair status
     */
    private fun visibleViewByState(isHide: Boolean, state: String?) {
        // Listeners are set only here, so the buttons respond only after the first detail has
        // arrived.
        btn_1.setOnClickListener(this)
        btn_2.setOnClickListener(this)
        btn_reset_person.setOnClickListener(this)
        btn_re_repair.setOnClickListener(this)
        // Button labels chosen here drive onClick, which picks its branch by comparing btn_1 and
        // btn_2 text.
        when (state) {
            // no status: leave the views unchanged
            null -> Unit
            "0", "6" -> {
                // Statuses "0" and "6" offer transfer and dispatching.
                btn_1.text = getString(R.string.str_trans)
                btn_2.text = getString(R.string.str_dispatching)
                ll_btn.visibility = View.VISIBLE
                con_evaluate.visibility = View.VISIBLE
                btn_reset_person.visibility = View.GONE
                progressAdapter.setNewData(null)
            }
            "1" -> {
                // Status "1" splits on whether the viewer is the maintainer.
                con_evaluate.visibility = View.VISIBLE
                topView.findViewById<TextView>(R.id.textView).visibility = View.VISIBLE
                topView.findViewById<ConstraintLayout>(R.id.con_repair_progress).visibility = View.VISIBLE
                if (isHide) {
                    // A non-maintainer sees only the reassign button; the maintainer gets
                    // add-record and finish.
                    ll_btn.visibility = View.GONE
                    btn_reset_person.visibility = View.VISIBLE
                    btn_reset_person.text = getString(R.string.str_to_dispatch)
                } else {
                    btn_1.text = getString(R.string.str_add_repair_record)
                    btn_2.text = getString(R.string.str_finish_repair)
                    ll_btn.visibility = View.VISIBLE
                    btn_reset_person.visibility = View.GONE
                }

            }
            "3" -> {
                // Status "3" hides the action area and shows the evaluation header with the
                // progress section.
                con_evaluate.visibility = View.GONE
                topView.findViewById<TextView>(R.id.textView).visibility = View.VISIBLE
                evaluateView.findViewById<RatingBarView>(R.id.rating_bar).isClickable = false
                topView.findViewById<ConstraintLayout>(R.id.con_repair_progress).visibility = View.VISIBLE
                // Removing topView and adding it back after evaluateView changes their order among
                // the adapter's headers.
                progressAdapter.removeHeaderView(topView)
                progressAdapter.addHeaderView(evaluateView)
                progressAdapter.addHeaderView(topView)
                topView.findViewById<TextView>(R.id.txt_des_head).visibility = View.VISIBLE

            }
            else -> {
                // Every other non-null status ends in the same state as "3".
                evaluateView.findViewById<RatingBarView>(R.id.rating_bar).isClickable = false
                topView.findViewById<ConstraintLayout>(R.id.con_repair_progress).visibility = View.VISIBLE
                con_evaluate.visibility = View.GONE
                topView.findViewById<TextView>(R.id.textView).visibility = View.VISIBLE
                progressAdapter.removeHeaderView(topView)
                progressAdapter.addHeaderView(evaluateView)
                progressAdapter.addHeaderView(topView)
                topView.findViewById<TextView>(R.id.txt_des_head).visibility = View.VISIBLE
            }
        }
    }

    // The row is shown again, and a null list keeps the previous one, initially empty.
    override fun importTypeBack(imports: MutableList<ImportTypeBean>?) {
        topView.findViewById<TextView>(R.id.textView22).visibility = View.VISIBLE
        topView.findViewById<TextView>(R.id.txt_import).visibility = View.VISIBLE
        if (null != imports) {
            this.imports = imports
        }
    }

    // Adapter and topView header are attached before the request, so the callback fills views that
    // are already in the list.
    override fun initView() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(MyDealRecordDesModel::class.java)
        ActivityUtils.addActivity(this)
        initTitleToolBar(getString(R.string.str_repair_detail), right = getString(R.string.str_trans))
        // Hidden until dealRecordDesBack decides from isForward and status.
        getRightTitle().visibility = View.GONE
        getRightTitle().setOnClickListener(this)
        UiUtils.bindMultiImageClick(this, topView.findViewById<MultiImageView>(R.id.pic_list))
        progress_list.layoutManager = LinearLayoutManager(this)
        progress_list.adapter = progressAdapter
        progressAdapter.addHeaderView(topView)
        // A missing extra sends a null id.
        mPresenter.getDealRecordDes(state?.maintainId)
        topView.findViewById<TextView>(R.id.textView22).setOnClickListener(this)
        // Glide requests pause while the list moves and resume when it goes idle, so images load
        // only when scrolling stops.
        progress_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@MyDealRecordDesActivity).resumeRequests()
                } else {
                    Glide.with(this@MyDealRecordDesActivity).pauseRequests()
                }
            }
        })
    }

    override fun initLayout(): Int {
        return R.layout.activity_my_deal_record_des
    }

    // dealDes is written before branching, so every target receives the current bean, urgency
    // edits included; state codes are 4 for the right title, 1 for btn_1, 2 for btn_2 and 3 for
    // reassign.
    override fun onClick(view: View?) {
        bundle.putSerializable("dealDes", bean)
        when (view) {
            getRightTitle() -> {
                bundle.putInt("state", 4)
                ActivityUtils.startActivity(bundle, RepairDispatchingActivity::class.java)
            }
            topView.findViewById<TextView>(R.id.textView22) -> {
                if (null != imports) {
                    showPickerImport(imports)
                }
            }
            btn_1 -> {
                bundle.putInt("state", 1)
                // For a maintainer at status "1", btn_1 reads add-record and takes this branch;
                // otherwise it is the transfer path.
                if (btn_1.text == getString(R.string.str_add_repair_record)) {
                    // With no claims type yet, the dialog sets it first: yes sends "0", no sends
                    // "1", and navigation then waits for updateClaimsTypeBack.
                    if (UiUtils.isEmpty2(bean?.claimsType)) {
                        UiUtils.createOptDialog(
                                this, getString(R.string.str_claims_confirm),
                                getString(R.string.str_p_confirm_is_need_claims),
                                getString(R.string.str_no),
                                getString(R.string.str_yes), object : ToastOptDialog.OnClickListener {
                            override fun onYesClick(view: View?) {
                                mPresenter.updateClaimsType(bean?.repairsOdd, "0")
                            }

                            override fun onNoClick(view: View?) {
                                mPresenter.updateClaimsType(bean?.repairsOdd, "1")
                            }
                        }).show()
                    } else {
                        ActivityUtils.startActivity(bundle, AddNewRepairRecordActivity::class.java)
                    }
                } else {
                    // Dispatch requires an urgency type and name; with a null bean the check is
                    // skipped and navigation goes on.
                    if (null != bean && (UiUtils.isEmpty2(bean!!.exigenceType) || UiUtils.isEmpty2(bean!!.exigenceTypeName))) {
                        showMsg(getString(R.string.str_p_select_repair_jjcd))
                        return
                    }
                    ActivityUtils.startActivity(bundle, RepairDispatchingActivity::class.java)
                }
            }
            // Mirrors btn_1 with state 2, finishing the repair instead of adding a record.
            btn_2 -> {
                bundle.putInt("state", 2)
                if (btn_2.text == getString(R.string.str_finish_repair)) {
                    if (UiUtils.isEmpty2(bean?.claimsType)) {
                        UiUtils.createOptDialog(
                                this, getString(R.string.str_claims_confirm),
                                getString(R.string.str_p_confirm_is_need_claims),
                                getString(R.string.str_no),
                                getString(R.string.str_yes), object : ToastOptDialog.OnClickListener {
                            override fun onYesClick(view: View?) {
                                mPresenter.updateClaimsType(bean?.repairsOdd, "0")
                            }

                            override fun onNoClick(view: View?) {
                                mPresenter.updateClaimsType(bean?.repairsOdd, "1")
                            }
                        }).show()
                    } else {
                        ActivityUtils.startActivity(bundle, AddNewRepairRecordActivity::class.java)
                    }
                } else {
                    if (null != bean && (UiUtils.isEmpty2(bean!!.exigenceType) || UiUtils.isEmpty2(bean!!.exigenceTypeName))) {
                        showMsg(getString(R.string.str_p_select_repair_jjcd))
                        return
                    }
                    ActivityUtils.startActivity(bundle, RepairDispatchingActivity::class.java)
                }
            }
            btn_reset_person -> {
                bundle.putInt("state", 3)
                ActivityUtils.startActivity(bundle, RepairDispatchingActivity::class.java)
            }
            btn_re_repair -> {

            }
        }
    }

    // Starts the record screen with the Bundle from the click that opened the claims dialog, so
    // state is 1 or 2 according to that button.
    override fun updateClaimsTypeBack() {
        ActivityUtils.startActivity(bundle, AddNewRepairRecordActivity::class.java)
    }

    // Asks for confirmation, then dials memberPhone only if the call permission is already
    // granted; a tap that only triggers the request places no call.
    internal class PhoneCallClickListener(private val back: MyDealRecordDesBack, private val activity: MyDealRecordDesActivity) : View.OnClickListener {

        override fun onClick(view: View?) {
            UiUtils.createOptDialog(
                    activity,
                    activity.getString(R.string.str_contact_repair_person),
                    activity.getString(R.string.str_is_need_contact_repair_person),
                    activity.getString(R.string.str_cancel),
                    activity.getString(R.string.str_call_tel),
                    object : ToastOptDialog.OnClickListener {
                        override fun onYesClick(view: View?) {
                            if (activity.requestPermission(activity)) {
                                activity.startActivity(CallUtils.getCallIntent(back.memberPhone))
                            }
                        }

                        override fun onNoClick(view: View?) {

                        }
                    }).show()
        }

    }

    // Labels follow the order of list, so the picker position indexes list directly; null labels
    // are kept as entries.
    private fun showPickerImport(list: List<ImportTypeBean>?) {
        if (null != list) {
            val newList = mutableListOf<String?>()
            list.forEach {
                newList.add(it?.label)
            }

            if (newList.isEmpty()) {
                showMsg(getString(R.string.str_current_user_no_jj_type))
                return
            }

            PickerUtils.showOptionListWithTitle(this, getString(R.string.str_jjcd), R.color.colorPrimary, newList, ImportTypePickerListener(list, this))
        }

    }

    // Writes the picked value and name into bean in place, which satisfies the urgency check in
    // onClick; with a null bean only the label changes.
    internal class ImportTypePickerListener(private val list: List<ImportTypeBean>, private val activity: MyDealRecordDesActivity) : PickerUtils.OptionCallback() {
        override fun onOptionSelected(position: Int, text: String?) {
            activity.topView.findViewById<TextView>(R.id.txt_import).text = text
            activity.bean?.exigenceType = list[position].value.toString()
            activity.bean?.exigenceTypeName = text

        }

    }

    /**
     * Requests the call permission when it is not granted yet.
     *
     * @return true if the permission was already granted
     */
    fun requestPermission(context: Activity): Boolean {
        // Request code 1. Below API 23 nothing is requested, because permissions there are granted
        // at install time.
        val needPermissions = arrayOf(Manifest.permission.CALL_PHONE)
        val res = checkPermission(context, needPermissions)
        if (!res) {
            if (Build.VERSION.SDK_INT >= 23) {
                context.requestPermissions(needPermissions, 1)
            }
        }
        return res
    }

    /**
     * Checks whether every given permission is granted.
     */
    fun checkPermission(activity: Activity?, needPermissions: Array<String>): Boolean {
        // The result is the AND over all permissions; an empty array yields true, and a null
        // activity throws once there is a permission to check.
        var granted = true
        for (permission in needPermissions) {
            granted = granted && ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_GRANTED
        }
        return granted
    }

}
