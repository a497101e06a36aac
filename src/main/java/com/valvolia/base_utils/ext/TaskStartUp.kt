/*
 * Builds a startup task graph for the Application and hands it to TaskFlowManager, with each task
 * initializing one SDK or UI default. start stores the Application in a shared field, declares
 * eight named tasks and four dependency pairs, then builds a Project whose ITaskCreator turns each
 * name into a Task. Each Task's run method dispatches on its id to the matching initializer, so
 * the names used in start, in the creator and in run must agree. The four tasks without a
 * dependency are created with isAsync false, and the four dependent ones with true.
 */
package com.valvolia.base_utils.ext

import android.app.Application
import android.util.Log

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.mobile.framework.quinoxless.IInitCallback
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework
import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider
import com.alipay.mobile.nebula.util.H5Utils
import com.baidu.mapapi.SDKInitializer
import com.billy.android.swipe.SmartSwipeBack
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.PathUtils
import com.liulishuo.filedownloader.FileDownloader
import com.mpaas.mas.adapter.api.MPLogger
import com.mpaas.nebula.adapter.api.MPNebula
import com.mpaas.nebula.adapter.api.MPTinyHelper
import com.mpaas.tinyappcommonres.TinyAppCenterPresetProvider
import com.obnevel.oklib.taskflow.ITaskCreator
import com.obnevel.oklib.taskflow.Project
import com.obnevel.oklib.taskflow.Task
import com.obnevel.oklib.taskflow.TaskFlowManager
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvolia.base_utils.utils.FitUtil
import com.valvolia.base_utils.utils.Utils

object TaskStartUp {

    /**
     * 百度地图
     */
    private const val MapTask = "MapTask"
    private const val TinyTask = "Tiny_Task"
    /**
     * 基础初始化
     */
    private const val InitTask = "InitTask"

    /**
     * 推送
     */
    private const val PushTask = "PushTask"

    /**
     * 路由加载
     */
    private const val ARouterTask = "ARouterTask"

    /**
     * ActivitySwipe
     */
    private const val SwipeTask = "SwipeTask"

    /**
     * SmartRefresh
     */
    private const val RefreshTask = "RefreshTask"

    /**
     * 适配
     */
    private const val FitTask = "FitTask"

    /**
     * Every task's run reads this field, so start must assign it first; reading a lateinit var
     * before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Application

    /**
     * 任务启动的入口
     */
    @JvmStatic
    fun start(context: Application) {
        TaskStartUp.context = context
        // Reading the chain, PushTask is declared to depend on TinyTask, SwipeTask on ARouterTask,
        // RefreshTask on InitTask and FitTask on MapTask, while the first four tasks declare no
        // dependency.
        val project: Project = Project.Builder("TaskStartUp", createTaskCreator())
                .add(TinyTask)
                .add(ARouterTask)
                .add(InitTask)
                .add(MapTask)
                .add(PushTask).dependOn(TinyTask)
                .add(SwipeTask).dependOn(ARouterTask)
                .add(RefreshTask).dependOn(InitTask)
                .add(FitTask).dependOn(MapTask)
                .build()
        TaskFlowManager.start(project)
    }


    /**
     * 创建任务创建工厂
     */
    private fun createTaskCreator(): ITaskCreator {
        return object : ITaskCreator {
            /**
             * These calls resolve to the outer two-argument createTask rather than to this method,
             * because they pass the isAsync flag. An unknown name yields a task called "default",
             * which matches no branch in run.
             */
            override fun createTask(taskName: String): Task {
                Log.e("TaskStartUp", """createTask:$taskName """)
                return when (taskName) {
                    MapTask -> {
                        createTask(taskName, false)
                    }
                    TinyTask -> {
                        createTask(taskName, false)
                    }
                    ARouterTask -> {
                        createTask(taskName, false)
                    }
                    InitTask -> {
                        createTask(taskName, false)
                    }
                    PushTask -> {
                        createTask(taskName, true)
                    }
                    SwipeTask -> {
                        createTask(taskName, true)
                    }
                    RefreshTask -> {
                        createTask(taskName, true)
                    }
                    FitTask -> createTask(taskName, true)
                    else -> {
                        // 未知的任务
                        createTask("default", false)
                    }
                }
            }
        }
    }

    fun createTask(taskName: String, isAsync: Boolean): Task {
        return object : Task(
                taskName, isAsync
        ) {
            /**
             * Dispatches on the id it is given rather than on taskName; an id with no branch runs
             * nothing and only reaches the log line at the end.
             */
            override fun run(id: String) {
                when (id) {
                    MapTask -> {
                        SDKInitializer.initialize(context)
                    }
                    TinyTask -> {
                        // The registrations wait for onPostInit, so they run only after the
                        // framework reports setup done. The app-center preset provider is replaced
                        // by the tiny-app one, and TinyJSApiPlugin is registered at page scope for
                        // the three listed actions.
                        QuinoxlessFramework.setup(context, object : IInitCallback {
                            override fun onPostInit() {
                                H5Utils.setProvider(H5AppCenterPresetProvider::class.java.name, TinyAppCenterPresetProvider())
                                MPNebula.registerH5Plugin(TinyJSApiPlugin::class.java.name, "",
                                        "page", arrayOf("tinyToNative", "closePage", "tinyToNativePay"))
                                // 小程序虚拟域名
                                MPTinyHelper.getInstance().setTinyAppVHost("tinyapp.example")
                                // 用户id
                                MPLogger.setUserId("Android-user")
                            }
                        })
                    }
                    ARouterTask -> {
                        ARouter.openLog();     // Print log
                        ARouter.openDebug();   // Turn on debugging mode
                        ARouter.init(context)
                    }
                    PushTask -> {
                        JPushInterface.init(context)
                    }
                    InitTask -> {
                        init()
                    }
                    SwipeTask -> {
                        // The filter returns false for activity class names ending in
                        // Main2Activity or LoginActivity, e.g. "ui.LoginActivity" gives false and
                        // "ui.DetailActivity" gives true.
                        SmartSwipeBack.activityBezierBack(context) { activity ->
                            !(activity.localClassName.endsWith("Main2Activity")
                                    || activity.localClassName.endsWith("LoginActivity"))
                        }
                    }
                    RefreshTask -> {
                        initRefresh()
                    }
                    FitTask -> {
                        FitUtil.init(context)
                    }
                }
                // Logs the taskName and isAsync captured from createTask, not the id that run
                // received.
                Log.e("TaskStartUp", "task $taskName, $isAsync,finished")
            }
        }
    }

    fun initRefresh() {
        // The creator runs for each layout that asks for a default header. It turns on over-scroll
        // drag and bounce for that layout, then returns a MaterialHeader built from the given
        // context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout!!.setEnableOverScrollDrag(true)
            layout.setEnableOverScrollBounce(true)
            MaterialHeader(context)
        }
    }

    fun init() {
        Utils.init(context)
        // The project's Utils and the utilcode Utils are both given the Application, and the
        // utilcode one is set up before the PathUtils and CrashUtils calls below, which come from
        // the same library.
        com.blankj.utilcode.util.Utils.init(context)

        // Crash logs are written to a crash subfolder under the app's external documents path,
        // e.g. "<documents path>/crash".
        val path = PathUtils.getExternalAppDocumentsPath() + "/crash"
        CrashUtils.init(path)

        FileDownloader.setup(context)
    }
}
