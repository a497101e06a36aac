/*
 * Runs a guard's patrol clock-in screen: a paged list of the day's clock records plus a footer
 * card with a live clock and a button to clock in by photo. Every load goes through
 * mPresenter.getClockInfo with the shared map. A map holding "id" means today's patrol point, and
 * getClockInfoBack then attaches the footer and starts the one-second tick. A map holding
 * "clockDate" means another day, and the footer is removed. Clocking in runs footer button, photo
 * screen (request 500), uploadImg, uploadImgBack, clock, clockBack and the success dialog, which
 * reloads page 1. onResume also reloads page 1, and onDestroy stops the ticking.
 */
package com.valvolia.security.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.ext.put
import com.valvolia.base_utils.mvp.back.Login
import com.valvolia.base_utils.mvp.back.security.ClockImgBack
import com.valvolia.base_utils.mvp.back.security.ClockInfoBack
import com.valvolia.base_utils.mvp.back.security.SecurityPatrol
import com.valvolia.base_utils.mvp.back.security.ClockDetail
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.ScreenUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.visibleOrGone
import com.valvolia.base_utils.view.CustomLoadMoreView
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.security.R
import com.valvolia.security.adapter.ClockInfoListAdapter
import com.valvolia.security.mvp.contract.IPatrollingClockMainContract.IPatrollingClockMainView as PatrollingClockMainView
import com.valvolia.security.mvp.presenter.PatrollingClockMainPresenter

import java.io.File
import java.lang.ref.WeakReference

@Route(path = "/Security/PatrollingClockMainActivity")
class PatrollingClockMainActivity : BaseMvpActivity<PatrollingClockMainView, PatrollingClockMainPresenter>(), PatrollingClockMainView {
    /**
     * Patrol point from the latest first page loaded with "id". The tick rewrites its date and
     * time strings, and the footer button does nothing while it is null.
     */
    private var securityPatrol: SecurityPatrol? = null

    /**
     * Milliseconds shown by the footer clock. It is seeded from securityPatrol.toDay on each
     * first-page load and advanced by 1000 per tick, so 1 000 000 becomes 1 001 000 after one
     * second.
     */
    private var timeLong: Long = 0

    /**
     * Inflated once and reused, so it keeps its click listener across being added to and removed
     * from the adapter.
     */
    private val footView by lazy {
        View.inflate(this@PatrollingClockMainActivity, R.layout.patrolling_clock_list_item_foot, null)
    }
    private val handler by lazy {
        ClockTimeHandler(this)
    }

    /**
     * initView finishes the activity when this is empty; later code dereferences it with !!.
     */
    private val id by lazy {
        intent.extras?.getString("patrol=id")
    }
    private val adapter: ClockInfoListAdapter by lazy {
        ClockInfoListAdapter()
    }

    /**
     * Query shared by every getClockInfo call. It holds pageIndex, pageSize, and either id or
     * clockDate. It is mutated in place, so each caller sets pageIndex before requesting.
     */
    private val map: HashMap<String, Any> = HashMap()

    /**
     * Next page to request. It is reset to 1 before each reload and incremented only after a
     * response that reports hasNextPage.
     */
    private var page = 1

