package com.lanlador.meeting.contract.view

import com.lanlador.meeting.mvp.contract.MeetingRoomOccupyContract

/**
 * Room occupancy per day (MeetingRoomOccupyActivity): the contract's view under the name the screen uses.
 */
interface MeetingRoomOccupyView : MeetingRoomOccupyContract.IMeetingRoomOccupyView
