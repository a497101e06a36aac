/*
 * Holds one request's details, reusing AddReq.PersonBean for its list of people.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

import com.lanlador.myriadcampuses.mvp.bean.request.AddReq

data class RequestDes(var ticketName: String, var createDate: Long, var tiemName: String ,var useDate: String, var detailList: List<AddReq.PersonBean>)
