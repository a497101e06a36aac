/*
 * Shows the user's addresses as a list inside CompleteInfoActivity, which it reaches through a
 * lazy cast of its host. initView sets up the RecyclerView and the add button, then calls the
 * host's refresh with this fragment. setData rebuilds the datas list from Addresse items. Each
 * entry is appended only when the host's dictionary lookup answers with its address type name.
 */
package com.valvolia.tuition.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.myriadcampuses.base.BaseFragment
import com.valvolia.base_utils.callback.dic.DicListCallback
import com.valvolia.base_utils.mvp.back.tuition.Addresse
import com.valvolia.base_utils.mvp.back.tuition.Value
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.tuition.R
import com.valvolia.tuition.activity.AddUserAddressInfoActivity
import com.valvolia.tuition.activity.CompleteInfoActivity
import com.valvolia.tuition.adapter.UserAddressListAdapter
import com.valvolia.tuition.bean.UserAddressInfoBean
import kotlinx.android.synthetic.main.fragment_user_address_info.*

class UserAddressInfoFragment : BaseFragment() {
    private val adapter by lazy { UserAddressListAdapter() }
    // Must only be hosted by CompleteInfoActivity; otherwise the first access throws
    // ClassCastException.
    private val parent: CompleteInfoActivity by lazy { (activity as CompleteInfoActivity) }
    val datas = ArrayList<UserAddressInfoBean>()

    companion object {
        fun create(): UserAddressInfoFragment {
            val bundle = Bundle();
            val fragment = UserAddressInfoFragment()
            fragment.arguments = bundle
            return fragment;
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_address_info;
    }

    override fun initView() {
        address_list.layoutManager = LinearLayoutManager(activity)
        address_list.adapter = adapter
        parent.refresh(this)
        btn_add.setOnClickListener {
            ActivityUtils.startActivity(AddUserAddressInfoActivity::class.java)
        }
    }

    // Null input leaves the current list untouched, and any element that is not an Addresse throws
    // ClassCastException on the cast.
    fun setData(data: List<Any>?) {
        data?.let {
            datas.clear()
            for (any in it) {
                val adr = any as Addresse
                // Resolve the address type name from the dictionary before adding the entry
                parent.getDicTypeInfo("AddressType", adr.addressType, object : DicListCallback {
                    override fun dicListBack(list: List<Value>) {
                        // An empty lookup result gives the fallback name "未知"; otherwise the name
                        // of the first returned value is used.
                        datas.add(
                                UserAddressInfoBean(
                                        if (list.size == 0) "未知" else list[0].name,
                                        adr.linkMan,
                                        adr.mobile,
                                        adr.postCode,
                                        adr.address
                                )
                        )
                        adapter.notifyDataSetChanged()
                    }
                })
            }
            // Hands datas to the adapter once all lookups are requested; entries that callbacks
            // append after this call are announced through notifyDataSetChanged.
            adapter.setNewData(datas);
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
