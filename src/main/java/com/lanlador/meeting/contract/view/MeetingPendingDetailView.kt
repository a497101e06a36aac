package com.lanlador.meeting.contract.view

import com.lanlador.meeting.mvp.contract.MeetingPendingDetailContract

/**
 * The approval detail screen (MeetingPendingDetailActivity): the contract's view under the name the screen uses.
 */
interface MeetingPendingDetailView : MeetingPendingDetailContract.IMeetingPendingDetailView
