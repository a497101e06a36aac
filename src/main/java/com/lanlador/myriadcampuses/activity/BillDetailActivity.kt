/*
 * Shows the detail of one bill. initView reads billId from the launching intent and, if it is
 * present, asks BillDetailPresenter for the record. The result arrives in billDetailBack, which
 * fills the header and then one of two detail panels chosen by bill type. The payment-way code
 * drives both the icon and the label through two parallel lookups.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.BillDetailView
import com.lanlador.myriadcampuses.databinding.ActivityBillDetailBinding
import com.lanlador.myriadcampuses.mvp.bean.response.BillDetailBack
import com.lanlador.myriadcampuses.mvp.presenter.BillDetailPresenter
import com.valvolia.base_utils.ext.bindToolBar

/**
 * 账单详情
 *
 */
class BillDetailActivity : BaseMvpActivity<BillDetailView, BillDetailPresenter>(), BillDetailView {

    private val binding: ActivityBillDetailBinding by lazy {
        ActivityBillDetailBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Null when the intent has no extras or no "billId" string; in that case initView makes no
     * request and the screen keeps its layout defaults.
     */
    private val billId : String? by lazy {
        intent?.extras?.getString("billId")
    }

    override fun initLayout(): Int = R.layout.activity_bill_detail

    /**
     * A null result leaves the screen untouched. Status 1 reads as success; any other status,
     * including 0, reads as failure.
     */
    override fun billDetailBack(back: BillDetailBack?) {
        back?.let {
            binding.ivBillIcon.setImageResource(getImgBg(back.payWay))
            binding.txtBillTitle.text = getPayType(back.payWay)
            binding.txtBillMoney.text = back.amount
            binding.txtBillState.text = if (back.status == 1) getString(R.string.str_deal_success) else getString(R.string.str_deal_fail)

            // Bill types 5 and 6 hide the conBill panel and show the life1/life2 rows; every other
            // type does the reverse. Each branch sets all three visibilities, so the screen stays
            // consistent if the method runs more than once.
            if (back.billType == 5 || back.billType == 6){
                binding.conBill.visibility = View.GONE
                binding.life1.visibility = View.VISIBLE
                binding.life2.visibility = View.VISIBLE
                binding.txtPayMonth.text = back.payMonth
                binding.txtPayOffice.text = back.payOfficeName
                binding.txtPayRemark.text = back.remark
                binding.txtPayTime.text = back.createDate
                binding.txtPayNo.text = back.no
            }else{
                binding.conBill.visibility = View.VISIBLE
                binding.life1.visibility = View.GONE
                binding.life2.visibility = View.GONE
                binding.txtPayWay.text = getPayType(back.payWay)
                // Type 1 gets a plus sign and any other type gets a minus, e.g. type 2 with amount
                // "12.50" shows "-12.50".
                binding.txtPayAmount.text = "${if (back.type == 1) "+" else "-"}${back.amount}"
                binding.txtPayWayType.text = getPayType(back.payWay)
                binding.txtPayDetail.text = back.remark
                binding.txtPayDate.text = back.createDate
                binding.txtPayBillNo.text = back.no
            }
        }
    }

    override fun initView() {
        binding.include42.run {
            bindToolBar(this@BillDetailActivity,
                ivBack,
                txtTitle,
                getString(R.string.str_billing_details),
                statusBarView
            )
        }

        billId?.let {
            mPresenter.getBillDetail(it)
        }

    }

    override fun getPresenter(): BillDetailPresenter = BillDetailPresenter()

    /**
     * Codes 1 to 5 each have their own icon. Any other code, such as 0 or 6, falls back to
     * icon_life_help, which matches the fallback label in getPayType.
     */
    private fun getImgBg(payWay: Int): Int {
        return when (payWay) {
            1 -> R.mipmap.icon_ticket_pay
            2 -> R.mipmap.iv_alipay
            3 -> R.mipmap.iv_wecat
            4 -> R.mipmap.iv_bank_pay
            5 -> R.mipmap.icon_balance02
            else -> R.mipmap.icon_life_help
        }
    }


    private fun getPayType(payWay: Int): String {

        return when (payWay) {
            1 -> getString(R.string.str_ticket)
            2 -> getString(R.string.str_alipay)
            3 -> getString(R.string.str_wechat)
            4 -> getString(R.string.str_bank)
            5 -> getString(R.string.str_banlance)
            else -> getString(R.string.str_life_help)
        }
    }

}
