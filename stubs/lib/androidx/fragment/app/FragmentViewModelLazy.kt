// Stand-in for androidx.fragment:fragment-ktx (not served): Fragment.viewModels(), a view model kept
// in the fragment's own store, made by the fragment's default factory on first use.
package androidx.fragment.app

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

@MainThread
inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory })
