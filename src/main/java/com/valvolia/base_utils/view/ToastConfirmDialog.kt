/*
 * Single-button confirm dialog whose title, content and button text can be set from strings or
 * resource ids; pressing butYes calls the optional listener first and then dismisses.
 */
package com.valvolia.base_utils.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.valvolia.base_utils.R
import com.valvolia.base_utils.databinding.BaseToastConfirmDialogLayoutBinding
import com.valvolia.base_utils.utils.UiUtils

class ToastConfirmDialog(context: Context, private val listener: OnClickListener?) : Dialog(context, R.style.dialog), View.OnClickListener {

  val binding: BaseToastConfirmDialogLayoutBinding by lazy {
    BaseToastConfirmDialogLayoutBinding.inflate(LayoutInflater.from(context))
  }

  init {
    setContentView(binding.root)
    initViews()
  }

  private fun initViews() {
    binding.butYes.setOnClickListener(this)
  }

  override fun onClick(v: View) {
    // Matches the clicked view by identity against the binding's button rather than by id.
    when (v) {
      binding.butYes -> {
        listener?.onYesClick(v)
        this.dismiss()
      }
    }
  }


  interface OnClickListener {
    fun onYesClick(v: View)
  }

  /**
   * Takes a string resource id; setContent(String) sets the text directly.
   */
  fun setContent(i: Int) {
    binding.tvContent.setText(i)
  }

  fun setContentTextColor(i: Int) {
    binding.tvContent.setTextColor(i)
  }

  fun setEnsureButtonText(textId: String) {
    binding.butYes.text = textId
  }

  /**
   * Takes a string resource id and leaves visibility alone, so a title hidden by an empty
   * CharSequence stays hidden.
   */
  override fun setTitle(i: Int) {
    binding.tvTitle.setText(i)
  }

  override fun setTitle(i: CharSequence?) {
    binding.tvTitle.text = i
    // An empty title hides the view and a later non-empty title makes it visible again.
    binding.tvTitle.visibility = if (UiUtils.isEmpty2(i?.toString())) View.GONE else View.VISIBLE
  }

  fun setTitleTextColor(i: Int) {
    binding.tvTitle.setTextColor(i)
  }

  fun setContent(contentId: String) {
    binding.tvContent.text = contentId
  }

  fun setEnsureButtonText(textId: Int) {
    setEnsureButtonText(context.resources.getString(textId))
  }
}
