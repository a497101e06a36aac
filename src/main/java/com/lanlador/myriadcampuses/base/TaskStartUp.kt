/*
 * Registers the app's startup initialisations as named tasks and hands them to TaskFlowManager as
 * one Project. start stores the Application in the shared context field, then builds the project
 * from a TaskCreator that turns each name into a Task with a fixed async flag; each Task's run
 * dispatches on its id to one SDK or utility setup call. Four of the adds are each followed by a
 * dependOn, pairing PushTask, SwipeTask, RefreshTask and FitTask with TinyTask, ARouterTask,
 * InitTask and MapTask respectively. Every task body reads context, so start must be called before
 * any task runs.
 */
package com.lanlador.myriadcampuses.base

import android.app.Activity
import android.app.Application
import android.content.Context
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
import com.blankj.utilcode.util.Utils
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.util.AppUtils
import com.liulishuo.filedownloader.FileDownloader
import com.mpaas.mas.adapter.api.MPLogger
import com.mpaas.nebula.adapter.api.MPNebula
import com.mpaas.nebula.adapter.api.MPTinyHelper
import com.obnevel.oklib.taskflow.Project
import com.obnevel.oklib.taskflow.Task
import com.obnevel.oklib.taskflow.TaskCreator
import com.obnevel.oklib.taskflow.TaskFlowManager
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.valvolia.base_utils.utils.ActivityStack
import com.valvolia.base_utils.utils.ScreenFitUtils
import nebula.tiny.provider.PresetProvider

object TaskStartUp {

    /**
     * Task names; the same strings serve as Project entries, as the keys createTaskCreator matches
     * and as the ids that run switches on.
     */
    private const val MapTask = "MapTask"
    private const val TinyTask = "Tiny_Task"
    private const val InitTask = "InitTask"
    private const val RefreshTask = "RefreshTask"
    private const val ARouterTask = "ARouterTask"
    private const val FitTask = "FitTask"
    private const val SwipeTask = "SwipeTask"
    private const val PushTask = "PushTask"

    /**
     * Shared by every task body and by init; reading it before start assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Application

    @JvmStatic
    fun start(context: Application) {
        // Assigned before the project is built and started, so the tasks TaskFlowManager launches
        // find it already set.
        TaskStartUp.context = context
        //设置创建的默认方法
        Project.Builder("TaskStartUp", createTaskCreator())
            .add(TinyTask)
            .add(ARouterTask)
            .add(InitTask)
            .add(MapTask)
            .add(PushTask)
            .dependOn(TinyTask)
            .add(SwipeTask)
            .dependOn(ARouterTask)
            .add(RefreshTask)
            .dependOn(InitTask)
            .add(FitTask)
            .dependOn(MapTask)
            .build()
            .let { TaskFlowManager.Companion.start(it) }
    }


    /**
     * Maps each requested name onto a Task with its async flag: MapTask, TinyTask, InitTask and
     * ARouterTask get false, the other four get true. A name outside the eight constants falls
     * through the when and yields a task named default with isAsync false.
     */
    private fun createTaskCreator(): TaskCreator {
        return object : TaskCreator {
            override fun createTask(taskName: String): Task {
                var s = "createTask:$taskName "
                when (taskName) {
                    MapTask -> return createTask(taskName, false)
                    TinyTask -> return createTask(taskName, false)
                    SwipeTask -> return createTask(taskName, true)
                    RefreshTask -> return createTask(taskName, true)
                    InitTask -> return createTask(taskName, false)
                    FitTask -> return createTask(taskName, true)
                    PushTask -> return createTask(taskName, true)
                    ARouterTask -> return createTask(taskName, false)
                }
                //构建默认task
                return createTask("default", false)
            }

        }
    }


    /**
     * Builds an anonymous Task whose run switches on the id argument rather than on taskName; an
     * id matching none of the constants runs nothing.
     */
    fun createTask(taskName: String, isAsync: Boolean): Task {
        return object : Task(taskName, isAsync) {
            override fun run(id: String) {
                when (id) {
                    MapTask -> {
                        SDKInitializer.initialize(context)
                    }
                    // The provider, plugin, host and user id below are applied only once
                    // QuinoxlessFramework invokes onPostInit on this callback.
                    TinyTask ->
                        QuinoxlessFramework.setup(
                            context,
                            object : IInitCallback {
                                override fun onPostInit() {
                                    H5Utils.setProvider(H5AppCenterPresetProvider::class.java.name, PresetProvider())
                                    // The plugin class is registered by its fully qualified name
                                    // as a string, with an empty second argument and "page" as the
                                    // third, for the eight listed event names.
                                    MPNebula.registerH5Plugin(
                                        // by name: the BLE lock plugin comes with the lock module
                                        "com.valvolia.base_utils.ext.BleLockPlugin",
                                        "",
                                        "page",
                                        arrayOf(
                                            "tinyToNative",
                                            "closePage", "tinyToNativePay", "addLockKey", "deleteLockKey", "face_detect", "filePermissionCheck", "tinyToChooseFile"
                                        )
                                    )//注册tiny对应理解插件
                                    MPTinyHelper.getInstance().setTinyAppVHost("tinyapp.example")
                                    MPLogger.setUserId("Android-demo")
                                }
                            }
                        )

                    SwipeTask -> {
                        SmartSwipeBack.activityBezierBack(
                            context,
                            object : SmartSwipeBack.ActivitySwipeBackFilter {
                                // Returns false only when the activity's local class name contains
                                // Main2Activity or LoginActivity, and true for every other
                                // activity; being a substring test, any name containing either
                                // text matches as well.
                                override fun onFilter(activity: Activity): Boolean {
                                    return !(activity.localClassName.contains("Main2Activity") || activity.localClassName.contains("LoginActivity"))
                                }
                            }
                        )
                    }
                    RefreshTask -> {
                        initRefresh()
                    }
                    InitTask -> {
                        init()
                    }
                    FitTask -> {
                        ScreenFitUtils.init(context)
                    }
                    ARouterTask -> {
                        ARouter.init(context)
                    }
                    PushTask -> {
                        JPushInterface.setDebugMode(false)
                        JPushInterface.init(context)
                    }
                }

            }

        }
    }

    /**
     * Body of InitTask and also callable directly; needs context set by start. Utils.init runs
     * before CrashUtils.init because the crash path is resolved through PathUtils.
     */
    fun init() {
        AppUtils.init(context)
        ActivityStack.init(context)
        Utils.init(context)
        // Crash output goes to a crash directory under the external app documents path, e.g.
        // <documents path>/crash.
        CrashUtils.init(PathUtils.getExternalAppDocumentsPath() + "/crash")
        FileDownloader.setup(context)
    }

    /**
     * Installs one global header creator for SmartRefreshLayout; each layout handed to it gets the
     * primary colour ids, over-scroll drag and bounce enabled, and a new MaterialHeader.
     */
    fun initRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(object : DefaultRefreshHeaderCreator {
            override fun createRefreshHeader(
                context: Context,
                layout: RefreshLayout
            ): RefreshHeader {
                layout.setPrimaryColorsId(R.color.colorPrimary, R.color.colorWhite) //全局设置主题颜色
                layout.setEnableOverScrollDrag(true)
                layout.setEnableOverScrollBounce(true)
                        return MaterialHeader(context)
            }
        })
    }


}
