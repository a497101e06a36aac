package com.lanlador.meeting.contract.view

import com.lanlador.meeting.mvp.contract.SubscribeMeetingRoomContract

/**
 * Book a room (SubscribeMeetingRoomActivity): the contract's view under the name the screen uses.
 */
interface SubscribeMeetingRoomView : SubscribeMeetingRoomContract.ISubscribeMeetingRoomView
