package com.valvolia.universities_through.activity.tuition;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Load-more of the tuition list: the sample list has no further page, so nothing is loaded. */
final class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    static final LoadMoreListener INSTANCE = new LoadMoreListener();

    private LoadMoreListener() {
    }

    @Override
    public void onLoadMoreRequested() {
    }
}
