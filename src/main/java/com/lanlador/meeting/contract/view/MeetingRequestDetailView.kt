package com.lanlador.meeting.contract.view

import com.lanlador.meeting.mvp.contract.MeetingRequestDetailContract

/**
 * A booking's detail (MeetingRequestDetailActivity): the contract's view under the name the screen uses.
 */
interface MeetingRequestDetailView : MeetingRequestDetailContract.IMeetingRequestDetailView
