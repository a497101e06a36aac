/*
 * Runs the home screen. A header layout (banner, app grid, shortcut buttons and the latest state
 * entries) is added as the header of a vertical list, under a toolbar with an office picker and a
 * menu popup. The fragment asks Main2Presenter for banner, email, state, auth token and app module
 * data, and the Main2View callbacks write the results into adapters, preferences and fields. The
 * selected office lives in the parent Main2Activity as parent.officeId, which the banner and email
 * requests read. initView wires the lists, paging map, clicks and banner, and onResume rebuilds
 * the app grid from preferences.
 */
package com.lanlador.myriadcampuses.fragment

import android.view.View
import java.net.URLEncoder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.activity.CodePayActivity
import com.lanlador.myriadcampuses.activity.HistoryStateActivity
import com.lanlador.myriadcampuses.activity.TicketActivity
import com.lanlador.myriadcampuses.adapter.AppListAdapter
import com.lanlador.myriadcampuses.adapter.AppSection
import com.lanlador.myriadcampuses.adapter.Main2InfoListAdapter
import com.lanlador.myriadcampuses.adapter.NewsAdapter
import com.lanlador.myriadcampuses.base.BaseMvpFragment
import com.lanlador.myriadcampuses.base.Main2Activity
import com.lanlador.myriadcampuses.contract.view.Main2View
import com.lanlador.myriadcampuses.databinding.FragmentMain2Binding
import com.lanlador.myriadcampuses.databinding.Main2HeadLayoutBinding
import com.lanlador.myriadcampuses.mvp.bean.response.AppModuleBean
import com.lanlador.myriadcampuses.mvp.bean.response.Application
import com.lanlador.myriadcampuses.mvp.bean.response.AuthTokenBean
import com.lanlador.myriadcampuses.mvp.bean.response.Login
import com.lanlador.myriadcampuses.mvp.bean.response.NewStateBack
import com.lanlador.myriadcampuses.mvp.presenter.Main2Presenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.AppConfig
import com.lanlador.myriadcampuses.util.AppUtils
import com.lanlador.myriadcampuses.util.JsonUtils
import com.lanlador.myriadcampuses.util.createBindEmailDialog
import com.lanlador.myriadcampuses.util.isEmptyText
import com.lanlador.myriadcampuses.util.openApplication
import com.lanlador.myriadcampuses.view.BindEmailDialog
import com.lanlador.service_ad.ADServiceProvider
import com.valvolia.base_utils.adapter.BaseBannerListAdapter
import com.valvolia.base_utils.bean.BannerItemBean
import com.valvolia.base_utils.bean.MenuBean
import com.valvolia.base_utils.ext.bannerJump
import com.valvolia.base_utils.ext.putPreference
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.utils.FragmentBindingDelegate
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.ScreenUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.blankj.utilcode.util.SpanUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.getStringRes
import com.valvolia.base_utils.view.ListPopup
import com.youth.banner.indicator.CircleIndicator

