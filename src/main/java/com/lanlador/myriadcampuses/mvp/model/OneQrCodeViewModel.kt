/*
 * Fetches the member's bar code, QR code and binding info through ApiService2 with the request
 * helper, never showing a loading indicator, and publishes each result into an UnPeekLiveData
 * field for the view to observe. The bar and QR code strings are drawn into bitmaps sized from the
 * ImageView passed in, so the view should be laid out before these calls. A bind-email flag is
 * also kept here for the screen to set and read.
 */
package com.lanlador.myriadcampuses.mvp.model

import android.graphics.Bitmap
import android.widget.ImageView
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.api.ApiService2
import com.lanlador.myriadcampuses.mvp.bean.response.BindInfo
import com.lanlador.myriadcampuses.mvp.bean.response.CamAppClass
import com.valvolia.base_utils.mvvm.api.getApi
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.ScreenUtils
import com.valvolia.base_utils.utils.UiUtils
import java.util.HashMap

class OneQrCodeViewModel : BaseModel() {
    var emailStr = ""

    /**
     * Private and false by default; read and written only through isBindEmail() and
     * setBindEmail().
     */
    private var isBindEmail = false;



    /**
     * 绑定资讯
     */
    var userBindInfo = UnPeekLiveData<BindInfo>()

    var barCodeData = UnPeekLiveData<Bitmap>()
    var barCodeDataContent = UnPeekLiveData<String>()

    var qrCodeData = UnPeekLiveData<String>()
    var qrCodeBitmap = UnPeekLiveData<Bitmap>()

    /**
     * 应用模块数据 根据实际需要调整
     *
     */
    var appModuleBean = UnPeekLiveData<List<CamAppClass>>()

    /**
     * 应用模块图标列表
     */
    var appIconMap = hashMapOf<String, Int>()


    /**
     * Both bitmap sizes come from the view's current width and height, each passed through dp2px.
     */
    fun getBarCode(imgBarCode: ImageView){
        val map = HashMap<String, Any>()

        request({ getApi(ApiService2::class.java)
            .doGetData<String>("/getMemberBarCode",map)

        }, {
            barCodeData.postValue( com.king.zxing.util.CodeUtils.createBarCode(it,
                BarcodeFormat.CODE_128,ScreenUtils.dp2px(imgBarCode.width.toFloat()),
                ScreenUtils.dp2px(imgBarCode.height.toFloat())))

            // The raw code string is posted separately from the bitmap, so observers get both the
            // image and its text.
            barCodeDataContent.postValue(it)


        },showLoading = false)
    }

    fun getBindInfo() {
        val map = HashMap<String, Any>()

        request({ getApi(ApiService2::class.java)
            .doGetData<Any>("/getBindingInfo",map)

        }, {

            val gson = Gson()
            // The response is typed Any, so it is turned back into JSON and parsed again to get a
            // typed BindInfo.
            userBindInfo.postValue(gson.fromJson(gson.toJson(it),BindInfo::class.java))

        },showLoading = false)
    }



    fun getQrCode(imgBarCode: ImageView){
        val map = HashMap<String, Any>()

        request({ getApi(ApiService2::class.java)
            .doGetData<String>("/getMemberCode",map)

        }, {
            // The QR string is posted before drawing, so observers get it even if no bitmap is
            // made.
            qrCodeData.postValue(it)

            // The QR image is square, sized from the view's height only, with R.mipmap.ic_logo
            // drawn in; a null bitmap is posted as it is.
            val bitmap = UiUtils.createQrBitmap( it,
                ScreenUtils.dp2px(imgBarCode.height.toFloat()) ,R.mipmap.ic_logo)
            bitmap?.byteCount.toString()
            qrCodeBitmap.postValue(bitmap)

        },showLoading = false)
    }

    fun isBindEmail(): Boolean {
        return isBindEmail
    }

    fun setBindEmail(isBindEmail: Boolean) {
        this.isBindEmail = isBindEmail
    }


}
