/*
 * Screen that approves or rejects a pending item, with the mode chosen by the "isReset" intent
 * extra. In reject mode it asks the presenter for a label list, shows it in a three-column grid
 * and lets the user toggle labels. In approve mode the label area is hidden. The toolbar's right
 * button checks the input, writes it into the PendingStateBean taken from the intent, and passes
 * that bean to the presenter. On the presenter's reply, doPendingBack shows a message and closes
 * the screen.
 */
package com.valvolia.studentback.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack
import com.valvolia.base_utils.mvp.request.epidemic.PendingStateBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.studentback.R
import com.valvolia.studentback.mvp.contract.IDoPendingContract.IDoPendingView as DoPendingView
import com.valvolia.studentback.adapter.ResetLabelGridAdapter
import com.valvolia.studentback.bean.ResetLabelBean
import com.valvolia.studentback.mvp.presenter.DoPendingPresenter
import kotlinx.android.synthetic.main.activity_do_pending.*

/**
 * 待审批详情页面
 */
class DoPendingActivity : BaseMvpActivity<DoPendingView, DoPendingPresenter>(), DoPendingView {

    // Read once on first access; true selects reject mode and false selects approve mode.
    private val isReset: Boolean by lazy { intent?.extras?.getBoolean("isReset", false)!! }
    // The same bean instance is changed in initView and the click handler, then sent to the
    // presenter.
    private val bean: PendingStateBean by lazy { intent?.extras?.getSerializable("doPendingData") as PendingStateBean }
    private val adapter: ResetLabelGridAdapter by lazy {
        ResetLabelGridAdapter()
    }

    override fun doPendingBack() {
        showMsg("审批成功!")
        ActivityUtils.finishActivity(this)
    }

    override fun initLayout(): Int {
        return R.layout.activity_do_pending
    }

    override fun initView() {


        val title: String
        val btnText: String
        if (isReset) {
            // The request runs asynchronously and its result arrives in labelListBack, which fills
            // the adapter attached below.
            mPresenter.getLabelList()
            label_list.layoutManager = GridLayoutManager(this, 3)
            label_list.adapter = adapter
            edit_info.hint = "请输入驳回理由"
            ll_label.visibility = View.VISIBLE
            ll_next.visibility = View.GONE
            // The status is set when the screen is built, so it is already on the bean before any
            // submit.
            bean.pendingStatus = "2"
            title = "审批驳回"
            btnText = "驳回"
        } else {
            edit_info.hint = "请输入审批意见"
            ll_label.visibility = View.GONE
            ll_next.visibility = View.GONE
            bean.pendingStatus = "1"
            title = "审批通过"
            btnText = "通过"
        }

        initTitleToolBar(title, right = btnText, rightColorId = R.color.colorPrimary)
        getRightTitle().setOnClickListener {
            val info: String = edit_info.text.toString()
            // Blank input stops the submit, and the message matches the current mode.
            if (UiUtils.isEmpty2(info)) {
                if (!isReset) {
                    showMsg("请输入审批意见")
                } else {
                    showMsg("请输入驳回理由")
                }
                return@setOnClickListener
            }

            bean.contant = info

            if (isReset) {
                // Reject mode also needs at least one selected label before the bean is sent.
                bean.label = adapter.getSelectLabelInfo()
                if (UiUtils.isEmpty2(bean.label)) {
                    showMsg("请选择标签")
                    return@setOnClickListener
                }
            }
            mPresenter.doPending(bean)
        }

        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position) as ResetLabelBean?
            bean?.run {
                // Only this item's select flag flips and only its row redraws, so
                // getSelectLabelInfo reads the current choices.
                select = !select
                adapter.notifyItemChanged(position)
            }
        }

    }

    override fun labelListBack(back: BackWayInfoBack?) {
        // A null reply leaves the grid unchanged; otherwise each dict entry becomes an unselected
        // label that replaces the adapter data.
        if (back != null) {
            val list: MutableList<ResetLabelBean> = mutableListOf()
            back.dictList.mapTo(list) {
                ResetLabelBean(it.label, it.value)
            }
            adapter.setNewData(list)
        }
    }


    override fun getPresenter(): DoPendingPresenter {
        return DoPendingPresenter()
    }
}
