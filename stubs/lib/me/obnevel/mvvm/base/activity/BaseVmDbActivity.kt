// Stand-in for the MVVM base library's data-binding activity (me.obnevel.mvvm, not served):
// creates the view model named by the first type argument, inflates layoutId() through data binding,
// and shows/hides loading when the view model asks.
package me.obnevel.mvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import me.obnevel.mvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    /** Observers on the view model's LiveData. */
    abstract fun createObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        mDatabind.lifecycleOwner = this
        mViewModel = createViewModel()
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(vmClass(javaClass) as Class<VM>)
    }

    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observe(this, Observer { showLoading(it) })
        mViewModel.loadingChange.dismissDialog.observe(this, Observer { dismissLoading() })
    }

    companion object {
        /** The first type argument (the view model class) found up the class chain. */
        internal fun vmClass(start: Class<*>): Class<*> {
            var c: Class<*>? = start
            while (c != null) {
                val t = c.genericSuperclass
                if (t is ParameterizedType) {
                    val arg = t.actualTypeArguments[0]
                    if (arg is Class<*> && BaseViewModel::class.java.isAssignableFrom(arg)) return arg
                }
                c = c.superclass
            }
            throw IllegalStateException("no view model type argument on ${start.name}")
        }
    }
}
