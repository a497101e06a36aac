/*
 * Lets the user view, reorder and edit a list of "my apps" shown above a sectioned grid of all
 * apps, then save the chosen ids through the presenter. Both lists are read as JSON from SPUtils
 * under "user_app_list" and "all_app_list". myApp is the working list and defaultApp the snapshot
 * that cancel restores. The header binding holds the my-apps grid and a horizontal strip, and it
 * becomes the all-apps adapter's header so both scroll as one list. resetEdit switches between
 * browse and edit modes, and a successful save returns through editMyAppBack, which leaves edit
 * mode and rewrites the stored list.
 */
package com.lanlador.myriadcampuses.activity

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.AllAppGridAdapter
import com.lanlador.myriadcampuses.adapter.AppSection
import com.lanlador.myriadcampuses.adapter.HorMyAppListAdapter
import com.lanlador.myriadcampuses.adapter.MyAppGridAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.databinding.ActivityAppManageBinding
import com.lanlador.myriadcampuses.databinding.MyAppManageHeadBinding
import com.lanlador.myriadcampuses.mvp.contract.AppManageView
import com.lanlador.myriadcampuses.mvp.bean.request.SaveMyAppReq
import com.lanlador.myriadcampuses.mvp.bean.response.Application
import com.lanlador.myriadcampuses.mvp.presenter.AppManagePresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.isEmptyText
import com.lanlador.myriadcampuses.util.openApp
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.LogUtils
import com.valvolia.base_utils.utils.SharedPreference

@Route(path = "/main/AppManageActivity")
class AppManageActivity : BaseMvpActivity<AppManageView, AppManagePresenter>(), AppManageView {


    // Inflates the layout binding reflectively and sets it as the content view
    private val binding by lazy {
        val inflated = ActivityAppManageBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAppManageBinding
        // The content view is set only when binding is first read, which happens at the toolbar
        // setup in initView.
        setContentView(inflated.root)
        inflated
    }

    /**
     * Inflated without a parent; it appears on screen only once initView adds its root as the
     * all-apps header.
     */
    private val myHead by lazy { MyAppManageHeadBinding.inflate(layoutInflater) }

    private val myAppAdapter by lazy { MyAppGridAdapter() }

    private val horAdapter by lazy { HorMyAppListAdapter() }

    /**
     * Attached to the my-apps grid in initView, but drag takes effect only after resetEdit(false)
     * calls enableDragItem.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(ItemDragAndSwipeCallback(myAppAdapter))
    }

    private val allAdapter by lazy {
        AllAppGridAdapter(
            R.layout.app_manage_list_item,
            R.layout.app_manage_list_header, null
        )
    }

    var name by SharedPreference("name", "")

    val tel by SharedPreference("tel", "")

    var type by SharedPreference("type", "")

    override fun getPresenter(): AppManagePresenter {
        return AppManagePresenter()
    }

    override fun initLayout(): Int {
        return R.layout.activity_app_manage
    }

    /**
     * Persisted under "isSpan", so the strip-or-grid choice survives restarts. While true, my apps
     * show in the horizontal strip and the grid is emptied.
     */
    private var isSpan by SharedPreference("isSpan", false)

    private var myApp: MutableList<Application> = mutableListOf()
    /**
     * Parsed separately from the same JSON as myApp so cancel can copy it back after edits.
     */
    private var defaultApp: MutableList<Application> = mutableListOf()
    private var allApp: MutableList<AppSection> = mutableListOf()

    override fun initView() {

        binding.toolbar.run {
            bindToolBar(
                this@AppManageActivity,
                ivBack,
                txtTitle,
                getString(R.string.str_app_manage),
                statusBarView
            )
            txtRight.text = getString(R.string.str_save)
            txtRight.visibility = View.GONE

            txtRight.setTextColor(
                ContextCompat.getColor(
                    this@AppManageActivity,
                    R.color.colorPrimary
                )
            )
            txtTitleLeft.text = getString(R.string.str_cancel)
            ivBack.setOnClickListener {
                ActivityNavigator.back(this@AppManageActivity)
            }
        }

        // Five columns, matching the all-apps grid below.
        myHead.myAppList.layoutManager = GridLayoutManager(this, 5)
        myHead.myAppList.adapter = myAppAdapter
        itemTouchHelper.attachToRecyclerView(myHead.myAppList)

        val list = SPUtils.getInstance().getString("user_app_list")

        myApp = JsonUtils.jsonToList(list, Application::class.java)
        defaultApp = JsonUtils.jsonToList(list, Application::class.java)

        myHead.horAppList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        myHead.horAppList.adapter = horAdapter

        binding.allAppList.layoutManager = GridLayoutManager(this, 5)
        binding.allAppList.adapter = allAdapter

        // Exactly one of the strip or the grid receives myApp, according to the stored isSpan.
        if (isSpan) {
            myHead.horAppList.visibility = View.VISIBLE
            horAdapter.setNewDatas(myApp)
        } else {
            myHead.horAppList.visibility = View.GONE
            myAppAdapter.setNewData(myApp)
        }

        val allAppJson = SPUtils.getInstance().getString("all_app_list")

        allApp = JsonUtils.jsonToList(allAppJson, AppSection::class.java)

        allAdapter.setNewData(allApp)

        // The header is added after the data, so the my-apps section sits above every all-apps
        // row.
        allAdapter.addHeaderView(myHead.root)
        initClick()
    }

