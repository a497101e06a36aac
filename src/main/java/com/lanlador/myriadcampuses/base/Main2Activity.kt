/*
 * Hosts the app's main screen: a four-tab ViewPager (home, QR code, messages, mine) tied to a
 * bottom RadioGroup, plus a right-hand drawer for switching the current office. On start it sets
 * up the face SDK, builds the pager and drawer, and asks the presenter for ad config. Presenter
 * callbacks then write results into preference-backed properties and refresh fragments. loadInfo
 * drives the startup chain: an optional version check, then either a redirect to login or loading
 * of rule name, payment status and home data. Office selection state lives in officeList and
 * officeId, and changes are announced through EventBus.
 */
package com.lanlador.myriadcampuses.base

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.app.hubert.guide.model.HighLight
import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.listener.IInitCallback
import com.baidu.idl.face.platform.ui.QualityConfigManager
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.activity.LoginActivity
import com.lanlador.myriadcampuses.activity.ToPayActivity
import com.lanlador.myriadcampuses.adapter.BottomAdapter
import com.lanlador.myriadcampuses.adapter.ChangeOrgAdapter
import com.lanlador.myriadcampuses.bean.AdConfigBean
import com.lanlador.myriadcampuses.contract.view.MainView
import com.lanlador.myriadcampuses.databinding.ActivityMain2Binding
import com.lanlador.myriadcampuses.fragment.MainFragmentV4
import com.lanlador.myriadcampuses.fragment.Mine2Fragment
import com.lanlador.myriadcampuses.fragment.MsgFragment
import com.lanlador.myriadcampuses.fragment.OneQrCodeFragment
import com.lanlador.myriadcampuses.mvp.bean.request.UpdateReq
import com.lanlador.myriadcampuses.mvp.bean.response.FileInfo
import com.lanlador.myriadcampuses.mvp.bean.response.Login
import com.lanlador.myriadcampuses.mvp.bean.response.MinPayOpenBean
import com.lanlador.myriadcampuses.mvp.bean.response.UpdateBack
import com.lanlador.myriadcampuses.mvp.bean.response.UserTypeInfo
import com.lanlador.myriadcampuses.mvp.presenter.MainPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.AppConfig
import com.lanlador.myriadcampuses.util.AppVersionHelper
import com.lanlador.myriadcampuses.util.IdentityTypeStore
import com.lanlador.myriadcampuses.util.StatusBarUtil
import com.lanlador.myriadcampuses.util.isEmptyText
import com.lanlador.myriadcampuses.util.onPageSelected
import com.mpaas.nebula.adapter.api.MPNebula
import com.valvolia.base_utils.bean.BaseLocalMedia
import com.valvolia.base_utils.ext.nullToEmpty
import com.valvolia.base_utils.ext.putPreference
import com.valvolia.base_utils.mvp.back.tuition.UserCustomerInfoBack
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.CustomWaitingDialog
import com.valvolia.base_utils.view.ToastOptDialog
import java.io.File
import org.greenrobot.eventbus.EventBus

class Main2Activity : BaseMvpActivity<MainView, MainPresenter>(), MainView {
    /**
     * The first access inflates the layout and installs it as the content view. Later reads return
     * that same binding.
     */
    private val binding by lazy { ActivityMain2Binding.inflate(layoutInflater).apply { this@Main2Activity.setContentView(this.root) } }
    private val adapter by lazy { BottomAdapter(supportFragmentManager) }
    private val mineFragment by lazy { Mine2Fragment() }
    private val map by lazy { HashMap<String, Any>() }
    private val mainFragmentV4 by lazy { MainFragmentV4() }
    private val oneQrCodeFragment by lazy { OneQrCodeFragment() }

    private val msgFragment by lazy { MsgFragment() }
    /**
     * Icons are indexed by page: 0 home, 1 QR code, 2 messages, 3 mine. selectPage relies on this
     * order matching the RadioGroup children.
     */
    private val unselectedIconIds = intArrayOf(R.mipmap.iv_home_un, R.mipmap.ic_qrcode_def, R.mipmap.iv_msg_un, R.mipmap.iv_mine_un)
    private val selectedIconIds = intArrayOf(R.mipmap.iv_home_select, R.mipmap.ic_qrcode_selceted, R.mipmap.iv_msg_select, R.mipmap.iv_mine_select)
    private var page = 1

