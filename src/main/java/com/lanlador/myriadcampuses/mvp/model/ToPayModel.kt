package com.lanlador.myriadcampuses.mvp.model

/**
 * The pay screen's ticket agreement model is the ticket detail one.
 */
typealias ToPayModel = TicketDesModel
