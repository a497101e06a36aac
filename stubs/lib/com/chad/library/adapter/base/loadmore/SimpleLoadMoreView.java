// Stand-in for BaseRecyclerViewAdapterHelper 2.x SimpleLoadMoreView: the load-more row an adapter uses
// when the code sets none (layout brvah_load_more: a progress bar, a retry text and an end text).
package com.chad.library.adapter.base.loadmore;

import com.lanlador.myriadcampuses.R;

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.brvah_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.brvah_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.brvah_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.brvah_load_more_end;
    }
}
