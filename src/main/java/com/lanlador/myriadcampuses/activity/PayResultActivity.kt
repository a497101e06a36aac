/*
 * Shows a completed payment from a PayBack passed under the key payInfo, including the date and a
 * running time that starts at the confirmation moment. The timer is started in initView and
 * cancelled in onDestroy. The finish text goes home through ReturnClickListener. When isOpen is 0
 * and noHint is false, a dialog appears whose buttons PayDialogClickListener handles.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseActivity
import com.lanlador.myriadcampuses.databinding.ActivityPayResultBinding
import com.lanlador.myriadcampuses.mvp.bean.response.PayBack
import com.lanlador.myriadcampuses.util.DateUtils
import com.lanlador.myriadcampuses.util.isEmptyString
import com.lanlador.myriadcampuses.util.loadImage
import com.lanlador.myriadcampuses.util.showDialog
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.view.KeepingTimerView

/**
 * 支付结果页
 */
class PayResultActivity : BaseActivity() {
    private val binding by lazy { ActivityPayResultBinding.inflate(layoutInflater).apply { setContentView(root) } }
    /**
     * Built with 1000L * 60 * 24 = 1,440,000 and a 1000 step. Each tick adds 1000 ms to timeLong
     * and reformats it, so 10:00:00 becomes 10:00:01.
     */
    private val handler: KeepingTimerView by lazy {
        KeepingTimerView(1000L * 60 * 24, 1000, object : KeepingTimerView.OnFinishListener() {
            override fun onTick() {
                timeLong += 1000
                binding.txtPayTime.text = DateUtils.instance.formatDate(timeLong, DateUtils.instance.timePattern())
            }
        })
    }   //定时器
    private var bundle: PayBack? = null //传进的订单信息数据
    private var timeLong: Long = 0  //显示时分秒的标记

    /**
     * 初始化UI
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.include16.apply {
            //设置返回按钮不可见
            ivBack.visibility = View.INVISIBLE

            bindToolBar(this@PayResultActivity, ivBack, txtTitle, getString(R.string.str_pay_result), statusBarView)
            txtRight.text = getString(R.string.str_finish)
            txtRight.setTextColor(ContextCompat.getColor(this@PayResultActivity, R.color.colorPrimary))
        }
        // The cast is non-null, so the extras must hold a PayBack under payInfo or this throws.
        bundle = intent?.extras?.getSerializable("payInfo") as PayBack
        if (!isEmptyString(bundle?.pic))
            loadImage(this@PayResultActivity, bundle?.pic!!, binding.ivUserHead)
        // Both blocks set timeLong to the confirmation time; the time view uses the time pattern
        // and the date view the date pattern.
        binding.txtPayTime.text = bundle?.let {
            timeLong = it.paymentConfirmTime
            DateUtils.instance.formatDate(timeLong, DateUtils.instance.timePattern())
        }
        binding.txtPayDate.text = bundle?.let {
            timeLong = it.paymentConfirmTime
            DateUtils.instance.formatDate(timeLong, DateUtils.instance.datePattern())
        }
        binding.txtPrice.text = "${bundle?.orderAmount}"
        binding.txtTicketPrice.text = "${bundle?.paidByVoucher}" + "${getString(R.string.str_yuan)}"
        binding.txtOnlinePrice.text = "${bundle?.paidByOnline}" + "${getString(R.string.str_yuan)}"
        binding.txtPayWay.text = "${bundle?.paymentMethod}"
        // When paidByOnline is 0f, str_net_pay replaces the paymentMethod text set just above.
        if (bundle != null)
            if (bundle!!.paidByOnline == 0f)
                binding.txtPayWay.text = getString(R.string.str_net_pay)
        binding.txtPayer.text = bundle?.memberName
        binding.txtPayee.text = bundle?.shop
        // The timer starts only after timeLong holds the confirmation time, so ticks count up from
        // it.
        handler.start()
        // This is set before the dialog can appear, because onNoClick reaches this listener
        // through callOnClick.
        binding.include16.txtRight.setOnClickListener(ReturnClickListener(binding, this))

        //判断是否开启了免密支付
        if (isOpen==0 && !noHint) {
            val title = getString(R.string.str_open_feed_pay)
            val hint = getString(R.string.str_open_feed_pay_toast)
            val confirm = getString(R.string.str_do_next)
            val cancel = getString(R.string.str_to_open)
            showDialog(this, title, hint, confirm,
                    cancel, PayDialogClickListener(binding.include16, binding, this), true).show()
        }
    }

    /**
     * 销毁
     */
    override fun onDestroy() {
        handler.cancel()
        super.onDestroy()
    }
    /**
     * 设置布局
     */
    override fun initLayout(): Int = R.layout.activity_pay_result
}
