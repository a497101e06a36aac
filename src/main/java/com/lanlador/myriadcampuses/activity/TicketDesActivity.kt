/*
 * Shows the details of one ticket passed in the "ticketInfo" intent extra and lets the user use
 * it. initView reads that ticket, sets the use button from its status, asks the presenter for
 * details, and asks TicketDesModel for the ticket's agreements. ticketDesInfoBack fills the detail
 * texts and may disable the button by date. Tapping the button either shows the agreement dialog,
 * when one is still unsigned, or goes to the scan screen. A result with request code 11 saves the
 * agreement, and a successful save also leads to the scan screen.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.TicketDesView
import com.lanlador.myriadcampuses.databinding.ActivityTicketDesBinding
import com.lanlador.myriadcampuses.mvp.bean.response.TicketBean
import com.lanlador.myriadcampuses.mvp.bean.response.TicketDesBean
import com.lanlador.myriadcampuses.mvp.model.TicketDesModel
import com.lanlador.myriadcampuses.mvp.presenter.TicketDesPresenter
import com.lanlador.myriadcampuses.util.DateUtils
import com.valvolia.base_utils.ext.showTicketAgreement
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.view.TicketAgreementsDialog

class TicketDesActivity : BaseMvpActivity<TicketDesView, TicketDesPresenter>(), TicketDesView {

    /**
     * Set by the agreementsData observer; while no agreements have arrived it stays false, so a
     * tap goes straight to the scan screen.
     */
    var hasAgreements = false
    lateinit var ticketDesModel: TicketDesModel
    /**
     * Created on the first tap that needs it and reshown on later taps.
     */
    var tiketDialog: TicketAgreementsDialog? = null

    // Inflates the view binding reflectively and sets it as the content view
    private val binding: ActivityTicketDesBinding by lazy {
        val inflated = ActivityTicketDesBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityTicketDesBinding
        // This runs on the first read of binding, the title line in initView, so the content view
        // is set there.
        setContentView(inflated.root)
        inflated
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        ticketDesModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(TicketDesModel::class.java)
        binding.txtTitle.text = getString(R.string.str_details)
        binding.txtRight.visibility = View.GONE
        // The target type is non-null, so a missing extra makes this cast throw.
        bean = intent.extras?.getSerializable("ticketInfo") as TicketBean.ListBean

        mPresenter.getTicketDesInfo(bean?.ticketItemId,bean?.memberTicketDetailId)
        binding.txtPrice.text = "￥${bean?.ticketMoney}"
        binding.ivBack.setOnClickListener(BackClickListener)
        // Status 3 or higher gets the out-of-date label and status 2 the used label; neither gets
        // a click listener. Only 0, 1 or lower can be tapped. A null status throws here.
        if (bean?.status!! > 1 && bean?.status != 2){
            binding.btnUse.text = getString(R.string.str_out_date)
        }else if (bean?.status == 2){
            binding.btnUse.text = getString(R.string.str_used)
        }else{
            binding.btnUse.setOnClickListener {
                when(hasAgreements){
                    true ->{
                        if (tiketDialog == null)
                            // The dialog text comes from the latest agreements value and is null
                            // if none has loaded yet.
                            tiketDialog = showTicketAgreement(this,ticketDesModel.agreementsData.value?.record?.content)
                        else
                            tiketDialog!!.show()
                    }
                    false -> RouterUtils.navigate("/base/ScanCodeLiteActivity")
                }
            }
        }

        // Agreements are only requested when the ticket has an id.
        bean?.ticketId?.apply {
            ticketDesModel.getTicketAgreements(this)
        }
        ticketDesModel.agreementsData.observe(this, Observer {
            // An agreement counts as unsigned when signFlag contains "0", e.g. "0" or "10".
            hasAgreements = it.signFlag?.contains("0") == true
        })
        // Fires after saveAgreements; on success the open dialog is closed before navigating.
        ticketDesModel.saveAgreementState.observe(this, Observer {
            if (it){
                tiketDialog?.apply {
                    if (isShowing)
                        dismiss()
                }
                RouterUtils.navigate("/base/ScanCodeLiteActivity")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Only a RESULT_OK result with request code 11 and a "data" string reaches
                    // saveAgreements.
                    11 -> {
                        data?.getStringExtra("data")?.let {
                            ticketDesModel.saveAgreements(it)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun ticketDesInfoBack(bean: TicketDesBean?) {
        bean?.apply {
            this@TicketDesActivity.business = bean.business
            binding.txtTicketType.text = bean?.ticketName
            binding.txtTicketName.text = bean?.timeName
            binding.txtIndate.text = "${getString(R.string.str_use_time)}${bean?.startTime}--${bean?.endTime}"

            // The button is disabled only when both dates parse and the current time is outside
            // that window.
            val startDate = startTime?.let { DateUtils.parseDate(it, DateUtils.dateFormat) }?.toLong()
            val endDate = endTime?.let { DateUtils.parseDate(it, DateUtils.dateFormat) }?.toLong()
            if (startDate != null && endDate != null){
                if (DateUtils.now() < startDate || DateUtils.now() > endDate){
                    binding.btnUse.isEnabled = false
                    // The label changes only for status 0 or 1, so the used or out-of-date text
                    // set in initView stays. Past endDate shows out-of-date; before startDate
                    // shows not-yet-in-use.
                    if (this@TicketDesActivity.bean?.status!! <= 1)
                        binding.btnUse.text = if (DateUtils.now() > endDate) getString(R.string.str_out_date) else getString(R.string.str_not_yet_in_use)
                }
            }


            // Range "1" and "2" both show the restricted name; any other value hides the text. A
            // null useRange leaves the layout's default visibility.
            bean.useRange?.let { useRange ->
                when(useRange){
                    "1" ->{
                        binding.txtTicketDes.visibility = View.VISIBLE
                        binding.txtTicketDes.text = "${getString(R.string.str_only_to)}(${bean?.name})"
                    }
                    "2" ->{
                        binding.txtTicketDes.visibility = View.VISIBLE
                        binding.txtTicketDes.text = "${getString(R.string.str_only_to)}(${bean?.name})"
                    }
                    else ->{
                        binding.txtTicketDes.visibility = View.GONE
                    }
                }
            }
        }
    }

    private var business: String? = null

    private var bean: TicketBean.ListBean? = null

    override fun getPresenter(): TicketDesPresenter = TicketDesPresenter()

    override fun initLayout(): Int = R.layout.activity_ticket_des

}
