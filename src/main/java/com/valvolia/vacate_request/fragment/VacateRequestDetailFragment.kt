/*
 * Shows the details and approval progress of one vacate request inside
 * VacateRequestDetailActivity, taking the request id from that activity. initView sets up the
 * progress list with a header and footer, starts the time marquee, fills map for a later cancel
 * call, and then asks the presenter for the detail. The presenter answers through
 * vacateRequestDetailBack, which fills the list rows, the header fields, the attachment grid and
 * the host's cancel button. Confirming that button sends map to cancelVacateRequest, and the reply
 * arrives in cancelVacateRequestBack. The lazily created top view and map are shared across these
 * steps, so initView has to run before either callback.
 */
package com.valvolia.vacate_request.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonSyntaxException
import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.mvp.back.vacate.StudentVacateRequestDetailBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.HorizontalMarqueeView
import com.valvolia.base_utils.view.MultiImageView
import com.valvolia.base_utils.view.PendingStateView
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.base_utils.view.ToastOptDialog
import com.valvolia.vacate_request.R
import com.valvolia.vacate_request.activity.VacateRequestDetailActivity
import com.valvolia.vacate_request.adapter.VacatePendingProgressListAdapter
import com.valvolia.vacate_request.bean.PendingProgressBean2
import com.valvolia.vacate_request.mvp.contract.IVacateRequestDetailContract.IVacateRequestDetailView as VacateRequestDetailView
import com.valvolia.vacate_request.mvp.presenter.VacateRequestDetailPresenter

class VacateRequestDetailFragment : BaseMvpFragment<VacateRequestDetailView, VacateRequestDetailPresenter>(), VacateRequestDetailView {


    /**
     * The presenter calls this after cancelVacateRequest returns. LanguageConfig is re-enabled and
     * the host activity is finished only when the user taps the dialog's button, not when the
     * dialog first appears.
     */
    override fun cancelVacateRequestBack(result: Any?) {
        UiUtils.createConfirmDialog(parent, "提示", "请假申请取消成功！", "知道了", object : ToastConfirmDialog.OnClickListener {
            override fun onYesClick(v: View) {
                LanguageConfig.getInstance().setEnabled(true)
                ActivityUtils.finishActivity(parent)
            }

        }).show()
    }


    /**
     * The header is inflated once, on first access. initView adds this instance to the adapter and
     * vacateRequestDetailBack writes into it, so both must use the same view.
     */
    private val top: View by lazy {
        View.inflate(activity, R.layout.vacate_request_detail_top_layout, null)
    }

    /**
     * The footer is inflated once and added after the progress rows in initView.
     */
    private val bottom: View by lazy {
        View.inflate(activity, R.layout.pending_progress_list_item_foot, null)
    }

    private val adapter: VacatePendingProgressListAdapter by lazy {
        VacatePendingProgressListAdapter()
    }

