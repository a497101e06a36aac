package com.lanlador.meeting.contract.view

import com.lanlador.meeting.mvp.contract.IMeetingRequestContract

/**
 * My bookings (MyMeetingRequestActivity): the contract's view under the name the screen uses.
 */
interface MeetingRequestView : IMeetingRequestContract.IMeetingRequestView
