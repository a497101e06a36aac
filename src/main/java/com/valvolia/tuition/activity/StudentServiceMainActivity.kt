/*
 * Hosts one service page chosen by the "tuition_route" extra that the report screen sends. Routes
 * "1" to "4" each add one fragment to R.id.container and set the toolbar title. Routes "1" and "2"
 * also get a right-hand toolbar action that opens another activity. The tuition_state and
 * studentId extras are read into the public state, id and studentId values.
 */
package com.valvolia.tuition.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.findView
import com.valvolia.tuition.R
import com.valvolia.tuition.fragment.ChoiceRoomFragment
import com.valvolia.tuition.fragment.PayTuitionFragment
import com.valvolia.tuition.fragment.RegisterBusFragment
import com.valvolia.tuition.fragment.ReportRegisterFragment

@Route(path = "/tuition_main/StudentServiceMainActivity")
class StudentServiceMainActivity : BaseActivity() {


    /**
     * Page for the route. It stays null for an unknown route, and then nothing is added.
     */
    private var fragments: Fragment? = null
    /**
     * Read lazily on first access; null when the intent or extra is missing.
     */
    private val route by lazy { intent?.extras?.getString("tuition_route") }
    /**
     * Falls back to 0 when the extra or the intent is missing.
     */
    val state by lazy { intent?.extras?.getInt("tuition_state", 0) ?: 0 }
    val id by lazy { intent?.extras?.getString("studentId", "") as String }
    /**
     * Copied from id only when id is not blank; otherwise it stays empty.
     */
    var studentId: String = ""

    override fun initView() {
        // Without a route there is no page to show, so the screen closes at once.
        if (UiUtils.isEmpty2(route)) {
            ActivityUtils.finishActivity(this)
            return
        }

        var rightTitle = ""
        var title = ""

        if (!UiUtils.isEmpty2(id)) {
            studentId = id
        }

        // For example, route "2" adds the fee page with the "其他费用" action, while "3" and "4" leave
        // rightTitle empty, so no right action is set.
        when (route) {
            "1" -> {
                title = "报到注册"
                fragments = ReportRegisterFragment.newInstance()
                rightTitle = "完善资料"
            }
            "2" -> {
                title = "学杂费"
                fragments = PayTuitionFragment.newInstance()
                rightTitle = "其他费用"
            }
            "3" -> {
                title = "选取宿舍"
                fragments = ChoiceRoomFragment.newInstance()
            }
            "4" -> {
                title = "到站登记"
                fragments = RegisterBusFragment.newInstance()
            }

            else -> {
            }
        }

        if (null != fragments) FragmentUtils.add(supportFragmentManager, fragments!!, R.id.container)

        if (!UiUtils.isEmpty2(rightTitle)) {
            getRightTitle().text = rightTitle
            getRightTitle().setTextColor(
                ContextCompat.getColor(
                    this, R.color.colorPrimary
                )
            )
            getRightTitle().setOnClickListener(View.OnClickListener {
                // The action is picked by comparing the captured label text, so these checks must
                // match the labels set above.
                if (rightTitle == "完善资料") {
                    ActivityUtils.startActivity(
                        CompleteInfoActivity::class.java
                    )
                } else if (rightTitle == "其他费用") {
                    val map = Bundle()
                    // Passes tuition_page_in = true to OtherTuitionActivity.
                    map.putBoolean("tuition_page_in", true)
                    ActivityUtils.startActivityWithBundle(map, OtherTuitionActivity::class.java)
                }
            })
        }

        // Clears the fragment manager before closing, as finish and back do.
        findView(this, R.id.iv_return).setOnClickListener {
            FragmentUtils.removeAll(supportFragmentManager)
            ActivityUtils.finishActivity(this)
        }
        // Runs last, and for an unknown route the title is left empty.
        initTitleToolBar(title)

    }

    /**
     * The return button, finish and back all call FragmentUtils.removeAll on the fragment manager before closing.
     */
    override fun finish() {
        FragmentUtils.removeAll(supportFragmentManager)
        super.finish()
    }

    override fun onBackPressed() {
        FragmentUtils.removeAll(supportFragmentManager)
        super.onBackPressed()
    }

    override fun initLayout() = R.layout.activity_student_service_main

    /**
     * Lets other code replace the right title's text and colour. It returns the view so the caller
     * can attach its own click listener. Any listener set in initView stays until it is replaced.
     */
    fun setRight(right: String): View {
        getRightTitle().text = right
        getRightTitle().setTextColor(
            ContextCompat.getColor(
                this, R.color.colorPrimary
            )
        )
        return getRightTitle()
    }

}
