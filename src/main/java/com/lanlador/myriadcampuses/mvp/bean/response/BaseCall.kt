package com.lanlador.myriadcampuses.mvp.bean.response

/**
 网络请求 回调结果 基类
 */
data  class BaseCall<T>(
     var code: String,
     var data: T,
     var ext: String,
     var msg: String
 )
