/*
 * Runs the refund application screen: it shows the refundable amount, a three-column grid of
 * picked photos and a reason box, and wires up the listener classes that act on them. Those
 * listeners share this activity's adapter, list and order; picks come in through
 * setPicSelectResult and deletions edit the same list. Submitting either uploads photos first,
 * with uploadBack then sending the application, or sends it straight away; refundApplyBack closes
 * the screen with a success result.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.FileListAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.bean.FileInfo
import com.lanlador.myriadcampuses.contract.view.RefundApplyView
import com.lanlador.myriadcampuses.databinding.ActivityRefundApplyBinding
import com.lanlador.myriadcampuses.mvp.bean.request.RefundBean
import com.lanlador.myriadcampuses.mvp.bean.response.OrderDesBean
import com.lanlador.myriadcampuses.mvp.bean.response.RefundInfo
import com.lanlador.myriadcampuses.mvp.presenter.RefundApplyPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.JsonUtils
import com.valvolia.base_utils.bean.BaseLocalMedia
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.ext.nullToEmpty

class RefundApplyActivity : BaseMvpActivity<RefundApplyView, RefundApplyPresenter>(), RefundApplyView {

    /**
     * The first access inflates the layout and sets it as the content view, so initView's first
     * use of binding is what puts the layout on screen.
     */
    private val binding: ActivityRefundApplyBinding by lazy {
        ActivityRefundApplyBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private val grid: GridLayoutManager by lazy {
        GridLayoutManager(this, 3)
    }

    val adapter: FileListAdapter by lazy {
        FileListAdapter()
    }

    /**
     * Files shown in the grid; every change here is followed by adapter.setData so the grid
     * matches the list.
     */
    internal var list: MutableList<FileInfo> = mutableListOf()

    /**
     * The activity needs an OrderDesBean under the "orderDes" extra; if it is missing, the cast to
     * a non-null type throws on first access.
     */
    val order: OrderDesBean by lazy {
        intent.extras?.getSerializable("orderDes") as OrderDesBean
    }

    // Lets the listener classes reach the protected presenter.
    internal fun refundPresenter(): RefundApplyPresenter = mPresenter

    internal fun setPicSelectResult(list: List<BaseLocalMedia>?) {

        if (list != null && list.size > 0) {
            val tmp = mutableListOf<FileInfo>()
            tmp.clear()
            for (item in list) {
                tmp.add(FileInfo(
                        when {
                            // A compressed path wins over a cropped one, and a cropped one over
                            // the original; null paths become empty strings.
                            item.compressed -> nullToEmpty(item.compressPath)
                            item.isCut -> nullToEmpty(item.cutPath)
                            else -> nullToEmpty(item.path)
                        }
                ))
            }
            // New picks go in front, so with [a, b] held and [c, d] picked the list becomes [c, d,
            // a, b].
            this.list.addAll(0, tmp)
            adapter.setData(this.list, true)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.include46.apply {
            bindToolBar(this@RefundApplyActivity, ivBack, txtTitle, "申请退款", statusBarView)
        }
        // Shows the order amount minus the voucher part, so an amount of 50 with 10 paid by
        // voucher shows 40 after the sign.
        binding.txtRefundMoney.text = "￥${order.orderAmount - order.paidByVoucher}"
        binding.fileList.layoutManager = grid
        binding.fileList.adapter = adapter

        adapter.setData(list, true)

        adapter.setOnItemClickListener(RefundPicClickListener(binding, this@RefundApplyActivity))
        adapter.setOnItemChildClickListener(ItemChildClickListener(binding, this@RefundApplyActivity))

        binding.editBuss.addTextChangedListener(RefundCountTextWatcher(binding, this@RefundApplyActivity))

        binding.btnApply.setOnClickListener(SubmitClickListener(binding, this@RefundApplyActivity))
    }

    override fun refundApplyBack() {
        showMsg("申请成功！")
        ActivityNavigator.finishWithResult(this, true)
    }

    override fun uploadBack(list: List<com.lanlador.myriadcampuses.mvp.bean.response.FileInfo>?) {
        // The reason is read when the upload returns, not when the button was pressed, and a null
        // list sends nothing.
        val reason = binding.editBuss.text.toString()
        if (list != null) {
            // Statuses 6, 9 and 13 update an existing refund, using the id and refundNum from the
            // "refundInfo" extra. Any other status submits a new application with both of those
            // set to null.
            if (order.orderStatus == 6 || order.orderStatus == 9 || order.orderStatus == 13) {
                //退款修改
                val info = intent.extras?.getSerializable("refundInfo") as RefundInfo
                mPresenter.updateRefundApply(RefundBean(order.orderId, JsonUtils.toJson(list), reason, info.id, info.refundNum))
            } else {
                //新退款申请
                mPresenter.submitRefundApply(RefundBean(order.orderId, JsonUtils.toJson(list), reason, null, null))
            }
        }
    }

    override fun getPresenter(): RefundApplyPresenter = RefundApplyPresenter()

    override fun initLayout(): Int = R.layout.activity_refund_apply
}