    private fun initClick() {

        // Tapping any app in the strip behaves like tapping the header title, so it toggles isSpan
        // and collapses back to the grid.
        horAdapter.setOnItemClickListener { adapter, view, position ->
            myHead.txtTitle.callOnClick()
        }

        // Cancel leaves edit mode, then puts the snapshot back into the grid. myApp is cleared and
        // refilled in place rather than reassigned.
        binding.toolbar.txtTitleLeft.setOnClickListener {
            resetEdit(true)
            myAppAdapter.setNewData(defaultApp)
            myApp.clear()
            myApp.addAll(defaultApp)
        }


        // Expanding moves the grid's current data into the strip and empties the grid. Collapsing
        // refills the grid from myApp.
        myHead.txtTitle.setOnClickListener {

            isSpan = !isSpan

            if (isSpan) {
                myHead.horAppList.visibility = View.VISIBLE
                horAdapter.setNewDatas(myAppAdapter.data)
                myAppAdapter.setNewData(null)
            } else {
                myHead.horAppList.visibility = View.GONE
                myAppAdapter.setNewData(myApp)
            }
        }

        myHead.txtEdit.setOnClickListener {
            resetEdit(false)
        }

        // Save joins ids with commas, for example ids 3, 7 and 9 give "3,7,9," and, after the
        // trailing comma is removed, "3,7,9". An empty grid leaves the builder empty, so the
        // message is shown and the method returns before deleteCharAt could run on an empty
        // string.
        binding.toolbar.txtRight.setOnClickListener {
            val builder = StringBuilder()

            for (item in myAppAdapter.data) {
                builder.append(item.id).append(",")
            }
            if (builder.toString().isEmptyText()) {
                showMsg(getString(R.string.str_please_choice_app))
                return@setOnClickListener
            }
            builder.deleteCharAt(builder.lastIndex)

            mPresenter.editMyApp(SaveMyAppReq(builder.toString()))
        }

        myAppAdapter.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?, from: Int,
                target: RecyclerView.ViewHolder?, to: Int
            ) {
            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            }

            // Dropping an item only logs the new order. The reordered adapter data is what save
            // later sends.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                val data1 = myAppAdapter.data

                LogUtils.debug(JsonUtils.toJson(data1))
            }
        })

        myAppAdapter.setOnItemClickListener { adapter, view, position ->

            val item = myAppAdapter.getItem(position)

            item?.run {
                // In edit mode a tap removes the app from my apps and passes it to
                // allAdapter.updateData. Otherwise it opens the app.
                if (myAppAdapter.isEdit) {
                    allAdapter.updateData(this)
                    myAppAdapter.remove(position)
                } else {
                    openApp(item)
                }
            }
        }

        // Rows are AppSection entries. A row whose t is null does nothing when tapped.
        allAdapter.setOnItemClickListener { adapter, view, position ->
            val item = allAdapter.getItem(position)

            item?.run {
                val app = this.t
                app?.run {
                    // Outside edit mode a tap opens the app and stops there.
                    if (!allAdapter.isEdit()) {
                        openApp(app)
                        return@setOnItemClickListener
                    }
                    // Only apps whose isShow is true can be added to my apps.
                    if (app.isShow) {
                        // The limit is 14: at 13 apps one more is added, and at 14 the toast is
                        // shown instead. updateData(position) is then called on the tapped
                        // all-apps row.
                        if (myAppAdapter.data.size < 14) {
                            myAppAdapter.addData(app)
                            allAdapter.updateData(position)
                        } else {
                            showMsg(getString(R.string.str_toast_max_add_app))
                        }
                    }
                }
            }


        }
    }


    /**
     * true leaves edit mode: it restores the back arrow and header controls, hides save and
     * cancel, and turns off edit flags and dragging. false enters edit mode: it loads myApp into
     * the grid, hides the strip whatever isSpan holds, shows save and cancel, and gives allAdapter
     * the current myApp.
     */
    private fun resetEdit(isReset: Boolean) {
        if (isReset) {
            myHead.frTop.visibility = View.VISIBLE

            binding.toolbar.txtTitle.text = getString(R.string.str_app_manage)

            binding.toolbar.txtRight.visibility = View.GONE

            myHead.txtEdit.visibility = View.VISIBLE

            binding.toolbar.txtTitleLeft.visibility = View.GONE

            binding.toolbar.ivBack.visibility = View.VISIBLE

            myHead.txtToast.visibility = View.GONE

            myAppAdapter.isEdit(false)

            allAdapter.isEdit(false)

            myAppAdapter.disableDragItem()
        } else {
            myAppAdapter.setNewData(myApp)
            myHead.horAppList.visibility = View.GONE
            binding.toolbar.txtTitle.text = getString(R.string.str_edit_my_app)

            myHead.frTop.visibility = View.GONE

            myHead.txtEdit.visibility = View.GONE

            binding.toolbar.txtRight.visibility = View.VISIBLE

            myHead.txtToast.visibility = View.VISIBLE

            binding.toolbar.txtTitleLeft.visibility = View.VISIBLE

            binding.toolbar.ivBack.visibility = View.GONE

            // Drag is bound to the R.id.ll_item view of each cell.
            myAppAdapter.enableDragItem(itemTouchHelper,R.id.ll_item,true)

            myAppAdapter.isEdit(true)

            allAdapter.isEdit(true, myApp)
        }
    }

    /**
     * Called after the presenter's save. It returns to browse mode and then stores the grid's
     * current order as the new "user_app_list".
     */
    override fun editMyAppBack(result: Any?) {
        resetEdit(true)

        //更新本地
        SPUtils.getInstance().put("user_app_list", JsonUtils.toJson(myAppAdapter.data))

        val list = SPUtils.getInstance().getString("user_app_list")

        // Both lists are parsed again from the just-saved JSON, so a later cancel restores the
        // saved list and not the earlier one.
        myApp = JsonUtils.jsonToList(list, Application::class.java)
        defaultApp = JsonUtils.jsonToList(list, Application::class.java)

        myAppAdapter.setNewData(myApp)
    }
}
