/*
 * Shows one pending entry passed in the launching intent under the key pending, loads its details
 * into a header and a person list, and lets the user agree or disagree. The entry's id, stored in
 * map during initView, is sent with a status by updateStatus. pendingStatusBack closes the screen
 * once the change succeeds.
 */
package com.lanlador.myriadcampuses.activity

import android.view.LayoutInflater
import android.view.View

import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.DesPersonListAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.PendingDesView
import com.lanlador.myriadcampuses.databinding.ActivityPendingDesBinding
import com.lanlador.myriadcampuses.databinding.RequestOrPendingDesTopBinding
import com.lanlador.myriadcampuses.mvp.bean.response.PendingBack
import com.lanlador.myriadcampuses.mvp.bean.response.RequestDes
import com.lanlador.myriadcampuses.mvp.presenter.PendingDesPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.view.PendingStateView

class PendingDesActivity:BaseMvpActivity<PendingDesView,PendingDesPresenter>(),View.OnClickListener,PendingDesView {

    // inflates the binding through its static inflate(LayoutInflater) and makes it the content view
    private val binding by lazy {
        val viewBinding = ActivityPendingDesBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPendingDesBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    private val topView by lazy { RequestOrPendingDesTopBinding.inflate(layoutInflater) }

    private val adapter by lazy { DesPersonListAdapter() }

    /**
     * Entry read from the intent extras; when the extra is missing it is null, and the detail
     * request goes out with a null id.
     */
    private var bean:PendingBack.PendingBean? = null

    /**
     * Body of updateStatus; it holds id only when the entry has one, and status is overwritten on
     * each button press.
     */
    private val map = hashMapOf<String,Any>()

    override fun initLayout(): Int =R.layout.activity_pending_des

    override fun initView() {
        binding.include12.run {
            bindToolBar(this@PendingDesActivity,ivBack,txtTitle,getString(R.string.str_pending_detail),statusBarView)
        }
        binding.btnDisagree.setOnClickListener(this)
        binding.btnAgree.setOnClickListener(this)
        bean = intent.extras?.getSerializable("pending") as PendingBack.PendingBean?
        if (bean?.status == "0" ){
            topView.txtPendingState.visibility = View.GONE
        }else{
            topView.txtPendingState.visibility = View.VISIBLE
            when(bean?.status){
                "1" ->{
                    topView.txtPendingState.setState(PendingStateView.PASS)
                }
                "2" ->{
                    topView.txtPendingState.setState(PendingStateView.REJECT)
                }
            }
            binding.btnAgree.visibility = View.GONE
            binding.btnDisagree.visibility = View.GONE
        }
        bean?.run {
            id?.let {
                map["id"] = it
            }
        }
        // pendingDesBack fills topView, which is attached below as the adapter's header, so the
        // date, time and type appear above the person rows.
        mPresenter.loadPendingDes(bean?.id)
        initRecyclerView(binding.infoList, adapter)
        adapter.addHeaderView(topView.root)
    }

    override fun onClick(v: View?) {
        binding.run {
            when(v){
                include12.ivBack ->{
                    ActivityNavigator.goBack()
                }
                btnAgree ->{
                    // Agree sends status 1 and disagree sends 2, the same numbers initView reads
                    // as PASS and REJECT.
                    map["status"] = 1
                    mPresenter.updateStatus(map)
                }
                btnDisagree ->{
                    map["status"] = 2
                    mPresenter.updateStatus(map)
                }
            }
        }
    }

    override fun pendingDesBack(des: RequestDes?) {
        // A null response leaves the header and rows untouched; otherwise detailList replaces
        // every row in the adapter.
        des?.run {
            topView.txtUseDate.text = des.useDate
            topView.txtTime.text = des.tiemName
            topView.txtType.text = des.ticketName
            adapter.setNewData(detailList)
        }
    }

    override fun pendingStatusBack() {
        showMsg(getString(R.string.str_pending_success))
        // When the screen underneath is PendingActivity, its onResume reloads page 1 for a
        // logged-in user, so the changed entry shows its new state.
        ActivityNavigator.finishActivity(this,true)
    }

    override fun getPresenter(): PendingDesPresenter =PendingDesPresenter()
}