    /**
     * Properties delegated to SharedPreference are read and written under the key given as the
     * first argument. The string is the stored default.
     */
    private var ruleName by SharedPreference("ruleName", "")

    private var lastTime = 0L

    private var token by SharedPreference("token", "")

    private var id by SharedPreference("id", "")

    var name by SharedPreference("name", "")

    val tel by SharedPreference("tel", "")

    var type by SharedPreference("type", "")

    private var waitingDialog: CustomWaitingDialog? = null

    private var office by SharedPreference("office", "")

    /**
     * Parsed once, when the activity is constructed, from the office JSON. Later writes to office
     * reach this list only through updateOfficeInfo, which refills it in place.
     */
    private var officeList = JsonUtils.jsonToList(office, Login.Office::class.java)


    private val changeOrgAdapter by lazy {
        ChangeOrgAdapter(officeList)
    }

    override fun customerInfoBack(back: UserCustomerInfoBack?) {

        back?.customer?.run {
            // Only a non-null customer is stored. A null back, or a null customer, leaves the
            // saved customerId unchanged.
            SPUtils.getInstance().put("customerId", customerId)
        }
    }

    private val checkUpdate by lazy {
        // Lazy, so the cache is read once per activity instance, under the current version name.
        // When nothing is cached, the default "0" makes loadInfo ask the server for update status.
        CacheDoubleUtils.getInstance().getString(AppVersionHelper.getVersionName(this), "0")
    }

    private fun initLicense() {

        // The face config must be prepared before the SDK is initialized. If the quality file
        // yields no config, a toast is shown and the SDK is never initialized.
        if (!setFaceConfig()) {
            UiUtils.showToast("初始化失败 = json配置文件解析出错")
            return
        }
        FaceSDKManager.getInstance().initialize(
            this,
            "Campuse-face-android",
            "idl-license.face-android",
            object : IInitCallback {
                override fun initSuccess() {
                    runOnUiThread {

                    }
                }

                override fun initFailure(errCode: Int, errMsg: String) {
                    // runOnUiThread makes the toast appear on the main thread, whichever thread
                    // the SDK callback arrives on.
                    runOnUiThread {
                        val msg = "初始化失败 = $errCode $errMsg"
                        UiUtils.showToast("初始化失败 = $errCode, $errMsg")
                    }
                }
            }
        )
    }

    /**
     * Called from every onResume, so the prompt comes back on each return to this screen while the
     * to-pay flag stays set and a shop id exists.
     */
    private fun jumpToPay() {
        val isPay = AppConfig.getInstance().isToPay()
        if (isPay) {
            val id = AppConfig.getInstance().getShopId()
            id?.run {
                val bundle = Bundle()
                bundle.putString("shopId", id)
                bundle.putString("business", "business123")
                UiUtils.createOptDialog(this@Main2Activity,
                    getString(R.string.str_to_pay),
                    getString(R.string.str_other_to_pay), getString(R.string.str_cancel),
                    getString(R.string.str_to_pay),
                    object : ToastOptDialog.OnClickListener {
                        override fun onYesClick(dialog: View?) {
                            ActivityNavigator.startActivityWithExtras(bundle, ToPayActivity::class.java)
                        }

                        override fun onNoClick(dialog: View?) {
                            // Declining clears the flag, so later resumes skip the prompt.
                            // Accepting leaves the flag untouched here.
                            AppConfig.getInstance().setToPay(false)
                        }
                    }).show()
            }
        }
    }

    fun getCustomerInfo() {
        // If the stored user JSON is blank, a message is shown and every SharedPreference entry is
        // cleared instead of loading customer info.
        if (userInfo.isNotBlank()) {
            val user = JsonUtils.fromJson(userInfo, Login.User::class.java)
            mPresenter.loadCustomerInfo(user.idCard, user.name)
        } else {
            showMsg(getString(R.string.str_lose_user_info))
            SharedPreference.clearAll()
        }
    }

    override fun getPresenter(): MainPresenter {
        return MainPresenter()
    }

    override fun initLayout(): Int {
        return R.layout.activity_main2
    }

