/*
 * Shows the details of one request: the summary passed in the intent sets the status badge, and
 * the presenter fetches the rest by id. The header layout topView is inflated separately and added
 * as the list adapter's header, so the header fields and the person list scroll together. When the
 * reply arrives, requestDesBack fills the header texts and replaces the list data.
 */
package com.lanlador.myriadcampuses.activity

import android.view.LayoutInflater
import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.DesPersonListAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.databinding.ActivityRequestDesBinding
import com.lanlador.myriadcampuses.databinding.RequestOrPendingDesTopBinding
import com.lanlador.myriadcampuses.mvp.contract.RequestDesView
import com.lanlador.myriadcampuses.mvp.bean.response.RequestBack
import com.lanlador.myriadcampuses.mvp.bean.response.RequestDes
import com.lanlador.myriadcampuses.mvp.presenter.RequestDesPresenter
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.view.PendingStateView

class RequestDesActivity : BaseMvpActivity<RequestDesView, RequestDesPresenter>(), RequestDesView {
    // Inflated through reflection and set as the content view on first access
    private val binding: ActivityRequestDesBinding by lazy {
        val inflated = ActivityRequestDesBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRequestDesBinding
        setContentView(inflated.root)
        inflated
    }
    private val topView: RequestOrPendingDesTopBinding by lazy {
        RequestOrPendingDesTopBinding.inflate(layoutInflater)
    }
    private val adapter by lazy {
        DesPersonListAdapter()
    }

    private var bean: RequestBack.RequestBean? = null

    override fun initView() {
        binding.include13.run {

            bindToolBar(this@RequestDesActivity, 
                ivBack,
                txtTitle,
                getString(R.string.str_req_details),
                statusBarView
            )
        }
        // Null when the "request" extra is missing; then getRequestDes receives a null id and the
        // badge is left without a state.
        bean = intent.extras?.getSerializable("request") as RequestBack.RequestBean?
        mPresenter.getRequestDes(bean?.id)
        with(topView) {
            txtPendingState.visibility = View.VISIBLE
            // Statuses "0", "1" and "2" map to pending, pass and reject; any other value leaves
            // the badge visible but with no state set.
            when (bean?.status) {
                "0" -> {
                    txtPendingState.setState(PendingStateView.PENDING)
                }
                "1" -> {
                    txtPendingState.setState(PendingStateView.PASS)
                }
                "2" -> {
                    txtPendingState.setState(PendingStateView.REJECT)
                }
            }
        }

        initRecyclerView(binding.infoList, adapter)
        // The header is added after the RecyclerView has been set up with this adapter.
        adapter.addHeaderView(topView.root)
    }

    override fun getPresenter(): RequestDesPresenter =
        RequestDesPresenter()

    override fun initLayout(): Int {
        return R.layout.activity_request_des
    }

    override fun requestDesBack(des: RequestDes?) {
        // A null reply changes nothing; otherwise the header fields are set and setNewData
        // replaces the list with detailList.
        des?.run {
            topView.txtUseDate.text = useDate
            topView.txtTime.text = tiemName
            topView.txtType.text = ticketName
            adapter.setNewData(des.detailList)
        }
    }
}