    companion object {
        /**
         * The arguments bundle stays empty because the request id is read from the host activity
         * instead.
         */
        fun newInstance(): VacateRequestDetailFragment {
            val args = Bundle()
            val fragment = VacateRequestDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This cast runs on first use, so the fragment must already be attached to a
     * VacateRequestDetailActivity by then. Otherwise the cast throws.
     */
    private val parent: VacateRequestDetailActivity by lazy {
        activity as VacateRequestDetailActivity
    }

    /**
     * Body for the cancel request. initView fills it with status 0 and the parent's id, and the
     * confirm handler sends it unchanged.
     */
    private val map = HashMap<String, Any>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_vacate_request_detail
    }

    override fun getPresenter(): VacateRequestDetailPresenter = VacateRequestDetailPresenter()

    override fun initView() {
        view!!.findViewById<RecyclerView>(R.id.progress_list).layoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.progress_list).adapter = adapter
        adapter.setHeaderAndEmpty(true)

        adapter.addHeaderView(top)
        adapter.addFooterView(bottom)

        // The marquee text is the time at the moment the view is built, in the given pattern.
        // Nothing here refreshes it afterwards.
        top.findViewById<HorizontalMarqueeView>(R.id.marquee).setMarqueeTv(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy年MM月dd日 HH:mm:ss")))
        top.findViewById<HorizontalMarqueeView>(R.id.marquee).setAnimDuration(4)
        top.findViewById<HorizontalMarqueeView>(R.id.marquee).startAndTextAnim()

        map["status"]=0
        map["id"] = parent.id

        // The request is sent last because the reply writes into top and the cancel handler reads
        // map.
        mPresenter.getVacateRequestDetail(parent.id)



    }

    /**
     * A null reply leaves the screen unchanged. Each entry in camVacationProcessList becomes one
     * PendingProgressBean2 row, keeping the same order.
     */
    override fun vacateRequestDetailBack(back: StudentVacateRequestDetailBack?) {
        if (back != null) {
            val data = back.camVacationProcessList
            val list = ArrayList<PendingProgressBean2>()
            for (bean in data) {
                list.add(PendingProgressBean2(bean.name, bean.approvalStatus, bean.approvalTime, bean.approvalComment))
            }

            adapter.setNewData(list)

            // The cancel button is shown only when btnIsShow equals "0". Null or any other value
            // hides it, but the click listener is attached in both cases.
            var cancelIsShow = false
            if ("0".equals(back.btnIsShow)) {
                cancelIsShow = true
            }
            parent.setCancelVisible(cancelIsShow).setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    UiUtils.createOptDialog(parent,"取消申请","是否取消该假勤申请?","再想想","取消申请",object : ToastOptDialog.OnClickListener{
                        override fun onNoClick(view: View?) {
                        }

                        override fun onYesClick(view: View?) {
                            mPresenter.cancelVacateRequest(map)
                        }

                    }).show()
                }

            })

            // The status string picks the header badge: "0" gives WAITING, "1" PASS, "2" REJECT,
            // "4" PENDING and "5" CANCEL_VACATE. Any other value, such as "3" or null, falls
            // through to CANCEL.
            if ("0"==back.status) {
                top.findViewById<PendingStateView>(R.id.iv_state).setState(PendingStateView.WAITING)
            } else if ("1"==back.status) {
                top.findViewById<PendingStateView>(R.id.iv_state).setState(PendingStateView.PASS)
            } else if ("2"==back.status) {
                top.findViewById<PendingStateView>(R.id.iv_state).setState(PendingStateView.REJECT)
            } else if ("4"==back.status) {
                top.findViewById<PendingStateView>(R.id.iv_state).setState(PendingStateView.PENDING)
            } else if ("5"==back.status) {
                top.findViewById<PendingStateView>(R.id.iv_state).setState(PendingStateView.CANCEL_VACATE)
            } else {
                top.findViewById<PendingStateView>(R.id.iv_state).setState(PendingStateView.CANCEL)
            }
            top.findViewById<TextView>(R.id.txt_vacate_type).text=back.type
            top.findViewById<TextView>(R.id.txt_vacate_start_time).text=back.startTime
            top.findViewById<TextView>(R.id.txt_vacate_end_time).text=back.endTime
            top.findViewById<TextView>(R.id.txt_vacate_time_long).text=back.longTime
            top.findViewById<TextView>(R.id.txt_vacate_reason).text=back.cause

            // Attachments arrive as a JSON list of FileInfo in the url field
            if (!UiUtils.isEmpty2(back.url) && back.url.contains("url")) {
                // The grid is shown only when url is non-empty and contains the substring "url". A
                // string that passes this check but is not valid JSON is hidden again by the catch
                // block.
                top.findViewById<MultiImageView>(R.id.file_list).visibility = View.VISIBLE
                try {
                    val files = JsonUtils.parseList(back.url, FileInfo::class.java)
                    top.findViewById<MultiImageView>(R.id.file_list).setList(files)
                } catch (e: JsonSyntaxException) {
                    top.findViewById<MultiImageView>(R.id.file_list).visibility = View.GONE
                }

            } else {
                top.findViewById<MultiImageView>(R.id.file_list).visibility = View.GONE
            }
            // The click binding runs whether or not the grid is visible.
            UiUtils.bindMultiImageClick(parent,top.findViewById<MultiImageView>(R.id.file_list))

        }
    }

    /**
     * This override only delegates to the superclass and does no cleanup of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
