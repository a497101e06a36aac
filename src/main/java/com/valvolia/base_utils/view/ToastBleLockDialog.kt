/*
 * Bottom-anchored status dialog: setters write state, step and tip text into the bound views and
 * can hide the step line, while close_btn, the only control given a click listener, dismisses it.
 */
package com.valvolia.base_utils.view

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes

import com.valvolia.base_utils.R
import com.valvolia.base_utils.databinding.DialogBlelockAddLayoutBinding

class ToastBleLockDialog(context: Context) : Dialog(context, R.style.dialog),View.OnClickListener {

  val binding: DialogBlelockAddLayoutBinding by lazy {
    // Inflated when init first reads it for setContentView; qualified so context is the dialog's
    // own.
    DialogBlelockAddLayoutBinding.inflate(LayoutInflater.from(this@ToastBleLockDialog.context))
  }

  init {
    setContentView(binding.root)
    initViews()
    val dm = window!!.windowManager.defaultDisplay
    val p = window!!.attributes
    val size = Point()
    dm.getSize(size)
    // Only gravity is changed; width and height stay as the window attributes already had them.
    p.gravity = Gravity.BOTTOM
    window!!.attributes = p //设置生效
  }

  private fun initViews() {
    binding.closeBtn.setOnClickListener(this)
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.close_btn -> {
        this.dismiss()
      }
    }
  }


  interface OnClickListener {
    fun onYesClick(v: View)
  }

  fun setEnsureButtonText(textId: String) {
  }

  fun setEnsureButtonText(textId: Int) {
    setEnsureButtonText(context.resources.getString(textId))
  }

  fun setStateText(text: String) {
    binding.stateText.text = text
  }

  fun setStepText(text: String) {
    binding.textBleStep.text = text
  }

  /**
   * False uses GONE rather than INVISIBLE, so the step line takes no space.
   */
  fun setStepTextVisible(boolean: Boolean) {
    if (boolean)
      binding.textBleStep.visibility = View.VISIBLE
    else
      binding.textBleStep.visibility = View.GONE
  }
  fun setTipText(text: String) {
    binding.textBleTips.text = text
  }

  /**
   * Sets the text, then puts the drawable above it in the top slot at its intrinsic size.
   */
  fun setStateText(text: String, @DrawableRes drawableId: Int) {
    setStateText(text)
    binding.stateText.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        context.resources.getDrawable(drawableId),
        null,
        null
    )
  }
}
