package com.lanlador.meeting.contract.view

import com.lanlador.meeting.mvp.contract.MeetingRoomOccupyContract
import com.valvolia.base_utils.base.BaseView

/**
 * Room occupancy per day (MeetingRoomOccupyActivity): the contract's view, as a BaseView.
 */
interface MeetingRoomOccupyView : MeetingRoomOccupyContract.IMeetingRoomOccupyView, BaseView
