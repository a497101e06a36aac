package com.lanlador.meeting.contract.view

import com.lanlador.meeting.mvp.contract.IMeetingPendingContract

/**
 * The approval list screen (MyMeetingPendingActivity): the contract's view under the name the screen uses.
 */
interface MeetingPendingView : IMeetingPendingContract.IMeetingPendingView
