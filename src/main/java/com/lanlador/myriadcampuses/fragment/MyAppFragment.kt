/*
 * Builds the home screen's app area: an image banner, a five-column grid of the user's apps with a
 * footer link to app management, and a horizontal strip of app categories. Each section is driven
 * by a LiveData on MainV4ViewModel, so refresh() fires requests and the observers registered in
 * initView and the fetch helpers update shared lists and adapters. The user's app list passes
 * through SPUtils as JSON under "user_app_list" before it reaches the grid. EventBus string events
 * trigger reloads. The host activity supplies user details for the 5G link and the customer-info
 * call.
 */
package com.lanlador.myriadcampuses.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.activity.CamAppClassDetailActivity
import com.lanlador.myriadcampuses.adapter.AppListAdapter
import com.lanlador.myriadcampuses.adapter.CamAppClassAdapter
import com.lanlador.myriadcampuses.base.Main2Activity
import com.lanlador.myriadcampuses.databinding.FragmentMyAplicationBinding
import com.lanlador.myriadcampuses.mvp.bean.response.Application
import com.lanlador.myriadcampuses.mvp.bean.response.CamAppClass
import com.lanlador.myriadcampuses.mvp.model.MainV4ViewModel
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.JsonUtils
import com.lanlador.myriadcampuses.util.UserSession
import com.lanlador.myriadcampuses.util.isEmptyText
import com.lanlador.myriadcampuses.util.openApp
import com.lanlador.myriadcampuses.util.showConfirmDialog
import com.lanlador.myriadcampuses.view.BindEmailDialog
import com.lanlador.service_ad.ADServiceProvider
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.valvolia.base_utils.adapter.BaseBannerListAdapter
import com.valvolia.base_utils.bean.BannerItemBean
import com.valvolia.base_utils.ext.bannerJump
import com.valvolia.base_utils.ext.put
import com.valvolia.base_utils.mvvm.base.BaseVDFragment
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.youth.banner.indicator.CircleIndicator
import me.obnevel.mvvm.ext.util.getLayoutInflater
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyAppFragment : BaseVDFragment<MainV4ViewModel, FragmentMyAplicationBinding>() {

    /**
     * Grid adapter for the user's apps; setMyAppInfo replaces its data wholesale on each load.
     */
    private val userAppListAdapter: AppListAdapter by lazy {
        AppListAdapter()
    }

    /**
     * Wraps camAppClassList itself, so the observer below must clear and refill that same instance
     * rather than reassign it.
     */
    private val appClassAdapter: CamAppClassAdapter by lazy {
        CamAppClassAdapter(camAppClassList)
    }
    private var camAppClassList: ArrayList<CamAppClass> = arrayListOf()
    /**
     * Backed by the shared preference key "type" with an empty default; refresh() only calls
     * getCustomerInfo when it equals "4".
     */
    var type by SharedPreference("type", "")
    /**
     * The fragment must be hosted by Main2Activity, or the cast throws on first access.
     */
    val parent: Main2Activity by lazy {
        activity as Main2Activity
    }

    private val viewModel: MainV4ViewModel by viewModels()

    /** 轮播图 */
    private var bannerList = mutableListOf(
        BannerItemBean(R.drawable.banner1, null),
        BannerItemBean(R.drawable.banner2, null),
        BannerItemBean(R.drawable.banner3, null)
    )

    /**
     * Holds bannerList, so the three local drawables show until a non-empty banner response
     * replaces them.
     */
    private val bannerAdapter: BaseBannerListAdapter by lazy {
        BaseBannerListAdapter(bannerList)
    }

    private val bannerType: String = "1"

    override fun layoutId() = R.layout.fragment_my_aplication


    /**
     * Latest value from countNumber, handed to the grid adapter both on arrival and on every data
     * reload.
     */
    private var countNum = 0

    /**
     * Set just before bindEmail is sent, so the bindEmailBack observer ignores any value it
     * receives before the request is made.
     */
    private var awaitingBind = false

    override fun initView(savedInstanceState: Bundle?) {

        initBanner()

        mDatabind.appMineRecycler.layoutManager = GridLayoutManager(getActivity(), 5)
        mDatabind.appMineRecycler.adapter = userAppListAdapter

        mDatabind.appSortsRecycler.layoutManager =
            GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false)
        mDatabind.appSortsRecycler.adapter = appClassAdapter

        // This fragment's own RefreshEvent has no branch for this string, so it has no effect
        // here.
        EventBus.getDefault().post("show_guide")

        mDatabind.refresh.apply {
            setEnableOverScrollDrag(true)
            finishLoadMoreWithNoMoreData()
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refresh()
                }
            })
        }

        UserSession.instance.attach(this)

        userAppListAdapter.setOnItemClickListener { _, _, p ->
            userAppListAdapter.getItem(p)?.let { openApp(it) }
        }

        // Inflated with no parent and attached as the grid's footer; tapping it opens app
        // management.
        val headView =
            context?.getLayoutInflater()?.inflate(R.layout.item_home_footer, null)
        headView?.setOnClickListener(AppManageClickListener())
        userAppListAdapter.addFooterView(headView)

        viewModel.appModuleBean.observe(this, Observer { it ->
            camAppClassList.clear()
            camAppClassList.addAll(it)
            // The category indicator is hidden when the list is empty and rebound to the strip on
            // every update.
            mDatabind.recyclerViewIndicator.visibility =
                if (camAppClassList.size > 0) View.VISIBLE else View.GONE


            mDatabind.recyclerViewIndicator.setWithRecyclerView(mDatabind.appSortsRecycler, 0)
            appClassAdapter.notifyDataSetChanged()
        })

        // An empty response keeps the current banners; the adapter is still refreshed with them.
        viewModel.bannersData.observe(this, Observer { t ->
            if (t.isNotEmpty()) {
                bannerList.clear()
                t.forEach {
                    bannerList.add(
                        BannerItemBean(
                            it.picture, it.link
                        )
                    )
                }
            }
            bannerAdapter.setDatas(bannerList)
            bannerAdapter.notifyDataSetChanged()
        })

        // Looks up the tapped category in camAppClassList and passes its name and id to the detail
        // screen.
        appClassAdapter.setOnItemClickListener { adapter, view, position ->
            val item = camAppClassList[position]
            val bundle = Bundle()
            bundle.put("app_class_name", item.className)
            bundle.put("app_class_id", item.id)
            ActivityNavigator.start(bundle, CamAppClassDetailActivity::class.java)
        }
        // Host user info is requested before the first data load.
        parent.loadInfo()
        refresh()
    }

    /**
     * 刷新用户应用
     */
    private fun getUserAppData() {
        // The request is sent first; each call then adds an observer that, on a result, marks
        // every app visible and caches it as JSON. It then rebuilds the grid from that cache and
        // ends any loading dialog and pull-to-refresh.
        viewModel.getUserAppList(officeId)
        viewModel.userAppData.observe(this, Observer {
            userAppList.clear()
            it.forEach { app ->
                app.isShow = true
            }
            // Must be written before setMyAppInfo, which reads the list back from this key.
            SPUtils.getInstance().put("user_app_list", JsonUtils.toJson(it))
            setMyAppInfo()
            dismissLoading()
            closeRefresh(mDatabind.refresh)
        })
    }

    /**
     * 加载轮播图数据
     */
    private fun getBannerData() {
        viewModel.getBannerInfo(bannerType, officeId)
    }

    /**
     * 加载开放应用分类
     */
    private fun getCamClassData() {
        viewModel.getCamAppClass()
    }

    private var userAppList: MutableList<Application> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    private fun initBanner() {
        mDatabind.banner.addBannerLifecycleObserver(this)
        mDatabind.banner.setAdapter(bannerAdapter)
        // The position indexes bannerList, which is the same list the adapter shows.
        mDatabind.banner.setOnBannerListener { _, position ->
            bannerList[position].bannerJump()
        }
            .indicator = CircleIndicator(getActivity())
        mDatabind.banner.start()
    }

    private fun setMyAppInfo() {
        // The count arrives asynchronously, so setNewDatas below uses the previous countNum until
        // the observer updates the adapter.
        viewModel.getUserEmail()
        viewModel.countNumber.observe(this, Observer {
            countNum = it
            userAppListAdapter.setCountNum(countNum)
        })

        val appList = SPUtils.getInstance().getString("user_app_list")
        userAppList.clear()
        // Clears the adapter before the list is rebuilt from the cached JSON.
        userAppListAdapter.setNewData(null)
        userAppList = JsonUtils.toList(appList, Application::class.java)
        userAppList.forEach {
            it.isShow = true
        }
        userAppListAdapter.setNewDatas(userAppList, countNum)
        userAppListAdapter.notifyDataSetChanged()
    }

    private fun toMailActivity() {
        // Nothing opens when emailStr is empty.
        if (!isEmptyText(viewModel.emailStr)) {
            RouterUtils.navigateWithParams(
                "/base/WebViewActivity", hashMapOf(
                    "url" to viewModel.emailStr
                )
            )
        }
    }

    /**
     * 刷新用户应用或者用户切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun RefreshEvent(event: String) {
        // "reset_office_id" shows a loading dialog that the userAppData observer dismisses. Both
        // branches reload the apps, but only the office switch reloads categories. Other strings
        // are ignored.
        when (event) {
            "user_app_list_refresh" -> {
                getUserAppData()
            }
            "reset_office_id" -> {
                showLoading("切换中")
                getUserAppData()
                getCamClassData()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration is checked because the view can be created again while the fragment lives
        // on, and unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    class AppManageClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            RouterUtils.navigate("/main/AppManageActivity")
        }
    }

    override fun onPause() {
        super.onPause()
        isPause(true)
    }

    override fun onResume() {
        super.onResume()
        isPause(false)
        // Ad width is the screen width less 28dp. For example, at 1080px wide and density 3, that
        // is 1080 - 84 = 996f.
        if (adEnabled) ADServiceProvider.loadBannerAd(
            ActivityNavigator.getTopActivity(),
            mDatabind.container,
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28f)).toFloat()
        )
    }

    /**
     * Stops banner autoplay while paused and restarts it on resume.
     */
    fun isPause(pause: Boolean) {
        if (pause) {
            mDatabind.banner.stop()
        } else {
            mDatabind.banner.start()
        }
    }

    /**
     * Fires all section requests; results arrive through the observers, not through return values.
     */
    fun refresh() {
        getBannerData()
        getUserAppData()
        getCamClassData()
        viewModel.getCamAppListAll(officeId)
        viewModel.getToken()
        if (type == "4") {
            parent.getCustomerInfo()
        }
    }

    fun to5g(url: String?) {
        // Starts from the given URL or the fallback page, then appends only the non-empty name,
        // phone and school as encoded query pairs.
        var href = StringBuilder()
        if (!isEmptyText(url)) {
            href.append(url)
        } else {
            href.append("https://portal.example/5G11/index.html")
        }
        href.append("?")
        if (!isEmptyText(parent.name)) href.append("name=${Uri.encode(parent.name)}&")
        if (!isEmptyText(parent.tel)) href.append("phone=${Uri.encode(parent.tel)}&")
        if (!isEmptyText(officeName)) href.append("school=${Uri.encode(officeName)}&")
        // Drops the trailing separator. With only a name "x" the link ends "?name=x&" and becomes
        // "?name=x". With no values the lone "?" is removed.
        if (href.endsWith("?") || href.endsWith("&")) href.deleteCharAt(href.lastIndex)
        RouterUtils.navigateWithParams(
            "/base/WebViewActivity",
            hashMapOf(
                "url" to href.toString()
            )
        )
        // Reports the click to the view model after navigation is requested.
        viewModel.click5g()
    }

    fun toMailBox() {
        // When email is already bound, the mail page opens directly. Otherwise a bind dialog comes
        // first, and the page opens only after a successful bind.
        if (viewModel.isBindEmail) {
            toMailActivity()
        } else {
            ActivityNavigator.getTopActivity().showConfirmDialog(
                getString(R.string.str_cancel),
                getString(R.string.str_bind_mail),
                object : BindEmailDialog.OnClickListener {
                    override fun onYesClick(v: View?, email: String, pass: String) {
                        // A new observer is added on each confirm. The awaitingBind check means
                        // only the first one to see a result after the request acts, and it then
                        // clears the flag for the others.
                        viewModel.bindEmailBack.observe(this@MyAppFragment, Observer {
                            if (!awaitingBind) return@Observer
                            awaitingBind = false
                            if (viewModel.isBindEmail)
                                toMailActivity()
                            else
                                showMsg(it)
                        })
                        awaitingBind = true
                        viewModel.bindEmail(email, pass)
                    }

                    override fun onNoClick(v: View?) {

                    }
                }).show()
        }
    }
}
