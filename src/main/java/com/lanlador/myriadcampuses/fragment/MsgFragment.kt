/*
 * Shows the message home screen as a fixed list of four category rows, of which only the first,
 * pending messages, gets live data. `onResume` and becoming visible both post the office id and
 * the parent's user type into `MsgViewModel`; each user type value triggers `getMsgNum`, and the
 * result arriving on `msg` rewrites the first row in place. Tapping the pending row opens the
 * pending-messages route, and the other rows do nothing.
 */
package com.lanlador.myriadcampuses.fragment

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.MsgListAdapter
import com.lanlador.myriadcampuses.base.Main2Activity
import com.lanlador.myriadcampuses.bean.HomeMsgBean
import com.lanlador.myriadcampuses.databinding.FragmentMsgBinding
import com.lanlador.myriadcampuses.mvp.model.MsgViewModel
import com.lanlador.myriadcampuses.util.StatusBarUtil
import com.valvolia.base_utils.mvvm.base.BaseVDFragment
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.getStringRes
import com.valvolia.base_utils.utils.gone

class MsgFragment : BaseVDFragment<MsgViewModel, FragmentMsgBinding>() {

    private val parent by lazy {
        activity as Main2Activity
    }

    private val adapter: MsgListAdapter by lazy { MsgListAdapter() }

    /**
     * Row order matters: the `msg` observer always updates the first element, so the pending row
     * must stay at index 0; every row starts with the no-message text and a count of 0.
     */
    private val msgList = listOf(
        HomeMsgBean(
            R.mipmap.icon_service_msg,
            getStringRes(R.string.str_msg_pending),
            getStringRes(R.string.str_no_msg),
            0,
            ""
        ),
        HomeMsgBean(
            R.mipmap.icon_app_msg,
            getStringRes(R.string.str_app_msg),
            getStringRes(R.string.str_no_msg),
            0,
            ""
        ),
        HomeMsgBean(
            R.mipmap.icon_sys_msg,
            getStringRes(R.string.str_sys_msg),
            getStringRes(R.string.str_no_msg),
            0,
            ""
        ),
        HomeMsgBean(
            R.mipmap.icon_share_read_msg,
            getStringRes(R.string.str_share_read),
            getStringRes(R.string.str_no_msg),
            0,
            ""
        )
    )

    private val model: MsgViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_msg
    }

    override fun createObserver() {
        // `first()` throws on an empty list, so this relies on `msgList` having been set into the
        // adapter before a value arrives.
        model.msg.observe(this, Observer { msgNum ->
            val first = adapter.data.first() as HomeMsgBean
            // A non-null value copies its content and `applySum` into the row, while null resets
            // it to the no-message text and 0.
            msgNum?.let {
                first.info = it.content
                first.num = it.applySum
            } ?: kotlin.run {
                first.info = getStringRes(R.string.str_no_msg)
                first.num = 0
            }
            // The bean is mutated in place, so the adapter must be told explicitly to redraw row
            // 0.
            adapter.notifyItemChanged(0)
        })
        model.userType.observe(this, Observer {
            // Each posted user type, even an unchanged one, starts a new message-count fetch.
            model.getMsgNum()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setToolbarPadding(parent, mDatabind.toolbar.toolbarRoot)
        mDatabind.toolbar.run {
            txtTitle.text = getStringRes(R.string.str_msg)
            ivBack.gone()
        }
        mDatabind.msgList.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@MsgFragment.adapter
        }

        adapter.setNewData(msgList)
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            // Rows are matched by title text against the pending title string, not by position.
            if (bean != null && bean.title == getStringRes(R.string.str_msg_pending)) {
                RouterUtils.navigate("/msgCenter/MsgPendingActivity")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Office id is posted before user type so that the fetch triggered by the user type
        // observer is queued after it; both posts are delivered later on the main thread.
        model.officeId.postValue(officeId)
        model.userType.postValue(parent.type)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            model.officeId.postValue(officeId)
            model.userType.postValue(parent.type)
        }
    }
}
