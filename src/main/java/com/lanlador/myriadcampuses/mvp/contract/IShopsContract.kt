/*
 * A view gets a nullable Float count and a non-null ShopStateBack. The presenter's getShopsCount
 * takes no argument, and getShopsInfo takes a HashMap of non-null values.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.ShopStateBack

interface IShopsContract{
    interface IShopsView: IBaseView{
        fun shopsCountBack(count: Float?)
        fun shopInfoBack(back: ShopStateBack)
    }

    interface IShopsPresenter: IPresenter<IShopsView>{
        fun getShopsCount()
        fun getShopsInfo(map: HashMap<String, Any>)
    }
}
