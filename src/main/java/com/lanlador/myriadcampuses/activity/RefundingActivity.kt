/*
 * Shows the refund details of one order and lets the user withdraw or edit the refund request.
 * initView reads the order passed in the intent, asks the presenter for its refund record and sets
 * up the submit button from the order status. The presenter answers through refundingInfoBack,
 * which stores the record in the refund field and fills the screen. The button only works once
 * that record has arrived. A successful withdrawal comes back through refundingCancelBack, which
 * closes the screen with a true result.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.FileListAdapter
import com.lanlador.myriadcampuses.adapter.NodeListAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.bean.FileInfo
import com.lanlador.myriadcampuses.databinding.ActivityRefundingBinding
import com.lanlador.myriadcampuses.contract.view.RefundingView
import com.lanlador.myriadcampuses.mvp.bean.response.OrderDesBean
import com.lanlador.myriadcampuses.mvp.bean.response.RefundInfo
import com.lanlador.myriadcampuses.mvp.presenter.RefundingPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator

class RefundingActivity : BaseMvpActivity<RefundingView, RefundingPresenter>(),
    RefundingView {
    /**
     * The first access inflates the layout and calls setContentView, so the first use of binding
     * in initView is what puts the layout on screen.
     */
    private val binding: ActivityRefundingBinding by lazy {
        ActivityRefundingBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Shows the attachment images three to a row.
     */
    private val grid: GridLayoutManager by lazy { GridLayoutManager(this, 3) }

    private val adapter: FileListAdapter by lazy { FileListAdapter() }

    private val nodeAdapter: NodeListAdapter by lazy { NodeListAdapter() }

    private var list: MutableList<FileInfo> = mutableListOf<FileInfo>()

    /**
     * Stays null until refundingInfoBack receives a non-null record. The submit button checks this
     * field before acting.
     */
    private var refund: RefundInfo? = null

    override fun initView() {
        binding.run {
            include48.run {
                txtTitle.text = "退款"
                ivBack.setOnClickListener {
                    ActivityNavigator.back()
                }
            }
            // The node list shows the refund tracking steps that refundingInfoBack later sets on
            // nodeAdapter.
            initRecyclerView(nodeList, nodeAdapter)
            fileList.layoutManager = grid
            fileList.adapter = adapter
            fileList.isFocusable = false

            list.add(FileInfo("http://c.hiphotos.baidu.com/image/pic/item/0b55b319ebc4b745b19f82c1c4fc1e178b8215d9.jpg"))
            list.add(FileInfo("http://h.hiphotos.baidu.com/image/pic/item/37d12f2eb9389b502831c5668835e5dde7116e33.jpg"))
            list.add(FileInfo("http://d.hiphotos.baidu.com/image/pic/item/63d0f703918fa0ec4b47b1c02a9759ee3c6ddb7f.jpg"))
            adapter.setNewData(list)

            // The caller must put an OrderDesBean under "orderDes". If the extra is missing, the
            // cast to a non-null type throws.
            val bean = intent.extras?.getSerializable("orderDes") as OrderDesBean

            mPresenter.getRefundingInfo(bean.orderId)

            // The same status values choose the action in the click handler below. Status 6
            // withdraws the request, and 9 or 13 edits it. Any other status hides the button.
            if (bean.orderStatus == 6) {
                btnSubmit.text = "撤回申请"
                btnSubmit.visibility = View.VISIBLE
            } else if (bean.orderStatus == 9 || bean.orderStatus == 13) {
                btnSubmit.text = "修改申请"
                btnSubmit.visibility = View.VISIBLE
            } else {
                btnSubmit.visibility = View.GONE
            }

            btnSubmit.setOnClickListener {
                // A tap before the refund info has loaded does nothing.
                if (refund != null) {
                    val refundInfo = refund!!
                    when {
                        bean.orderStatus == 6 -> {
                            mPresenter.cancelRefunding(refundInfo.refundNum)
                        }
                        bean.orderStatus == 9 || bean.orderStatus == 13 -> {
                            // The current screen is closed first, and then the apply screen opens.
                            // It receives both the refund record and the order so it can edit the
                            // existing request.
                            ActivityNavigator.back()
                            val bundle = Bundle()
                            bundle.putSerializable("refundInfo", refund)
                            bundle.putSerializable("orderDes", bean)
                            ActivityNavigator.startWithBundle(bundle, RefundApplyActivity::class.java)
                        }
                    }
                }
            }

            // A tapped image opens the image list at its position.
            adapter.setOnItemClickListener { _, _, i ->
                showImageList(adapter, binding.fileList, i)
            }
        }
    }

    override fun refundingCancelBack() {
        showMsg("撤回成功!")
        // Returns true to the calling screen so it can react to the withdrawal.
        ActivityNavigator.backWithResult(this, true)
    }

    @SuppressLint("SetTextI18n")
    override fun refundingInfoBack(refund: RefundInfo?) {
        // A null response leaves the screen and the stored refund unchanged.
        if (refund != null) {
            this.refund = refund
            nodeAdapter.setNewData(refund.paymentRefundTracks)
            binding.txtRefundMoney.text = "￥${refund.refundAmount}"
            binding.txtRefundReason.text = refund.refundReason
            // Maps the numeric status to a label. For example, 3 shows the success text, and any
            // value outside 1 to 6 shows an empty string.
            val state = when (refund.refundStatus) {
                1 -> "处理中"
                2 -> "退款中"
                3 -> "退款成功"
                4 -> "退款失败"
                5 -> "驳回"
                6 -> "撤回"
                else -> ""
            }
            binding.txtRefundState.text = state
        }
    }

    override fun getPresenter(): RefundingPresenter {
        return RefundingPresenter()
    }

    override fun initLayout(): Int {
        return R.layout.activity_refunding
    }

}
