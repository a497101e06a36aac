/*
 * Collects feedback: a type chosen from a dictionary the presenter loads, a description limited to
 * size characters, an optional contact and optional pictures. A "bussId" extra switches the title
 * and sets feedbackId so the submission continues an existing feedback. One shared bean gathers
 * values from initView, the type picker and the submit click. On submit, validation runs first.
 * Pictures, if any, are uploaded before submitSuggest, with their FileInfo list stored as JSON in
 * bean.picture. submitBack thanks the user and closes the screen, while CountTextWatcher reads
 * size to show the live count.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.contract.view.BussBackView
import com.lanlador.myriadcampuses.databinding.ActivityBussBackBinding
import com.lanlador.myriadcampuses.mvp.bean.request.PostBussBackBean
import com.lanlador.myriadcampuses.mvp.presenter.BussBackPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.isEmptyText
import com.valvolia.base_utils.adapter.PicFileAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.callback.file.FileUrlCallback
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack
import com.valvolia.base_utils.mvp.back.epidemic.Dict
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.getStringRes

class BussBackActivity : BaseMvpActivity<BussBackView, BussBackPresenter>(), BussBackView, View.OnClickListener {

    // Inflates the view binding reflectively and sets its root as the content view
    private val binding by lazy {
        val inflated = ActivityBussBackBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityBussBackBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * Mutated across steps: feedbackId in initView, feedbackType in the picker callback, and
     * content and contact on every submit press. Values persist across failed validations.
     */
    private val bean = PostBussBackBean()

    /**
     * Null when there are no extras or the key is absent.
     */
    private val id by lazy {
        intent?.extras?.getString("bussId")
    }

    /**
     * Stays null until bussTypeBack delivers it, so the picker shows an empty list before then.
     */
    private var dictList: List<Dict>? = null

    private var adapter: PicFileAdapter? = null

    /**
     * Public because CountTextWatcher reads it. Both the counter and the submit check use this one
     * limit.
     */
    val size = 300

    override fun initLayout(): Int {
        return R.layout.activity_buss_back
    }

    /**
     * A null back keeps whatever list was loaded before.
     */
    override fun bussTypeBack(back: BackWayInfoBack?) {
        back?.let {
            dictList = it.dictList
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        bindToolBar(
            this,
            binding.include2.ivBack,
            binding.include2.txtTitle,
            getString(R.string.str_feed_back),
            binding.include2.statusBarView
        )
        if (!isEmptyText(id)) {
            binding.include2.txtTitle.text = getString(R.string.str_continue_buss_back)
            // Marks the submission as a continuation of the feedback with this id.
            bean.feedbackId = id
        }
        binding.include2.txtRight.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary2))
        // The result arrives asynchronously through bussTypeBack.
        mPresenter.loadBussType()
        // The adapter is kept so getImgs can read the chosen pictures at submit time.
        adapter = initUploadList(this, binding.picFileList, null)
        binding.editBuss.addTextChangedListener(CountTextWatcher(binding,this))
        binding.txtBussType.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v) {
            binding.txtBussType -> {
                // Labels are added in dictList order, so the picker's option index maps back to
                // the dictList entry at the same index.
                val list = mutableListOf<String>()
                dictList?.let {
                    for (dict in it) {
                        list.add(dict.label)
                    }
                }
                PickerUtils.showOptionListWithTitle(this, getStringRes(R.string.str_buss_back_type),R.color.colorPrimary,list,object :PickerUtils.OptionCallback() {
                    override fun onOptionSelected(option: Int, value: String?) {
                        // Example: picking the second label stores dictList[1].value, while the
                        // label text is shown on the field.
                        bean.feedbackType = dictList?.get(option)?.value!!
                        binding.txtBussType.text = value
                    }
                })
            }
            binding.btnSubmit -> {
                val discription = binding.editBuss.text.toString()
                val contact = binding.editContact.text.toString()
                bean.feedbackContent = discription
                bean.contactWay = contact
                // Checks run in order: empty description, over size characters (exactly 300
                // passes), then no type chosen. The first failure shows its message and nothing is
                // sent.
                when {
                    isEmptyText(discription) -> {
                        showMsg(getString(R.string.str_p_input_u_suggest))
                    }
                    discription.length > size -> {
                        showMsg(getString(R.string.str_not_up) + size + getString(R.string.str_one_char))
                    }
                    isEmptyText(bean.feedbackType) -> {
                        showMsg(getStringRes(R.string.str_p_select_buss_back_type))
                    }
                    else -> {
                        // A null or empty picture list submits at once. Otherwise submission waits
                        // for the upload callback so bean.picture holds the returned file info.
                        val files = getImgs(adapter)
                        files?.let {
                            if (it.isNotEmpty()) {
                                uploadFiles(it,"4",object :FileUrlCallback{
                                    override fun fileUrlBack(urls: MutableList<FileInfo>) {
                                        bean.picture = JsonUtils.toJson(urls)
                                        mPresenter.submitSuggest(bean)
                                    }

                                })
                            } else {
                                mPresenter.submitSuggest(bean)
                            }
                        }?:kotlin.run {
                            mPresenter.submitSuggest(bean)
                        }

                    }
                }

            }
        }
    }

    /**
     * Called after the presenter reports a successful submit.
     */
    override fun submitBack() {
        showMsg(getString(R.string.str_submit_success_thanks))
        ActivityNavigator.finishActivity(this)
    }

    override fun getPresenter(): BussBackPresenter {
        return BussBackPresenter()
    }

}
