/*
 * Test screen reached through its ARouter path. It shows a fixed list of DataInfo records in a
 * RecyclerView, with a summary count and total taken from the adapter.
 */
package com.valvolia.entrepreneurship.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.entrepreneurship.DataInfo
import com.valvolia.entrepreneurship.R
import com.valvolia.entrepreneurship.adapter.TestListAdapter
import com.valvolia.entrepreneurship.databinding.ActivityTestMainBinding

@Route(path = "/test/TestMainActivity")
class TestMainActivity : AppCompatActivity() {
    /**
     * Eleven hard-coded records make up the whole data set shown on this page.
     */
    private val list = listOf(
        DataInfo("2021年06月","15","周二",2240.0),
        DataInfo("2021年05月","14","周五",2240.0),
        DataInfo("2021年04月","15","周四",2240.0),
        DataInfo("2021年03月","15","周一",2240.0),
        DataInfo("2020年12月","15","周二",2400.0),
        DataInfo("2020年11月","13","周五",2400.0),
        DataInfo("2020年10月","15","周四",2400.0),
        DataInfo("2020年09月","15","周二",2400.0),
        DataInfo("2020年07月","15","周三",2400.0),
        DataInfo("2020年06月","15","周一",2400.0),
        DataInfo("2020年05月","15","周五",2400.0),
    )
    private val adapter by lazy {
        TestListAdapter()
    }

    /**
     * The first access inflates the binding and calls setContentView with its root. The binding
     * use in onCreate therefore replaces the layout set just before it.
     */
    private val binding by lazy {
        ActivityTestMainBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_main)
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        adapter.setNewData(list)
        // Both summary texts read from the adapter after setNewData, so they match the data just
        // loaded.
        binding.txtCount.text = "当页汇总笔数:"+ adapter.itemCount
        binding.txtTotal.text = "收:"+ adapter.getTotal()
    }
}
