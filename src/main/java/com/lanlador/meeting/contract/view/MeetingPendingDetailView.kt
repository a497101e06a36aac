package com.lanlador.meeting.contract.view

import com.lanlador.meeting.mvp.contract.MeetingPendingDetailContract
import com.valvolia.base_utils.base.BaseView

/**
 * The approval detail screen (MeetingPendingDetailActivity): the contract's view, as a BaseView.
 */
interface MeetingPendingDetailView : MeetingPendingDetailContract.IMeetingPendingDetailView, BaseView
