/*
 * Shows the user's campus code screen, with a QR code, a barcode and the bound user's name and
 * masked ID card number, all loaded through the view model and pushed back through three LiveData
 * observers. Each new QR bitmap restarts a 60-second countdown that updates the refresh label
 * every second and requests a fresh QR code when it runs out, so the code keeps renewing for as
 * long as the fragment is resumed. onResume reloads everything and onPause cancels the timer. A
 * stored "type" of "1" hides the codes and shows a bind entry instead. Scan, code-pay and ticket
 * entries open only when the UI language is Chinese.
 */
package com.lanlador.myriadcampuses.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.activity.BindActivity
import com.lanlador.myriadcampuses.activity.CodePayActivity
import com.lanlador.myriadcampuses.activity.TicketActivity
import com.lanlador.myriadcampuses.base.Main2Activity
import com.lanlador.myriadcampuses.databinding.FragmentOneQrcodeBinding
import com.lanlador.myriadcampuses.mvp.model.OneQrCodeViewModel
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.StatusBarUtil
import com.lanlador.myriadcampuses.util.copyText
import com.lanlador.myriadcampuses.util.isEmptyText
import com.valvolia.base_utils.mvvm.base.BaseVDFragment
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.getStringRes

class OneQrCodeFragment : BaseVDFragment<OneQrCodeViewModel, FragmentOneQrcodeBinding>(),
        View.OnClickListener {

    /**
     * Created once and then reused; cancelled in onPause and onDestroy so it stops touching the
     * view binding.
     */
    var countDown: CountDownTimer? = null

    val TAG = "OneQrCodeFragment"
    private val fragments: MutableList<Fragment> by lazy { mutableListOf<Fragment>() }

    private val titles: MutableList<String> by lazy { mutableListOf<String>() }

    /**
     * The host activity must be a Main2Activity; the cast runs on first access.
     */
    val parent: Main2Activity by lazy {
        activity as Main2Activity
    }

    /**
     * Read through the SharedPreference delegate under key "type", with an empty default.
     */
    private var type by SharedPreference("type", "")

    override fun layoutId(): Int = R.layout.fragment_one_qrcode;

    // Masks the ID card number, keeping only the first and last three characters
    private fun getPassStr(idCard: String?): String {
        // Stays empty for null or blank input, which is what the method returns in that case.
        var str: String = ""
        if (idCard != null && !idCard.isEmptyText()) {
            var passCard = idCard
            val len = passCard.length
            // Numbers of six characters or fewer are returned unmasked; e.g. "ABC1234567XYZ" (13
            // chars) gets 7 stars and becomes "ABC*******XYZ".
            if (len > 6) {
                for (i in 1..(len - 6)) {
                    str += "*"
                }
                passCard = passCard.replaceRange(3, passCard.length - 3, str)
            }
            return passCard
        } else {
            return str
        }
    }

    /**
     * The bind-info result also closes the pull-to-refresh spinner, and the QR result restarts the
     * countdown.
     */
    private fun refresh() {
        mViewModel.getBindInfo();
        mViewModel.getBarCode(mDatabind.imgBarCode);
        mViewModel.getQrCode(mDatabind.qrCodeImage)
    }

    /**
     * Cancel then start always restarts the full 60 seconds, even if a countdown is already
     * running.
     */
    fun countDown() {
        if (countDown == null) {
            countDown = object : CountDownTimer(60 * 1000L, 1000) {
                override fun onFinish() {
                    // The new bitmap reaches the qrCodeImageBitmap observer, which calls
                    // countDown() again and keeps the cycle going.
                    mViewModel.getQrCode(mDatabind.qrCodeImage);
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds by integer division, e.g. 59999 ms shows 59.
                    mDatabind.refreshQrcode.text = "刷新（" + millisUntilFinished / 1000 + "S）"
                }

            }
        }
        countDown?.cancel()
        countDown?.start()
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTopPadding(parent, mDatabind.toolbar.toolbarRoot);
        mDatabind.toolbar.let {
            it.txtTitle.text = getStringRes(R.string.str_qrcode_all)
            UiUtils.setGone(it.ivBack)
        }
        // Load-more is marked finished with no more data, so the layout only offers
        // pull-to-refresh.
        mDatabind.refresh.setEnableOverScrollDrag(true)
        mDatabind.refresh.finishLoadMoreWithNoMoreData()
        mDatabind.refresh.setOnRefreshListener {
            refresh()
        }

        mDatabind.rlScan.setOnClickListener(this)
        mDatabind.rlQrcodePay.setOnClickListener(this)
        mDatabind.rlTicket.setOnClickListener(this)

        mDatabind.imgBarCode.setOnClickListener(this)

        // Either the code area or the bind entry is visible, never both.
        if (type == "1") {
            mDatabind.codeContainer.visibility = View.GONE
            mDatabind.toBindActivity.visibility = View.VISIBLE
        } else {
            mDatabind.codeContainer.visibility = View.VISIBLE
            mDatabind.toBindActivity.visibility = View.GONE
        }

        mViewModel.userBindInfo.observe(this, Observer {
            mDatabind.qrcodeUser.text = it.name
            mDatabind.qrcodeUserIdcard.text = getPassStr(it.idCard)

            // Ends the refresh animation once user info arrives.
            closeRefresh(mDatabind.refresh)
        })

        mDatabind.toBindActivity.setOnClickListener(this);

        mViewModel.barCodeData.observe(this, Observer {
            mDatabind.imgBarCode.setImageBitmap(it)
            mDatabind.barcodeTip.text = "轻触条形码放大"
        })

        mViewModel.qrCodeBitmap.observe(this, Observer {
            mDatabind.qrCodeImage.setImageBitmap(it)
            countDown()
        })

    }

    /**
     * true pauses the countdown; false reloads all data, which starts the countdown again once the
     * QR code arrives.
     */
    fun isPause(boolean: Boolean) {
        if (boolean) {
            countDown?.cancel()
        } else {
            refresh()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_bar_code -> {
                // Copies the text behind the current barcode, not its image.
                requireActivity().copyText(mViewModel.barCodeDataContent.value);
            }
            R.id.to_bind_activity -> {
                ActivityNavigator.navigateTo(BindActivity::class.java);
            }
            R.id.rl_scan -> {
                // The three entries below share this gate: in a non-Chinese language they show a
                // not-yet-open dialog instead of navigating.
                if (LanguageConfig.getInstance().isNonChineseLanguage()) {
                    UiUtils.createConfirmDialog(parent, "", getStringRes(R.string.str_no_open), getStringRes(R.string.str_i_known), ScanNotOpenListener()).show()
                } else {
                    RouterUtils.navigate("/base/ScanCodeLiteActivity");
                }
            }
            R.id.rl_qrcode_pay -> {
                if (LanguageConfig.getInstance().isNonChineseLanguage()) {
                    UiUtils.createConfirmDialog(parent, "", getStringRes(R.string.str_no_open), getStringRes(R.string.str_i_known), PayNotOpenListener()).show()
                } else {
                    ActivityNavigator.navigateTo(CodePayActivity::class.java)
                }
            }
            R.id.rl_ticket -> {
                if (LanguageConfig.getInstance().isNonChineseLanguage()) {
                    UiUtils.createConfirmDialog(parent, "", getStringRes(R.string.str_no_open), getStringRes(R.string.str_i_known), TicketNotOpenListener()).show()
                } else {
                    ActivityNavigator.navigateTo(TicketActivity::class.java)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the timer could keep firing after the fragment is gone.
        countDown?.cancel()
        // Pauses Glide requests tied to the application context.
        Glide.with(requireActivity().applicationContext).pauseRequests()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        isPause(true)
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