    // Ticks the displayed clock time once per second (what 0) until stopped (what 1)
    private class ClockTimeHandler(activity: PatrollingClockMainActivity) : Handler() {
        /**
         * Delayed messages outlive the activity, so only a weak reference is held and a collected
         * activity ends the loop at the null check.
         */
        private val activityRef = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            if (activityRef.get() == null) {
                return
            }
            val activity: PatrollingClockMainActivity? = activityRef.get()
            when (msg.what) {
                0 -> {
                    // Each first-page reload posts another immediate 0. Removing queued ticks
                    // first keeps a single one-second chain; without it, chains would stack and
                    // the clock would run fast.
                    removeMessages(0)
                    activity?.apply {
                        timeLong += 1000
                        footView.findViewById<TextView>(R.id.txt_current_time).text = DateUtils.formatMillis(timeLong, DateUtils.getTimeSecondFormat())
                        securityPatrol?.apply {
                            clockDateStr = DateUtils.formatMillis(timeLong, DateUtils.getDotDateFormat())
                            clockTimeStr = DateUtils.formatMillis(timeLong, DateUtils.getTimeMinuteFormat())
                        }
                    }

                    sendEmptyMessageDelayed(0, 1000)
                }
                1 -> {
                    // Only cancels queued ticks; timeLong keeps its value until the next load
                    // seeds it.
                    removeMessages(0)
                }
            }
        }
    }

    /**
     * Builds the clock-success dialog. Both buttons dismiss it and reload page 1 so the new record
     * appears; btn_other also opens ClockReportActivity with the clock id.
     */
    private fun createSuccessDialog(activity: Activity, title: String, info: String, clockId: String) {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.clock_success_dialog_layout, null)
        val dialog = Dialog(activity, com.valvolia.base_utils.R.style.transparentFrameWindowStyle)
        dialog.setContentView(dialogView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))

        val window = dialog.window
        window?.setWindowAnimations(com.valvolia.base_utils.R.style.center_dialog_anim_style)
        val lp = window!!.attributes
        lp.apply {
            x = 0
            y = -100
            // Integer division happens first, so a 1080-pixel screen gives 1080 / 5 * 4 = 864.
            width = ScreenUtils.getScreenWidth() / 5 * 4
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            // Pushes the changed attributes (horizontal 0, vertical -100, wrap-content height) to
            // the window.
            dialog.onWindowAttributesChanged(this)
        }
        dialog.setCanceledOnTouchOutside(false)

        dialogView.findViewById<TextView>(R.id.txt_dialog_info).apply {
            text = info
            // Hidden when info is empty, which clockBack always passes.
            visibleOrGone(!UiUtils.isEmpty2(info))
        }

        dialogView.findViewById<TextView>(R.id.txt_dialog_title).apply {
            text = title
        }

        dialogView.findViewById<Button>(R.id.btn_other).apply {
            setOnClickListener {
                dialog.dismiss()
                page = 1
                map["pageIndex"] = page
                mPresenter.getClockInfo(map)

                val bundle = Bundle()

                bundle.put("clockId", clockId)

                ActivityUtils.startActivity(bundle, ClockReportActivity::class.java)
            }
        }

        dialogView.findViewById<Button>(R.id.btn_yes).apply {
            setOnClickListener {
                dialog.dismiss()
                page = 1
                map["pageIndex"] = page
                mPresenter.getClockInfo(map)
            }
        }

        dialog.show()
    }

    override fun clockBack(s: String?) {
        // s is the id of the new clock record; a null value shows no dialog.
        s?.run {
            createSuccessDialog(this@PatrollingClockMainActivity, "打卡成功!", "", this)
        }
    }

    /**
     * 显示toast 对话框
     */
    private fun showToastDialog(string: String) {
        // Acknowledging finishes the activity, so the invalid-point and no-permission paths both
        // leave the screen.
        UiUtils.createConfirmDialog(this@PatrollingClockMainActivity, "巡更打卡", string, "知道了", object : ToastConfirmDialog.OnClickListener {
            override fun onYesClick(v: View) {
                ActivityUtils.finishActivity(this@PatrollingClockMainActivity)
            }
        }).show()
    }

    @SuppressLint("SetTextI18n")
    override fun clockNoUse() {
        adapter.isUseEmpty(false)
        // The line's visibility is decided from the data before it is cleared below.
        if (adapter.data.isEmpty()) {
            footView.findViewById<View>(R.id.line).visibility = View.GONE
        } else {
            footView.findViewById<View>(R.id.line).visibility = View.VISIBLE
        }
        adapter.setNewData(null)

        // The list is empty after setNewData(null), so the title reads as the 1st clock-in.
        footView.findViewById<TextView>(R.id.txt_clock_title).text = "第${adapter.data.size + 1}次打卡"

        showToastDialog("此打卡点无效！")
    }

    @SuppressLint("SetTextI18n")
    override fun getClockInfoBack(back: ClockInfoBack?) {
        if (null != back) {
            if (page == 1) {
                // The presence of "id" marks today's view. footerLayoutCount guards against adding
                // the footer twice on repeated reloads.
                if (map.containsKey("id")) {
                    adapter.apply {
                        isUseEmpty(false)

                        if (footerLayoutCount == 0) {
                            addFooterView(footView)
                        }
                    }

                    securityPatrol = back.securityPatrol

                    footView.findViewById<TextView>(R.id.txt_clock_address).text = "${back.securityPatrol.companyName} - ${back.securityPatrol.clockName}"

                    timeLong = back.securityPatrol.toDay

                    handler.sendEmptyMessage(0)
                } else {
                    adapter.isUseEmpty(true)

                    handler.apply {
                        sendEmptyMessage(1)
                        removeCallbacksAndMessages(null)
                    }

                    adapter.removeFooterView(footView)
                }

                // The first page replaces the list; later pages append below.
                adapter.setNewData(back.securityPatrolList.list)
            } else {
                adapter.apply {
                    addData(back.securityPatrolList.list)
                }
            }

            if (adapter.data.isEmpty()) {
                footView.findViewById<View>(R.id.line).visibility = View.GONE
            } else {
                footView.findViewById<View>(R.id.line).visibility = View.VISIBLE
            }

            // The title numbers the next clock-in, so three loaded records give "第4次打卡".
            footView.findViewById<TextView>(R.id.txt_clock_title).text = "第${adapter.data.size + 1}次打卡"
            findViewById<RecyclerView>(R.id.clock_list).scrollToPosition(adapter.data.size + 1)

            // isLastPage ends load-more. hasNextPage completes the current load and moves page
            // forward for the next request.
            if (back.securityPatrolList.isLastPage) {
                adapter.loadMoreEnd()
            }
            if (back.securityPatrolList.hasNextPage) {
                adapter.loadMoreComplete()
                page++
            }
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_patrolling_clock_main
    }

    override fun initView() {
        initTitleToolBar("巡更打卡")

        // Request 400 opens the date picker, seeded with the currently shown date.
        findViewById<AppCompatTextView>(R.id.txt_date).setOnClickListener {
            val intent = Intent(this@PatrollingClockMainActivity, ClockDateChoiceActivity::class.java)
            intent.putExtra("security_now_date_choice_key", findViewById<AppCompatTextView>(R.id.txt_date).text.toString())
            startActivityForResult(intent, 400)
        }

        // The user header and today's date are filled only when stored user info exists.
        if (ObjectUtils.isNotEmpty(userInfo)) {
            val mUser = JsonUtils.fromJson(userInfo, Login.User::class.java)

            findViewById<TextView>(R.id.txt_user_name).text = mUser.name
            UiUtils.loadImageWithPlaceholder(this, picUrl, R.mipmap.base_pic_head, findViewById<ImageView>(R.id.iv_head))

            findViewById<AppCompatTextView>(R.id.txt_date).text = DateUtils.formatCurrentTime(DateUtils.getDateFormat())
        }

        // When id is present it goes into the map, so the first load is today's patrol point.
        if (UiUtils.isEmpty2(id))
            finish()
        else
            map["id"] = id!!

        map["pageIndex"] = page
        // Ten records per page.
        map["pageSize"] = 10
        findViewById<RecyclerView>(R.id.clock_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.clock_list).adapter = adapter

        adapter.apply {
            bindToRecyclerView(findViewById(R.id.clock_list))
            // The empty view shows when a non-today date has no records. The second argument of
            // setHeaderFooterEmpty keeps the footer visible alongside it.
            setEmptyView(setEmptyView("当日无打卡记录", R.mipmap.ic_no_data_clock))
            setEnableLoadMore(true)
            setHeaderFooterEmpty(false, true)
            setLoadMoreView(CustomLoadMoreView())
            setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    // Requests whatever page the last response advanced to.
                    map["pageIndex"] = page
                    mPresenter.getClockInfo(map)
                }
            }, findViewById(R.id.clock_list))
        }

        footView.findViewById<LinearLayout>(R.id.circle_btn).setOnClickListener {
            securityPatrol?.run {
                // Request 500 returns the photo path handled in onActivityResult.
                ClockTakePhotoActivity.start(this@PatrollingClockMainActivity, 500, this)
            }
        }

        adapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.txt_report -> {
                    // A missing item yields null and opens nothing.
                    val info = adapter.getItem(i) as ClockDetail?
                    if (null != info) {
                        val bundle = Bundle()
                        bundle.put("clockInfo", info)
                        ActivityUtils.startActivity(bundle, ClockReportActivity::class.java)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result codes 401 and 501 are handled; any other result leaves the screen unchanged.
        if (resultCode == 401 || resultCode == 501) {
            when (requestCode) {
                500 -> {
                    val path = data?.extras?.getString("security_clock_photo_path_key")
                    path?.run {
                        // The single photo is wrapped in a one-element list for uploadImg.
                        val list = arrayListOf<File>()
                        list.add(File(this))
                        mPresenter.uploadImg(list)
                    }
                }
                400 -> {
                    val datePath = data?.extras?.getString("security_date_choice_key")
                    datePath?.run {
                        // Choosing today restores "id" and drops "clockDate". Any other date does
                        // the reverse, so getClockInfoBack takes its no-footer branch.
                        if (TimeUtils.isToday(this, TimeUtils.getSafeDateFormat(DateUtils.getDateFormat()))) {
                            map["id"] = id!!
                            map.remove("clockDate")
                        } else {
                            map["clockDate"] = this
                            map.remove("id")
                        }

                        findViewById<AppCompatTextView>(R.id.txt_date).text = datePath

                        page = 1
                        map["pageIndex"] = page
                        mPresenter.getClockInfo(map)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops ticks and clears the queue before the activity is torn down.
        handler.apply {
            sendEmptyMessage(1)
            removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Reloads page 1 on each resume, including returns from the date picker and photo screens.
        page = 1
        map["pageIndex"] = page
        mPresenter.getClockInfo(map)
    }

    override fun uploadImgBack(back: ClockImgBack?) {
        if (null != back) {
            // The uploaded image path and the patrol id are sent to clock; clockBack handles the
            // reply.
            mPresenter.clock(id!!, back.path)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun userNoPermissionBack() {
        // Same clearing as clockNoUse, but with the no-permission message.
        adapter.isUseEmpty(false)
        if (adapter.data.isEmpty()) {
            footView.findViewById<View>(R.id.line).visibility = View.GONE
        } else {
            footView.findViewById<View>(R.id.line).visibility = View.VISIBLE
        }
        adapter.setNewData(null)

        footView.findViewById<TextView>(R.id.txt_clock_title).text = "第${adapter.data.size + 1}次打卡"

        showToastDialog("权限不足！")
    }

    override fun getPresenter(): PatrollingClockMainPresenter {
        // Returns a new presenter instance on each call.
        return PatrollingClockMainPresenter()
    }

}