class Main2Fragment : BaseMvpFragment<Main2View, Main2Presenter>(),
    Main2View, View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_main2

    override fun getPresenter(): Main2Presenter = Main2Presenter()

    /**
     * View binding for the fragment layout, resolved through the delegate rather than inflated
     * here.
     */
    private val binding: FragmentMain2Binding by FragmentBindingDelegate(FragmentMain2Binding::class.java)
    /**
     * Lazy so the included toolbar is read from the binding only after the view exists.
     */
    private val toolBarView by lazy { binding.include38 }
    /**
     * The header is inflated on its own and reaches the screen only through adapter.addHeaderView
     * in initView.
     */
    private val topView by lazy { Main2HeadLayoutBinding.inflate(layoutInflater) }
    /**
     * Three local drawables shown until bannerBack supplies server items; an empty server list
     * leaves whatever this list holds.
     */
    private var bannerList: MutableList<BannerItemBean> =
        mutableListOf(BannerItemBean(R.drawable.banner1, null), BannerItemBean(R.drawable.banner2, null), BannerItemBean(R.drawable.banner3, null))
    /**
     * Reassigned from the "user_app_list" preference JSON on each setMyAppInfo call.
     */
    private var appList = mutableListOf<Application>()
    private val managerVertical by lazy { LinearLayoutManager(activity) }
    /**
     * Five columns for the app icon grid in the header.
     */
    private val managerGrid by lazy { GridLayoutManager(activity, 5) }
    /**
     * In this code the main list adapter receives only the header view, so the whole screen
     * scrolls as its header.
     */
    private val adapter by lazy { Main2InfoListAdapter() }
    private val appAdapter by lazy { AppListAdapter() }
    private val stateAdapter by lazy { NewsAdapter() }
    private val bannerAdapter by lazy { BaseBannerListAdapter(bannerList) }
    /**
     * Paging parameters passed to loadNewState: "page" is reset to 1 on pull-to-refresh, and
     * "pageSize" is fixed at 15 in initView.
     */
    private val map by lazy { hashMapOf<String, Any>() }
    private var page = 1
    /**
     * JSON array of offices kept in the "office" preference; the "[]" default makes officeList
     * parse to an empty list.
     */
    private var office by SharedPreference("office", "[]")
    val parent: Main2Activity by lazy { activity as Main2Activity }
    /**
     * Parsed once when the fragment is created; only updateOfficeInfo replaces it afterwards.
     */
    private var officeList: List<Login.Office> = JsonUtils.jsonToList(office, Login.Office::class.java)
    /**
     * Holds whichever popup was shown last (office picker or menu), so dismiss closes that one.
     */
    private var popup: ListPopup? = null
    /**
     * Mailbox address from the email callbacks; toMailBox opens it when non-empty.
     */
    private var emailStr = ""
    /**
     * Chooses in toMailBox between the bind dialog and opening the mailbox; set by the presenter
     * and by bindEmailBack.
     */
    private var isBindEmail = false
    /**
     * Count from the email callbacks, passed to appAdapter and used when the grid is rebuilt.
     */
    private var countNum = 0
    /**
     * The menu labels are matched against the same string resources in onClick, so a label and its
     * when branch must use one resource.
     */
    private val menuList = mutableListOf(
        MenuBean(R.mipmap.icon_scan_pop,
            AppUtils.getApp().getString(R.string.str_scan_scan)),
        MenuBean(R.mipmap.icon_pay_pop, AppUtils.getApp().getString(R.string.str_code_pay)),
        MenuBean(R.mipmap.icon_ticket_pop,
            AppUtils.getApp().getString(R.string.str_ticket))
    )
    /**
     * The lifecycle observer ties the banner to this fragment, a click runs bannerJump on
     * bannerList[position], and the indicator is built with the parent activity.
     */
    private fun initBanner() {
        topView.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .setOnBannerListener { _, position ->
                bannerList[position].bannerJump()
            }
            .setIndicator(CircleIndicator(parent))
        topView.banner.start()
    }

    /**
     * Registers this fragment with AppConfig (cleared in onDestroyView), routes the header and
     * toolbar clicks to onClick, fills the office text and the app grid, then sets the item click
     * handlers.
     */
    private fun initClick() {
        AppConfig.getInstance().setMainFragment(this)
        topView.btnScan.setOnClickListener(this)
        topView.btnPay.setOnClickListener(this)
        topView.btnTicket.setOnClickListener(this)
        topView.conState.setOnClickListener(this)
        toolBarView.ivMore.setOnClickListener(this)

        toolBarView.txtGroup.setOnClickListener(this)
        setOfficeInfo()
        setMyAppInfo()
        appAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // The cast is nullable, so a position with no item opens nothing.
                val application = appAdapter.getItem(position) as Application?
                application?.let {
                    openApplication(
                        it
                    )
                }
            }

        }

        // Every state item opens the same history screen.
        stateAdapter.onItemClickListener = HistoryStateClickListener
    }

    /**
     * An empty state list shows noData and hides imageView16; a non-empty one does the reverse,
     * and INVISIBLE keeps the image's layout space.
     */
    private fun noState() {
        UiUtils.setVisibleOrGone(topView.noData, stateAdapter.data.isEmpty())
        UiUtils.setVisibleOrInvisible(topView.imageView16, stateAdapter.data.isNotEmpty())
    }

    /**
     * Clears the stored "officeId" preference and takes the new list, then setOfficeInfo picks the
     * office before banner and email info are requested for parent.officeId.
     */
    fun updateOfficeInfo(list: MutableList<Login.Office>) {
        SharedPreference.removeKey("officeId")
        officeList = list
        setOfficeInfo()
        mPresenter.loadBannerInfo(parent.officeId, null)
        mPresenter.loadEmailInfo()
    }

    /**
     * Selects the office whose schoolName equals s; if no office matches, nothing changes.
     * Example: offices A and B with s = "B" sets parent.officeId to B's schoolId and shows "B".
     */
    private fun resetOfficeId(s: String?) {
        if (officeList.isNotEmpty() && officeList.any { it.schoolName == s }) {
            // The id must be set before setOfficeText, which requests banner and email info for
            // parent.officeId.
            parent.officeId = officeList.filter { it.schoolName == s }[0].schoolId
            setOfficeText(s)
        }
    }

    /**
     * For type "3" the auth token is fetched too. The grid is rebuilt from the "user_app_list"
     * preference with every app marked isShow; in English setNewDatas is skipped and the adapter
     * is only notified.
     */
    private fun setMyAppInfo() {
        if (parent.type == "3") {
            mPresenter.loadAuthToken()
        }
        val string = SPUtils.getInstance().getString("user_app_list")
        appList.clear()
        // The adapter is emptied before appList is replaced by a freshly parsed list.
        appAdapter.setNewData(null)
        appList = JsonUtils.jsonToList(string, Application::class.java)
        for (e_account in appList) {
            e_account.isShow = true
        }
        appAdapter.run {
            if (!LanguageConfig.getInstance().isEnglish()) {
                setNewDatas(appList, countNum)
            }
            notifyDataSetChanged()
        }
        noState()
    }


    /**
     * With no offices the toolbar shows the no-group text. With no officeId the first office is
     * chosen. An officeId that is not in the list leaves the text as it was and requests nothing.
     */
    private fun setOfficeInfo() {
        if (officeList.isNotEmpty()) {
            if (isEmptyText(parent.officeId)) {
                setOfficeText(officeList[0].schoolName)
                parent.officeId = officeList[0].schoolId
            } else {
                if (officeList.any { it.schoolId == parent.officeId }) {
                    setOfficeText(officeList.filter { it.schoolId == parent.officeId }[0].schoolName)
                }
            }
        } else {
            toolBarView.txtGroup.text = getString(R.string.str_no_group)

        }
    }

    /**
     * Requests banner and email info for the current parent.officeId, stores the name for to5g,
     * and renders it padded with two spaces on each side and followed by the expand icon.
     */
    private fun setOfficeText(s: String?) {
        mPresenter.loadBannerInfo(parent.officeId, null)
        mPresenter.loadEmailInfo()
        officeName = s ?: ""
        SpanUtils.with(toolBarView.txtGroup)
            .append("  $s  ")
            .appendImage(R.mipmap.icon_extend, 2)
            .create()
    }

    /**
     * Order matters here: the lists and the header are set up first, the paging map is filled
     * before any state load, and initClick, which loads office data, runs before the banner
     * starts.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(toolBarView.statusBarView)
            .init()
        topView.appList.layoutManager = managerGrid
        topView.appList.adapter = appAdapter
        topView.stateList.layoutManager = LinearLayoutManager(context)
        topView.stateList.adapter = stateAdapter

        binding.stateList.layoutManager = managerVertical
        binding.stateList.adapter = adapter
        // Over-scroll drag is allowed, while load-more is marked as having no more data, so only
        // pull-to-refresh reloads.
        binding.refresh.setEnableOverScrollDrag(true)
        binding.refresh.finishLoadMoreWithNoMoreData()
        binding.refresh.setOnRefreshListener {
            page = 1
            map["page"] = page
            refresh()
        }

        // Hidden until noState finds state entries.
        topView.imageView16.visibility = View.INVISIBLE
        adapter.addHeaderView(topView.root)
        map["page"] = page
        map["pageSize"] = 15
        parent.loadInfo()
        initClick()
        initBanner()

    }

    /**
     * Presenter callback storing the bind flag that toMailBox checks.
     */
    override fun isBindEmail(bindEmail: Boolean) {
        isBindEmail = bindEmail
    }

    /**
     * The banner is stopped here and restarted in onResume so it does not run in the background.
     */
    override fun onPause() {
        super.onPause()
        topView.banner.stop()
    }

    override fun onResume() {
        super.onResume()
        // The container width is the screen width minus 28dp; on a 1080px screen at density 3 that
        // is 1080 - 84 = 996.
        if (adEnabled) {
            ADServiceProvider.loadBannerAd(
                ActivityNavigator.getTopActivity(), topView.container,
                (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(
                    28.0f
                )).toFloat()
            )
        }
        // Rebuilds the grid from preferences, so changes saved to "user_app_list" elsewhere show
        // on return.
        setMyAppInfo()
        topView.banner.start()
    }

    /**
     * With true, only the banner is stopped; with false, the banner restarts and email info and
     * states are reloaded with the current paging map.
     */
    fun isPause(pause: Boolean) {
        if (pause) {
            topView.banner.stop()
        } else {
            topView.banner.start()
            mPresenter.loadEmailInfo()
            mPresenter.loadNewState(map)
        }
    }

    /**
     * Reloads everything on the screen. States use the current map, type "3" also refreshes the
     * auth token, type "4" also refreshes customer info, and app modules are requested with "1".
     */
    fun refresh() {
        mPresenter.loadNewState(map)
        if (parent.type == "3") {
            mPresenter.loadAuthToken()
        }
        mPresenter.loadBannerInfo(parent.officeId, null)
        mPresenter.loadEmailInfo()
        mPresenter.loadEmailInfo()
        if (parent.type == "4") {
            parent.getCustomerInfo()
        }
        mPresenter.loadAppModuleList("1")
    }


    /**
     * Copies the server list into appList and saves it as "user_app_list" JSON; setMyAppInfo then
     * reads that preference back to rebuild the grid.
     */
    override fun myAppListBack(myAppList: List<Application>) {
        myAppList.apply {
            if (appList.size > 0)
                appList.clear()
            for (application in myAppList) {
                appList.add(application)
            }
            SPUtils.getInstance()
                .put("user_app_list", JsonUtils.toJson(appList))
            setMyAppInfo()
        }
    }

    /**
     * Any message also ends the refresh animation and updates the empty-state views.
     */
    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        binding.refresh.finishRefresh()
        noState()
    }

    /**
     * Builds the page address from url, or a fixed default when url is empty, plus encoded name,
     * phone and school parameters, and opens it in the web view route. Example: with only name "x
     * y" set, the result is the address + "?name=x+y".
     */
    fun to5g(url: String?) {
        val hashMap = hashMapOf<String, Any>()

        val builder = StringBuilder()
        if (!isEmptyText(url))
            builder.append(url)
        else {
            builder.append("https://portal.example/5G11/index.html")
        }
        builder.append("?")
        if (!isEmptyText(parent.name)) {
            val name: String = parent.name
            builder.append("name=${URLEncoder.encode(name, "UTF-8")}&")
        }
        if (!isEmptyText(parent.tel)) {
            val tel: String = parent.tel
            builder.append("phone=${URLEncoder.encode(tel, "UTF-8")}&")
        }
        if (!isEmptyText(officeName)) {
            val schoolName: String = officeName
            builder.append("school=${URLEncoder.encode(schoolName, "UTF-8")}&")
        }
        // Drop the trailing "?" or "&"
        if (builder.contains("?") || builder.contains("&")) {
            // If no parameter was added, removing the last character drops the lone "?" and leaves
            // the bare address.
            builder.deleteCharAt(builder.lastIndex)
        }
        val json = builder.toString()

        hashMap["url"] = json
        RouterUtils.navigateWithParams("/base/WebViewActivity", hashMap)

        // The presenter is told about the click after navigation starts.
        mPresenter.click5g()
    }

    /**
     * When not bound, a dialog collects an email and password for presenter.bindEmail, whose
     * result arrives in bindEmailBack. When bound with an empty address, nothing happens.
     */
    fun toMailBox() {
        if (!isBindEmail) {
            val dialog = createBindEmailDialog(
                ActivityNavigator.getTopActivity(),
                getString(R.string.str_cancel),
                getString(
                    R.string.str_bind_mail
                ),
                object : BindEmailDialog.OnClickListener {
                    override fun onYesClick(view: View?, email: String, pass: String) {
                        mPresenter.bindEmail(email, pass)
                    }

                    override fun onNoClick(view: View?) {
                    }

                })
            dialog.show()
        } else {
            if (!isEmptyText(emailStr)) {
                val hashMap = hashMapOf<String, Any>()
                hashMap["url"] = emailStr
                RouterUtils.navigateWithParams("/base/WebViewActivity", hashMap)
            }
        }
    }

    /**
     * Flattens the module classes into sections: a header per class with apps, followed by its
     * apps marked not shown, saved as "all_app_list" JSON. Example: class A with 2 apps and an
     * empty class B gives [A header, app, app].
     */
    override fun appModuleListBack(datas: AppModuleBean?) {
        datas?.run {
            val list = mutableListOf<AppSection>()
            camApplicationClassList.filter {
                !it.applicationList.isNullOrEmpty()
            }.forEach { camApplicationClass ->
                list.add(AppSection(true, camApplicationClass.className))
                camApplicationClass.applicationList.forEach {
                    it.isShow = false
                    list.add(AppSection(it))
                }


            }
            SPUtils.getInstance().put(
                "all_app_list", JsonUtils.toJson(
                    list
                )
            )
        }
    }

    /**
     * A null response leaves the stored token unchanged.
     */
    override fun authTokenBack(pojo: AuthTokenBean?) {
        pojo?.let {
            putPreference("auth_token_key", it.access_token)
        }
    }

    /**
     * A null response is ignored, and an empty one re-sets the current bannerList. Otherwise the
     * list is replaced by each item's picture and link before the adapter is notified.
     */
    override fun bannerBack(banner: MutableList<BannerBackBean>?) {
        banner?.run {
            if (isEmpty()) {
                bannerAdapter.setDatas(bannerList)
            } else {
                bannerList.clear()
                forEach {
                    bannerList.add(BannerItemBean(it.picture, it.link))
                }
                bannerAdapter.setDatas(bannerList)
            }
            bannerAdapter.notifyDataSetChanged()
        }
    }

    override fun newStateBack(state: NewStateBack?) {
        // The refresh animation ends even when state is null.
        binding.refresh.finishRefresh()
        // Only the first two states are shown on the home page
        state?.run {
            // Example: 5 entries gives subList(0, 2), entries 0 and 1.
            if (list.size > 2) {
                stateAdapter.setNewData(list.subList(0, 2))
            } else {
                stateAdapter.setNewData(list)
            }
            noState()
        }

    }

    /**
     * A non-empty count is parsed to an Int for the grid badge; a null email keeps the previous
     * emailStr.
     */
    override fun emailInfoBack(email: String?, count: String?) {
        if (!isEmptyText(count)) {
            countNum = count?.toInt()!!
            appAdapter.setCountNum(countNum)
        }
        if (email != null) {
            emailStr = email
        }
    }

    /**
     * Same as emailInfoBack, except that a non-empty email also marks the account as bound and
     * opens the mailbox right away.
     */
    override fun bindEmailBack(email: String?, count: String?) {
        if (!isEmptyText(count)) {
            countNum = count?.toInt()!!
            appAdapter.setCountNum(countNum)
        }
        if (email != null) {
            emailStr = email
            if (!isEmptyText(emailStr)) {
                isBindEmail = true
                val hashMap = hashMapOf<String, Any>()
                hashMap["url"] = emailStr
                RouterUtils.navigateWithParams("/base/WebViewActivity", hashMap)
            }
        }
    }


    /**
     * One menu entry is made per office name; an empty list shows a message instead of a popup.
     * The full-width popup marks the current office's name, and choosing an entry switches the
     * office, reloads app modules and closes the popup.
     */
    private fun showPickerOffice(datas: List<Login.Office>) {
        val menuList = mutableListOf<MenuBean>()
        datas.forEach { menuList.add(MenuBean(info = it?.schoolName!!)) }
        if (menuList.isEmpty()) {
            showMsg(getString(R.string.str_no_group_to_login))
            return
        }
        popup = ListPopup(
            activity, datas.firstOrNull {
                it.schoolId == parent.officeId
            }?.schoolName ?: "", menuList,
            ScreenUtils.getScreenWidth(), 0,
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as MenuBean
                resetOfficeId(data.info)
                mPresenter.loadAppModuleList("1")
                dismiss()
            }).show(toolBarView.ivMore, true)
    }

    /**
     * Closes only the most recently shown popup.
     */
    fun dismiss() {
        popup?.dismissPop()
    }

    /**
     * In English, scan, pay and ticket show a "not open" dialog instead of navigating. The more
     * menu opens a popup one third of the screen wide, anchored to ivPop.
     */
    override fun onClick(v: View?) {
        when (v) {
            topView.btnScan -> {
                if (LanguageConfig.getInstance().isEnglish()) {
                    UiUtils.createConfirmDialog(
                        parent, "",
                        getStringRes(R.string.str_no_open), getStringRes(
                            R.string.str_i_known
                        ), ScanNotOpenListener()
                    ).show()
                } else
                    RouterUtils.navigate("/base/ScanCodeLiteActivity")
            }
            topView.btnPay -> {
                if (LanguageConfig.getInstance().isEnglish()) {
                    UiUtils.createConfirmDialog(
                        parent, "",
                        getStringRes(R.string.str_no_open), getStringRes(
                            R.string.str_i_known
                        ), PayNotOpenListener()
                    ).show()
                } else
                    ActivityNavigator.startActivity(CodePayActivity::class.java)
            }
            topView.btnTicket -> {
                if (LanguageConfig.getInstance().isEnglish()) {
                    UiUtils.createConfirmDialog(
                        parent, "",
                        getStringRes(R.string.str_no_open), getStringRes(
                            R.string.str_i_known
                        ), TicketNotOpenListener()
                    ).show()
                } else
                    ActivityNavigator.startActivity(TicketActivity::class.java)
            }
            toolBarView.txtGroup -> {
                showPickerOffice(officeList)
            }
            topView.conState -> {
                ActivityNavigator.startActivity(HistoryStateActivity::class.java)
            }
            toolBarView.ivMore -> {
                popup = ListPopup(
                    activity, "", menuList,
                    ScreenUtils.getScreenWidth().div(3), 0,
                    object : BaseQuickAdapter.OnItemClickListener {
                        override fun onItemClick(
                            adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                            view: View,
                            position: Int
                        ) {
                            val data = adapter.getItem(position) as MenuBean
                            // A selected entry is matched by its label and forwarded to the header
                            // button, so the same language check applies.
                            when (data.info) {
                                AppUtils.getApp()
                                    .getString(R.string.str_scan_scan) -> {
                                    topView.btnScan.callOnClick()
                                }
                                AppUtils.getApp()
                                    .getString(R.string.str_code_pay) -> {
                                    topView.btnPay.callOnClick()
                                }
                                AppUtils.getApp().getString(R.string.str_ticket) -> {
                                    topView.btnTicket.callOnClick()
                                }
                            }
                            dismiss()
                        }
                    }).show(toolBarView.ivPop, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference set in initClick so AppConfig no longer holds this fragment.
        AppConfig.getInstance().setMainFragment(null)
    }

}
