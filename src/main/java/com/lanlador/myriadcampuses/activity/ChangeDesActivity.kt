/*
 * Shows the details of one balance change passed in the intent under "logBean". A header shows the
 * amount with a sign, and below it a list shows label/value rows for number, type, time, remaining
 * balance and remark. The rows are built once in initView, handed to the adapter, and the header
 * is attached afterwards.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.ChangeDesAdapter
import com.lanlador.myriadcampuses.base.BaseActivity
import com.lanlador.myriadcampuses.bean.ChangeDesBean
import com.lanlador.myriadcampuses.databinding.ActivityChangeDesBinding
import com.lanlador.myriadcampuses.databinding.BalanceChangeDesHeadBinding
import com.lanlador.myriadcampuses.mvp.bean.response.BalanceLogBean
import com.lanlador.myriadcampuses.util.isEmptyString
import com.valvolia.base_utils.ext.bindToolBar

class ChangeDesActivity : BaseActivity() {
    /**
     * Inflating and calling setContentView happen on the first access to binding, which is the
     * toolbar setup in initView.
     */
    private val binding: ActivityChangeDesBinding by lazy {
        ActivityChangeDesBinding.inflate(layoutInflater)
                .apply { setContentView(root) }
    }
    private val topView by lazy { BalanceChangeDesHeadBinding.inflate(layoutInflater) }
    private val adapter by lazy { ChangeDesAdapter() }
    private var list: MutableList<ChangeDesBean> = ArrayList()

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.include21.run {
            bindToolBar(
                    this@ChangeDesActivity, ivBack, txtTitle,
                    getString(R.string.str_change_des),
                    statusBarView
            )
        }

        // If the extra is missing, the cast of null to a non-null type throws.
        val logBean = this.intent.extras?.getSerializable("logBean") as BalanceLogBean.LogItemBean
        // Only type "1" is treated as income; any other value, including null, shows "-" and the
        // expense label.
        if (logBean.type == "1")
            topView.txtContent.text = "+" + logBean.changeAmount
        else topView.txtContent.text = "-" + logBean.changeAmount


        // Uses orderId when no is empty according to isEmptyString.
        list.add(ChangeDesBean(getString(R.string.str_basin_num), if (isEmptyString(logBean.no)) logBean.orderId else logBean.no))
        list.add(ChangeDesBean(getString(R.string.str_type), getString(if (logBean.type == "1") R.string.str_in_come else R.string.str_expense)))
        list.add(ChangeDesBean(getString(R.string.str_deal_time), logBean.createDate))
        list.add(ChangeDesBean(getString(R.string.str_remind_balance), logBean.afterTotalAmount.toString()))
        list.add(ChangeDesBean(getString(R.string.str_remark), logBean.detail))

        binding.desList.run {
            initRecyclerView(this, this@ChangeDesActivity.adapter)
        }
        adapter.setNewData(list)
        // The header is added after the data is set and appears above the rows.
        adapter.addHeaderView(topView.root)
    }

    override fun initLayout(): Int {
        return R.layout.activity_change_des
    }
}
