package com.lanlador.meeting.contract.view

import com.lanlador.meeting.mvp.contract.MeetingRequestDetailContract
import com.valvolia.base_utils.base.BaseView

/**
 * A booking's detail (MeetingRequestDetailActivity): the contract's view, as a BaseView.
 */
interface MeetingRequestDetailView : MeetingRequestDetailContract.IMeetingRequestDetailView, BaseView