    override fun initView() {
        initLicense()
        // setupViewPager must run before the next lines. Otherwise adapter.count would still be 0
        // when it is used as the offscreen limit.
        setupViewPager(binding.vp)
        binding.vp.setScanScroll(true)
        // Keeping all four pages offscreen stops the fragments from being destroyed as the user
        // switches tabs.
        binding.vp.offscreenPageLimit = adapter.count
        // Each tab shows its page and pauses or resumes the home and QR fragments, so only the
        // visible one runs. Only the home tab uses the light status bar style.
        binding.rgRadioNavigation.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_radio_homepage -> {
                    selectPage(0)
                    mainFragmentV4.isPause(false)
                    oneQrCodeFragment.isPause(true)
                    StatusBarUtil.setStatusBar(
                        this@Main2Activity, true, false,
                        this@Main2Activity.resources.getColor(R.color.white)
                    )
                }
                R.id.rb_radio_qrcode -> {
                    selectPage(1)
                    mainFragmentV4.isPause(true)
                    oneQrCodeFragment.isPause(false)
                    StatusBarUtil.setStatusBar(
                        this@Main2Activity, false, true,
                        this@Main2Activity.resources.getColor(R.color.white)
                    )
                }
                R.id.rb_radio_mine -> {
                    selectPage(3)
                    mainFragmentV4.isPause(true)
                    oneQrCodeFragment.isPause(true)
                    StatusBarUtil.setStatusBar(
                        this@Main2Activity, false, true,
                        this@Main2Activity.resources.getColor(R.color.white)
                    )
                }
                R.id.rb_radio_msg -> {
                    selectPage(2)
                    mainFragmentV4.isPause(true)
                    oneQrCodeFragment.isPause(true)
                    StatusBarUtil.setStatusBar(
                        this@Main2Activity, false, true,
                        this@Main2Activity.resources.getColor(R.color.white)
                    )
                }

            }
        }
        // Swiping the pager checks the matching button. This fires the listener above, which calls
        // selectPage for the page already shown. Re-checking an already checked button fires no
        // further change, so the two listeners do not loop.
        binding.vp.onPageSelected {
            when (it) {
                0 -> binding.rbRadioHomepage.isChecked = true
                1 -> binding.rbRadioQrcode.isChecked = true
                2 -> binding.rbRadioMsg.isChecked = true
                3 -> binding.rbRadioMine.isChecked = true
            }
        }
        map["page"] = page
        map["pageSize"] = 15
        setOfficeInfo()
        // 设置遮罩背景色
        binding.mainDrawer.setScrimColor(0)

        // 侧边栏打开关闭监听
        binding.mainDrawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            // The content slides left in step with the drawer. For example, a 300 px drawer at
            // offset 0.5 moves the container by -150 px.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                //设置主页的偏移量
                val moveFactor = drawerView.width * slideOffset
                binding.container.translationX = -moveFactor
            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }
        })
        // Locked closed, the drawer cannot be swiped open by the user. It still opens
        // programmatically through toggleRightLayout.
        binding.mainDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.orgRecycler.layoutManager = LinearLayoutManager(this)
        binding.orgRecycler.adapter = changeOrgAdapter
        changeOrgAdapter.setOnItemClickListener { adapter, _, position ->
            if (position >= officeList.size) {
                return@setOnItemClickListener
            }
            val office = officeList[position]

            binding.mainDrawer.closeDrawer(binding.rlRight)
            // Tapping the office that is already selected only closes the drawer. It returns
            // before the adapter is notified.
            if (office.select) {
                return@setOnItemClickListener
            } else {
                officeId = office.schoolId
                office.select = true
                officeName = office.schoolName
                // Exactly one office stays selected. For example, with [A selected, B], tapping B
                // stores B's id and name, marks B, clears A, then notifies the adapter.
                officeList.forEach { office1 ->
                    if (office1.schoolId == officeId) {

                    } else {
                        office1.select = false
                    }
                }
                binding.mainDrawer.closeDrawer(binding.rlRight)
                // Posts a plain String event, so any EventBus subscriber that takes a String
                // receives it.
                EventBus.getDefault().post("reset_office_id")

            }
            adapter?.notifyDataSetChanged()
        }


        mPresenter.loadThirdAdConfig(0)
    }

    private fun setOfficeInfo() {
        // With an empty list nothing changes. With no stored officeId, the first office becomes
        // current. With a stored id that matches an entry, that entry is re-marked. With an id
        // that matches no entry, nothing is selected.
        if (officeList.isNotEmpty()) {
            if (isEmptyText(officeId)) {
                setOfficeText(officeList.first().schoolName)
                officeId = officeList.first().schoolId
                officeList.first().select = true
                officeName = officeList.first().schoolName
            } else if (officeList.any { it.schoolId == officeId }) {
                officeList.filter { it.schoolId == officeId }[0].select = true
                officeName = officeList.filter { it.schoolId == officeId }[0].schoolName
                setOfficeText(officeList.filter { it.schoolId == officeId }[0].schoolName)
            }
        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        adapter.addFragment(mainFragmentV4)
        adapter.addFragment(oneQrCodeFragment)
        adapter.addFragment(msgFragment)
        adapter.addFragment(mineFragment)
        viewPager.adapter = adapter
    }


    fun addGuide(view: View) {
        val guideBuilder = NewbieGuide.with(this)
        // A show count of 1 under a fixed label makes the guide library display this two-step
        // guide at most once for that label.
        guideBuilder.setShowCounts(1)
        guideBuilder.setLabel("11")
        val firstPage = GuidePage.newInstance()
        val shape = HighLight.Shape.CIRCLE
        firstPage.addHighLight(view, shape)
        firstPage.setBackgroundColor(resources.getColor(R.color.transparent))
        firstPage.setLayoutRes(R.layout.view_guide_page1)
        firstPage.setOnLayoutInflatedListener { _, _ -> }
        guideBuilder.addGuidePage(firstPage)
        val secondPage = GuidePage.newInstance()
        secondPage.addHighLight(binding.rbRadioQrcode, shape)
        secondPage.setBackgroundColor(resources.getColor(R.color.transparent))
        secondPage.setLayoutRes(R.layout.view_guide_page2)
        secondPage.setOnLayoutInflatedListener { _, _ -> }
        guideBuilder.addGuidePage(secondPage)
        guideBuilder.show()
    }

    /**
     * Resets paging, then either checks for an update first or goes straight to the token check.
     * checkUpdateStatusBack repeats the same token branch once the server answers.
     */
    fun loadInfo() {
        page = 1
        map["page"] = page
        if (checkUpdate == "0") {
            mPresenter.loadUpdateStatus(UpdateReq(0, AppVersionHelper.getVersionName(this)))
        } else {
            // With no token, the app opens the login screen and finishes this activity, so none of
            // the loads below run.
            if (isEmptyText(token)) {
                ActivityNavigator.startActivity(LoginActivity::class.java)
                ActivityNavigator.finishActivity(this)
            } else {
                mPresenter.loadRuleName()
                mPresenter.loadMinPayStatus()
                mPresenter.loadPayPwdStatus()
                mainFragmentV4.refresh()
            }
        }
    }

    private fun setOfficeText(e: String) {
    }


    fun getUserTypeInfo() {
        mPresenter.loadUserTypeInfo()
    }

    fun setPicSelectResult(result: List<BaseLocalMedia>?) {
        // The waiting dialog is created once and reused for later uploads.
        if (waitingDialog == null) {
            waitingDialog = UiUtils.createWaitingDialog(
                this, "",
                getString(R.string.str_wait_upload)
            )
        }
        waitingDialog?.setInfo(getString(R.string.str_upload_head))
        // The dialog is shown before the result is checked. On a null or empty result it stays up
        // with no upload started, and only uploadHeadBack dismisses it.
        waitingDialog?.show()
        result?.let { selectList ->
            if (selectList.size > 0) {
                val files = ArrayList<File>()
                files.clear()
                for (media in selectList) {
                    // Path priority is the compressed file, then the cropped file, then the
                    // original. For example, a cropped but uncompressed image uploads cutPath. A
                    // null path becomes an empty string.
                    val path: String = if (media.compressed) {
                        nullToEmpty(media.compressPath)
                    } else if (media.isCut) {
                        //裁剪过
                        nullToEmpty(media.cutPath)
                    } else {
                        nullToEmpty(media.path)
                    }
                    files.add(File(path))
                }

                mPresenter.uploadHead(files, "7")

            }
        }
    }

    override fun uploadHeadBack(info: FileInfo?) {
        // A null info skips the dismissal, so the waiting dialog remains open.
        info?.run {
            picUrl = this.path
            waitingDialog?.dismiss()
            mineFragment.initData()
        }
    }

    override fun userTypeInfoBack(info: UserTypeInfo?) {
        info?.run {
            // The same identity-type JSON is written both to the disk cache and to
            // IdentityTypeStore before the mine fragment is told to show the switch option.
            CacheDiskUtils.getInstance().put("user_type", JsonUtils.toJson(this.identityTypes))
            IdentityTypeStore.saveIdentityTypes(JsonUtils.toJson(this.identityTypes))
            mineFragment.showSwitchUserType()
        }
    }


    override fun thirdADConfigBack(back: List<AdConfigBean>) {
        // Ads are enabled only when the first config entry has enable == 1. An empty list gives
        // false, as does a first entry with enable 0.
        adEnabled = back.isNotEmpty() && back[0].enable == 1
    }

    /**
     * Resets every RadioGroup child to its unselected icon and tab colour, moves the pager, then
     * paints the chosen tab. It assumes the group has no more children than the icon arrays and
     * that each child is a RadioButton.
     */
    private fun selectPage(page: Int) {
        val count = binding.rgRadioNavigation.childCount
        for (i in 0 until count) {
            val drawable = ContextCompat.getDrawable(this, unselectedIconIds[i])!!
            // setCompoundDrawables does not size the drawable, so its bounds are set to its
            // intrinsic minimum size first.
            drawable.setBounds(
                0, 0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            var rb = (binding.rgRadioNavigation.getChildAt(i)) as RadioButton
            rb.setCompoundDrawables(null, drawable, null, null)
            rb.setTextColor(ContextCompat.getColor(this, R.color.colorTabFont))
        }
        binding.vp.setCurrentItem(page, true)
        val drawable = ContextCompat.getDrawable(this, selectedIconIds[page])!!
        drawable.setBounds(
            0, 0,
            drawable.minimumWidth,
            drawable.minimumHeight
        )
        var rb = (binding.rgRadioNavigation.getChildAt(page)) as RadioButton
        rb.setCompoundDrawables(null, drawable, null, null)
        rb.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
    }

    private fun setFaceConfig(): Boolean {
        val faceConfig = FaceSDKManager.getInstance().faceConfig
        val manager = QualityConfigManager.getInstance()
        // 图片抠图质量配置文件读取
        manager.readQualityFile(applicationContext, 2)
        val qualityConfig = manager.config    // 质量参数配置

        // Every quality threshold comes from the file. A missing config returns false before any
        // fixed value below is applied.
        if (qualityConfig != null) {
            faceConfig.blurnessValue = qualityConfig.blur
            faceConfig.brightnessValue = qualityConfig.minIllum
            faceConfig.brightnessMaxValue = qualityConfig.maxIllum
            faceConfig.occlusionLeftEyeValue = qualityConfig.leftEyeOcclusion
            faceConfig.occlusionRightEyeValue = qualityConfig.rightEyeOcclusion
            faceConfig.occlusionNoseValue = qualityConfig.noseOcclusion
            faceConfig.occlusionMouthValue = qualityConfig.mouseOcclusion
            faceConfig.occlusionLeftContourValue = qualityConfig.leftContourOcclusion
            faceConfig.occlusionRightContourValue = qualityConfig.rightContourOcclusion
            faceConfig.occlusionChinValue = qualityConfig.chinOcclusion
            faceConfig.headPitchValue = qualityConfig.pitch
            faceConfig.headYawValue = qualityConfig.yaw
            faceConfig.headRollValue = qualityConfig.roll
        } else {
            return false
        }

        // 设置可检测的最小人脸阈值
        faceConfig.minFaceSize = 200
        // 设置非人脸阈值
        faceConfig.notFaceValue = 0.6f
        // 设置闭眼阈值
        faceConfig.eyeClosedValue = 0.7f

        // 设置图像缓存数量
        faceConfig.cacheImageNum = 3
        // 设置开启提示音
        faceConfig.isSound = true
        // 设置画面缩放比例
        faceConfig.scale = 1.0f
        faceConfig.cropHeight = 640
        faceConfig.cropWidth = 480
        faceConfig.enlargeRatio = 1.5f
        // 设置检测超时
        faceConfig.timeDetectModule = 15000L
        // 设置最远检测距离
        faceConfig.faceFarRatio = 0.4f
        // 设置人脸检测远近比例
        faceConfig.faceClosedRatio = 1.0f
        // The edited config object is assigned back to the SDK manager explicitly.
        FaceSDKManager.getInstance().faceConfig = faceConfig
        return true
    }

    fun toggleRightLayout() {
        if (binding.mainDrawer.isDrawerOpen(binding.rlRight)) {
            binding.mainDrawer.closeDrawer(binding.rlRight)
        } else {
            binding.mainDrawer.openDrawer(binding.rlRight)
        }
    }

    override fun checkIsSetPayPwdBack(b: Boolean?) {
        b?.run {
            isSetPayPwd = this
        }
    }

    override fun checkUpdateStatusBack(back: UpdateBack?) {
        back?.run {
            // Only a strictly newer server version code takes the update path. For example, server
            // 12 against installed 11 shows update info and skips the login or data loads; an
            // equal code continues normally.
            if (this.appVersionCode > AppVersionHelper.getVersionCode(this@Main2Activity)) {
                checkUpdateInfo(this)
            } else {
                if (isEmptyText(token)) {
                    ActivityNavigator.startActivity(LoginActivity::class.java)
                    ActivityNavigator.finishActivity(this@Main2Activity)
                } else {
                    mPresenter.loadRuleName()
                    mPresenter.loadMinPayStatus()
                    mPresenter.loadPayPwdStatus()
                    mainFragmentV4.refresh()
                }

            }
        }
    }

    override fun ruleNameBack(e: String?) {
        e?.run {
            ruleName = this
        }

    }

    override fun checkMinPayOpenBack(bean: MinPayOpenBean?) {
        bean?.run {
            // The status is converted to Int and kept in isOpen.
            isOpen = this.pwdFreeStatus.toInt()
        }
    }


    protected override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val message = "onNewIntent " + intent?.data
        val inboundIntent = intent ?: return
        // Only VIEW intents carrying a data URI are handled. For example, a query of
        // appid=A&noticeId=5 opens app A at the fixed detail page with query "noticeId=5".
        if (Intent.ACTION_VIEW.equals(inboundIntent.getAction())) {
            val inboundUri: Uri? = inboundIntent.getData()
            if (null != inboundUri) {
                val appId = inboundUri.getQueryParameter("appid")
                val noticeId = inboundUri.getQueryParameter("noticeId")
                val bundle = Bundle()
                // A missing noticeId is interpolated as the text "null".
                bundle.putString("query", "noticeId=$noticeId")
                bundle.putString("page", "/pages/detail/index")
                // Without an appid, nothing is launched.
                if (appId != null) {
                    MPNebula.startApp(appId, bundle)
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onBackPressed() {
        // Back sends the task to the background instead of finishing, so this screen stays alive.
        // With nonRoot false, this takes effect only when this activity is the task root.
        moveTaskToBack(false)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    protected override fun onResume() {
        super.onResume()
        jumpToPay()
    }


    protected override fun onStart() {
        super.onStart()
    }


    protected override fun onRestart() {
        super.onRestart()
    }

    protected override fun onDestroy() {
        super.onDestroy()
        Glide.with(applicationContext).pauseRequests()

    }

    override fun switchUserTypeBack(login: Login?) {
        // The full login JSON is stored, then each non-null field overwrites its preference. Null
        // fields keep their old values. The office JSON and list are always replaced.
        login?.let {
            putPreference("login_info", JsonUtils.toJson(it))
            it.token?.let { value -> token = value }
            it.id?.let { value -> id = value }
            it.picUrl?.let { value -> picUrl = value }
            it.name?.let { value -> name = value }
            it.type?.let { value -> type = value }
            office = JsonUtils.toJson(it.officeList)
            updateOfficeInfo(it.officeList)
            mineFragment.initData()
        }
        // The success message is shown even when login is null.
        showMsg(getString(R.string.str_switch_success))
    }

    fun switchUserType(id: String) {
        mPresenter.switchUserType(id)
    }

    fun updateOfficeInfo(list: List<Login.Office>) {
        // Removes the stored officeId entry, refills officeList in place and notifies the drawer
        // adapter. setOfficeInfo then picks the first office whenever officeId is empty, and
        // otherwise re-marks the office matching it.
        SharedPreference.removeKey("officeId")
        officeList.clear()
        officeList.addAll(list)
        changeOrgAdapter.notifyDataSetChanged()
        setOfficeInfo()
    }

}
