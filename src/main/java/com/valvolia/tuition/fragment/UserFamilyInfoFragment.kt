/*
 * Lists the user's family members in a RecyclerView inside CompleteInfoActivity and opens
 * AddUserFamilyInfoActivity when the add button is tapped. During initView the fragment hands
 * itself to the host activity's refresh. setData turns each Family record into a
 * UserFamilyInfoBean only after the activity's dictionary lookup resolves its relation code. Each
 * bean is stored in both datas and the adapter. The host must be a CompleteInfoActivity, because
 * the lazy cast runs on first use.
 */
package com.valvolia.tuition.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlador.myriadcampuses.base.BaseFragment
import com.valvolia.base_utils.callback.dic.DicListCallback
import com.valvolia.base_utils.mvp.back.tuition.Family
import com.valvolia.base_utils.mvp.back.tuition.Value
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.tuition.R
import com.valvolia.tuition.activity.AddUserFamilyInfoActivity
import com.valvolia.tuition.activity.CompleteInfoActivity
import com.valvolia.tuition.adapter.UserFamilyListAdapter
import com.valvolia.tuition.bean.UserFamilyInfoBean

import kotlinx.android.synthetic.main.fragment_user_family_info.*

class UserFamilyInfoFragment : BaseFragment(){
    override fun getLayoutId(): Int {
        return R.layout.fragment_user_family_info
    }

    // The adapter is attached before the host's refresh call, so data added through setData goes
    // into a list the RecyclerView already shows.
    override fun initView() {
        family_list.layoutManager= LinearLayoutManager(activity)
        family_list.adapter=adapter
        // First access to completeInfoActivity; a host of any other type throws ClassCastException
        // here.
        completeInfoActivity.refresh(this)
        btn_add.setOnClickListener(AddFamilyClickListener)

    }

    // A singleton listener that holds no reference to the fragment, so it starts the add screen
    // through ActivityUtils rather than through this fragment's context.
    internal object AddFamilyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ActivityUtils.startActivity(AddUserFamilyInfoActivity::class.java)
        }
    }


    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle; no values are read back from it.
         */
        fun newInstance(): UserFamilyInfoFragment {
            val args = Bundle()
            val fragment = UserFamilyInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Created on first access, which is the adapter assignment in initView.
    internal val adapter by lazy { UserFamilyListAdapter() }
    private val completeInfoActivity by lazy {
        activity as CompleteInfoActivity
    }
    // Mirrors the adapter's beans, but holds separate instances with the same values.
    internal val datas=ArrayList<UserFamilyInfoBean>()

    // A null list leaves the current entries untouched. A non-null list clears both stores, then
    // appends each entry when its lookup callback fires, so list order follows callback order. Any
    // element that is not a Family throws ClassCastException.
    fun setData(families:List<*>?){
        if (families!=null){
            datas.clear()
            // Empties the adapter so entries from an earlier call do not stay beside the new ones.
            adapter.setNewData(null)
            for(family in families){
                family as Family

                // Resolve the relation code to its dictionary name before adding the entry
                completeInfoActivity.getDicTypeInfo("RelationType",family.relation,object :DicListCallback{
                    // If the dictionary has no match for the relation code, the list is empty and
                    // the relation label falls back to the fixed placeholder string.
                    override fun dicListBack(list: MutableList<Value>) {
                        datas.add(
                            UserFamilyInfoBean(
                                if (list.size==0) "未知" else list[0].name,
                                family.name,
                                family.idcard,
                                family.phoneNum
                            )
                        )
                        adapter.addData(
                            UserFamilyInfoBean(
                                if (list.size==0) "未知" else list[0].name,
                                family.name,
                                family.idcard,
                                family.phoneNum
                            )
                        )
                    }
                })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
