package com.lanlador.meeting.contract.view

import com.lanlador.meeting.mvp.contract.SubscribeMeetingRoomContract
import com.valvolia.base_utils.base.BaseView

/**
 * Book a room (SubscribeMeetingRoomActivity): the contract's view, as a BaseView.
 */
interface SubscribeMeetingRoomView : SubscribeMeetingRoomContract.ISubscribeMeetingRoomView, BaseView
