/*
 * Shows an agreement page in a centered dialog that is 90% of the display width wide and just as
 * tall. Init inflates the binding, wires both buttons, sizes the window and only then builds the
 * AgentWeb host, so agentWeb exists before setContent loads HTML. Yes opens the signing route and
 * notifies the listener but leaves the dialog open, while cancel notifies and then dismisses.
 */
package com.valvolia.base_utils.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.valvolia.base_utils.R
import com.valvolia.base_utils.databinding.DialogAgreementsSwimLayoutBinding
import com.valvolia.base_utils.utils.RouterUtils

class TicketAgreementsDialog(var activity: Activity, var listener: OnClickListener?) : Dialog(activity,
    R.style.dialog), View.OnClickListener {

  private lateinit var agentWeb: AgentWeb
  /**
   * Inflated on first access, which is the setContentView call in init.
   */
  val binding: DialogAgreementsSwimLayoutBinding by lazy {
    DialogAgreementsSwimLayoutBinding.inflate(LayoutInflater.from(context))
  }

  init {
    setContentView(binding.root)
    initViews()
    val dm = window!!.windowManager.defaultDisplay
    val p = window!!.attributes
    val size = Point()
    dm.getSize(size)
    // For a 1080-pixel-wide display this gives 972, used for both width and height, so the window
    // is square.
    val width = size.x.times(0.9).toInt()
    p.width = width
    p.height = width
    p.gravity = Gravity.CENTER
    window!!.attributes = p //设置生效
    initWebView()
  }

  constructor(activity: Activity) : this(activity, null)

  private fun initViews() {
    binding.butCancel.setOnClickListener(this)
    binding.butYes.setOnClickListener(this)
  }

   fun initWebView(){
    setCanceledOnTouchOutside(false)
    // Fills webContent with the web view, shows a colorPrimary loading bar, swaps in
    // include_reload with btnReload when the main frame fails, and disallows opening other apps.
    agentWeb = AgentWeb.with(activity).setAgentWebParent(
        binding.webContent,
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    )
        .useDefaultIndicator(ContextCompat.getColor(activity, R.color.colorPrimary),2)
        .interceptUnkownUrl() //拦截找不到相关页面的Scheme
        .setMainFrameErrorView(R.layout.include_reload, R.id.btnReload)
        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//判断是否允许跳转第三方应用
        .createAgentWeb()
        .ready().get()

    agentWeb.webCreator?.webView?.let { webView ->
      webView.overScrollMode = View.OVER_SCROLL_NEVER
      val s: WebSettings = webView.settings
      s.javaScriptCanOpenWindowsAutomatically = false //不允许JS自动打开新窗口
      s.javaScriptEnabled = true //支持JS
      s.loadsImagesAutomatically = true //显示网络图片
      // 设置自适应屏幕，两者合用
      s.useWideViewPort = true  // 将图片调整到适合WebView的大小
      s.loadWithOverviewMode = true // 缩放至屏幕的大小
      AgentWebConfig.removeAllCookies()
    }
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.butCancel -> {
        if (null != listener)
          listener!!.onCancelClick(v)
        this.dismiss()
      }
      R.id.butYes -> {
        // Routes through RouterUtils with the value 11; unlike cancel, this branch does not
        // dismiss.
        RouterUtils.navigate("/base/SignNameActivity", activity, 11)
        if (null != listener)
          listener!!.onYesClick(v)
      }
    }
  }

  interface OnClickListener {
    fun onYesClick(v: View)

    fun onCancelClick(v: View)
  }

  /**
   * Null or empty text returns early and keeps the page already shown; otherwise the string is
   * loaded as UTF-8 HTML.
   */
  fun setContent(i: String?) {
    if (TextUtils.isEmpty(i)){
      return
    }
    agentWeb.webCreator.webView.loadDataWithBaseURL("", i?:"", "text/html", "utf-8", null)
  }

  fun setEnsureButtonText(textId: String) {
  }

  fun setEnsureButtonText(textId: Int) {
    setEnsureButtonText(context.resources.getString(textId))
  }

  fun setOnclickListener(listener: OnClickListener) {
    this.listener = listener
  }

  /**
   * Loads the text into the web view, then puts the drawable in the top slot of tvContent.
   */
  fun setStateText(text: String, @DrawableRes drawableId: Int) {
    setContent(text)
    binding.tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        context.resources.getDrawable(drawableId),
        null,
        null
    )
  }
}
