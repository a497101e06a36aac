package com.lanlador.myriadcampuses.mvp.bean.request

/**
 * Not a data class, so equals compares references, and both fields stay mutable.
 */
class UpdateReq(
    /***
     * 请求app 类型
     */
    public var appType: Int,
    /**
     * 当前app,  version name
     */
    public var appVersionName: String?,
)
