/*
 * Shows one request: the requestId from the intent extras is posted to the view model, whose
 * requestId observer calls getDetail. Each detail emission rebuilds the status menu and the
 * progress log, and fills two header bindings. Picks in the status popup and the update popup call
 * into the model, then post to status or update, and the observers of those values dismiss the
 * popups. A shared refresh flag re-posts the requestId. EventBus string events drive the loading
 * dialog while files download.
 */
package com.lanlador.repair.mvvm.ui

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ViewUtils
import com.lanlador.repair.R
import com.lanlador.repair.databinding.ActivityYDHandledDetailsBinding
import com.lanlador.repair.databinding.YDHandledDetailsFootBinding
import com.lanlador.repair.databinding.YDHandledDetailsHead2Binding
import com.lanlador.repair.databinding.YDHandledDetailsHeadBinding
import com.lanlador.repair.mvvm.model.YDHandledDetailViewModel
import com.valvolia.base_utils.adapter.BasePendingProgressListAdapter
import com.valvolia.base_utils.bean.BasePendingProgressBean
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.bean.MenuBean
import com.valvolia.base_utils.ext.parseFileList
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.view.ListPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YDHandledDetailsActivity :
    BaseVmDbActivity<YDHandledDetailViewModel, ActivityYDHandledDetailsBinding>() {
    override fun layoutId(): Int = R.layout.activity_y_d_handled_details

    /**
     * The activity's own view model: bound to the layout in initView and read by every observer
     * and popup callback.
     */
    private val model by viewModels<YDHandledDetailViewModel>()

    /**
     * The one adapter for the progressList RecyclerView, with head, head2 and foot added as
     * headers and footer in initView.
     */
    private val adapter by lazy { BasePendingProgressListAdapter() }

    /**
     * Inflated with no parent so it can be added as an adapter header; its fields are filled on
     * each detail emission.
     */
    private val head by lazy {
        DataBindingUtil.inflate<YDHandledDetailsHeadBinding>(
            layoutInflater,
            R.layout.y_d_handled_details_head,
            null,
            false
        )
    }

    private val head2 by lazy {
        DataBindingUtil.inflate<YDHandledDetailsHead2Binding>(
            layoutInflater,
            R.layout.y_d_handled_details_head2,
            null,
            false
        )
    }

    private val foot by lazy {
        DataBindingUtil.inflate<YDHandledDetailsFootBinding>(
            layoutInflater,
            R.layout.y_d_handled_details_foot,
            null,
            false
        )
    }

    /**
     * Reused across detail emissions: cleared, refilled from logList, then given to
     * adapter.setNewData.
     */
    private val progressList: ArrayList<BasePendingProgressBean> = arrayListOf()

    /**
     * Menu entries for popStatus, cleared and rebuilt from the detail's btnList on every emission.
     */
    private val list = ArrayList<MenuBean>()
    /**
     * Status popup one third of the screen wide, created on first showStatus.
     */
    private val popStatus by lazy {
        ListPopup(
            this,
            "",
            list,
            ScreenUtils.getScreenWidth() / 3,
            0,
            { adapter, view, position ->
                val item = adapter.getItem(position) as MenuBean
                // Values "1", "6" and "7" map to jumOpt 0, 1 and 2, so "6" calls jumOpt(1); any
                // other value, for example "3", is passed to saveStatus("3").
                when (item.value) {
                    "1" -> {
                        model.jumOpt(0)
                    }
                    "6" -> {
                        model.jumOpt(1)
                    }
                    "7" -> {
                        model.jumOpt(2)
                    }
                    else -> {
                        model.saveStatus(item.value)
                    }
                }
                // Posting the tapped position triggers the status observer, which dismisses this
                // popup after every pick.
                model.status.postValue(position)
            })
    }

    /**
     * Called from StatusClickListener; the popup is shifted 14dp to the left of the tapped view.
     */
    fun showStatus(view: TextView) {
        popStatus.apply {
            offsetX = SizeUtils.dp2px(-14.toFloat())
            show(view, false)
        }
    }

    override fun createObserver() {

        // The group and user chosen on the shared assignment screen are stored in the bean before
        // saveAndUpdate, which needs them set first.
        shareModel.ydAssignChoiceInfo.observe(this, Observer {
            model.bean.firstId = it.groupId
            model.bean.secondId = it.userId
            model.saveAndUpdate()
        })

        shareModel.refresh.observe(this, Observer {
            // Re-posting requestId reloads the detail through the requestId observer; a false
            // value does nothing.
            if (it) model.requestId.postValue(requestId)
        })
        // Dictionary labels become the picker options, and the chosen index selects the matching
        // value. Picking the second label passes dictList[1].value to saveAndUpdate.
        model.dicInfoBack.observe(this, Observer {
            PickerUtils.showOptionListWithTitle(
                this, "Priority", R.color.colorPrimary,
                it.dictList.map {
                    it.label
                } as ArrayList<String>, object : PickerUtils.OptionCallback() {
                    override fun onOptionSelected(options: Int, item: String?) {
                        model.saveAndUpdate(it.dictList[options].value)
                    }
                }
            )
        })
        model.detailInfo.observe(this, Observer {
            // A null detail ends the observer early. The detail label lets the nested with blocks
            // reach the detail's fields through this@detail.
            with(it ?: return@Observer) detail@{
                list.clear()
                progressList.clear()
                // Each button keeps its label as menu text and its value as the code checked in
                // the popStatus handler.
                btnList.forEach {
                    list.add(MenuBean(info = it.label, value = it.value))
                }
                // Each log entry becomes one progress row, with its url parsed into attachments.
                logList.forEach {
                    progressList.add(
                        BasePendingProgressBean(
                            it.operator, it.statusValue,
                            it.updateDate, it.content, parseFileList(it.url)
                        )
                    )
                }

                adapter.setNewData(progressList)

                with(head) {
                    txtStatusChoice.text = model.getStatusInfo()
                    model.detailInfo.value?.apply {
                        txtSubTitle.text = this.subject
                        txtRequestId.text = this.id
                        txtCreateTime.text = this.createDate
                        txtResponseDate.text = this.responseDate
                        txtDueDate.text = this.dueByDate
                        txtDueBy.text = this.responseDueBy
                        txtCompletedTime.text = this.completedDate
                        txtRequestName.text = this.userName
                        txtRequestorEmail.text = this.requestorMail
                        txtRequestorType.text = this.userType
                        txtPriority.text = this.priority
                        txtCategory.text = this.serviceCategoryName
                        txtDescription.text = this.notes

                    }
                    // A btnIsShow of 0 disables the status chip, removes its drop-down icon and
                    // gives it the red background. Any other value enables it and shows the arrow
                    // icon.
                    ViewUtils.setViewEnabled(txtStatusChoice, this@detail.btnIsShow != 0)
                    if (this@detail.btnIsShow == 0) {
                        txtStatusChoice.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                        txtStatusChoice.background = ResourceUtils.getDrawable(R.drawable.base_arc_btn_red_bg)
                    } else {
                        txtStatusChoice.background = ResourceUtils.getDrawable(R.drawable.base_arc_btn_bg)
                        txtStatusChoice.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ResourceUtils.getDrawable(R.drawable.ic_drop_down_24),
                            null
                        )
                    }
                }
                with(head2) {
                    model.detailInfo.value?.apply {
                        appCompatTextView18.text = this.technicianName
                        txtTechnicianEmail.text = this.technicianEmail
                    }
                    // Files parsed from url are shown as they are, followed by attachment files,
                    // each drawn with the generic file icon and its url string. A null parse
                    // result adds nothing.
                    val imgList = arrayListOf<FileInfo>()
                    imgList.addAll(parseFileList(this@detail.url) ?: arrayListOf())
                    imgList.addAll(parseFileList(this@detail.attachment)?.map {
                        FileInfo(ResourceUtils.getDrawable(R.drawable.ic_other_file_24), it.url.toString())
                    } ?: arrayListOf())
                    imgs.setUrlList(imgList)
                }
            }
        })

        // Every post, including a re-post of the same id, fetches the detail again.
        model.requestId.observe(this, Observer {
            model.getDetail()
        })
        model.status.observe(this, Observer {
            popStatus.dismissPop()
        })
        model.update.observe(this, Observer {
            // The value 9 opens the update popup above txtUpdate. The positions 0 to 2 posted by
            // its own handler close it.
            if (it == 9) {
                updatePop.apply {
                    setAlignBackground(true)
                    setAlignBackgroundGravity(Gravity.BOTTOM)
                    offsetY = SizeUtils.dp2px(-10.toFloat())
                    setBlurBackgroundEnable(false)
                    popupGravity = Gravity.TOP
                    isPopupFadeEnable = true
                    showPopupWindow(mDatabind.txtUpdate)
                }
            } else {
                updatePop.dismissPop()
            }
        })
    }

    /**
     * Empty string when the extra is missing, and null when there is no intent or no extras.
     */
    private val requestId by lazy {
        intent?.extras?.getString("requestId", "")
    }
    /**
     * The order here must match the positions handled in updatePop: 0 Priority, 1 Category, 2
     * Technician.
     */
    private val updateOpt = listOf(
        MenuBean(
            info = "Priority"
        ),
        MenuBean(
            info = "Category"
        ),
        MenuBean(
            info = "Technician"
        )
    )
    private val updatePop by lazy {
        ListPopup(
            this,
            "",
            updateOpt,
            ScreenUtils.getScreenWidth() / 3,
            0,
            { adapter, view, position ->
                when (position) {
                    // The dictionary result arrives later through dicInfoBack, which opens the
                    // priority picker.
                    0 -> model.getDicInfo("en_priority")
                    1 -> model.jumOpt(5)
                    2 -> ActivityUtils.startActivity(AssignTechnicianActivity::class.java)
                }
                model.update.postValue(position)
            })
    }

    /**
     * Runs on the main thread for posted String events. The two fixed strings open and close the
     * loading dialog, and any other string is shown as the loading message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downloadProgress(progress: String) {
        // The loading dialog cannot be cancelled while a download is reported.
        setLoadingCancelable(false)
        when (progress) {
            "-10000" -> {
                //开始下载
                showLoading()
            }
            "10000" -> {
                //下载完成
                dismissLoading()
            }
            else -> {
                showLoading(progress)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(getString(R.string.str_details))
        // Registers only once, even if initView runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mDatabind.model = model
        // This starts the first detail load through the requestId observer.
        model.requestId.postValue(requestId)
        with(mDatabind.progressList) {
            layoutManager = LinearLayoutManager(this@YDHandledDetailsActivity)
            adapter = this@YDHandledDetailsActivity.adapter
        }
        // Header order sets the row order: head, then head2, then the progress rows, then foot.
        adapter.apply {
            isHeaderAndEmpty = true
            addHeaderView(head.root)
            addHeaderView(head2.root)
            addFooterView(foot.root)
        }
        // The chip's click is sent back through StatusClickListener to showStatus.
        head.txtStatusChoice.setOnClickListener(StatusClickListener(mDatabind.progressList, this))
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no further download events reach this activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
