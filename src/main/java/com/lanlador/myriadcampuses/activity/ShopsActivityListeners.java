/*
 * Holds the pieces ShopsActivity hands to its lazy delegates and widgets: factories for the
 * adapter, layout manager and request map, plus the pull-to-refresh, load-more and scroll
 * listeners and a main-thread handler. The scroll listener keeps the activity's loadMore flag true
 * only while the list is idle at its top. The handler reads that flag every RELOAD_MS and calls
 * reload. Pull-to-refresh calls reload directly, while load-more sends the same shared map with
 * the activity's current page. All state lives in ShopsActivity and is reached through its static
 * accessors.
 */
package com.lanlador.myriadcampuses.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.myriadcampuses.adapter.ShopStateAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/** The lazy values, listeners and reload handler of ShopsActivity. */
final class ShopsActivityListeners {
    /**
     * No instances; only the static reload is used.
     */
    private ShopsActivityListeners() {
    }

    /** Asks for the first page again, with the income total. */
    static void reload(ShopsActivity activity) {
        // The page counter and the map's "page" key are both reset to 1, because load-more later
        // sends whatever pageOf holds; other keys already in the shared map stay and go out with
        // this request.
        ShopsActivity.setPage(activity, 1);
        ShopsActivity.mapOf(activity).put("page", 1);
        ShopsActivity.presenterOf(activity).getShopsInfo(ShopsActivity.mapOf(activity));
        // Sent right after the page request; neither call waits for the other.
        ShopsActivity.presenterOf(activity).getShopsCount();
    }
}

final class AdapterFactory implements Function0<ShopStateAdapter> {
    /**
     * One shared instance is enough because the factory keeps no state; each invoke still yields a
     * fresh adapter.
     */
    static final AdapterFactory INSTANCE = new AdapterFactory();

    @Override
    public ShopStateAdapter invoke() {
        return new ShopStateAdapter();
    }
}

final class LayoutManagerFactory implements Function0<LinearLayoutManager> {
    private final ShopsActivity activity;

    LayoutManagerFactory(ShopsActivity activity) {
        this.activity = activity;
    }

    @Override
    public LinearLayoutManager invoke() {
        // Built on the activity passed in, so each factory serves that one screen.
        return new LinearLayoutManager(activity);
    }
}

final class MapFactory implements Function0<HashMap<String, Object>> {
    static final MapFactory INSTANCE = new MapFactory();

    @Override
    public HashMap<String, Object> invoke() {
        // A new empty map per invoke; reload and load-more then put "page" into the one map the
        // activity keeps.
        return new HashMap<>();
    }
}

/**
 * Message 0 reloads the first page and the total, and again every RELOAD_MS while the list rests
 * at its top (loadMore); message 1 stops the reloading while the screen is not shown.
 */
final class PageHandler extends Handler {
    /**
     * 30 000 ms, so while the list sits at its top a reload goes out every 30 seconds.
     */
    static final long RELOAD_MS = 30_000L;
    /**
     * Weak, so a queued delayed message does not keep a finished activity alive; get() then
     * returns null and the loop ends.
     */
    private final WeakReference<ShopsActivity> activity;

    PageHandler(ShopsActivity activity) {
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Clears any queued message 0 first, so at most one timer chain runs; for message 1 this
        // is the whole effect, since it returns below without posting again.
        removeMessages(0);
        ShopsActivity shops = activity.get();
        if (msg.what != 0 || shops == null) {
            return;
        }
        // Example: with the list scrolled down, loadMore is false, so the tick skips the reload
        // but still reposts; reloading resumes within 30 s of the list returning to its top.
        if (ShopsActivity.isLoadMore(shops)) {
            ShopsActivityListeners.reload(shops);
        }
        sendEmptyMessageDelayed(0, RELOAD_MS);
    }
}

final class RefreshListener implements OnRefreshListener {
    private final ShopsActivity activity;

    RefreshListener(ShopsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ShopsActivityListeners.reload(activity);
    }
}

final class ShopsLoadMoreListener implements OnLoadMoreListener {
    private final ShopsActivity activity;

    ShopsLoadMoreListener(ShopsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Puts the activity's current page into the shared map, replacing the 1 that reload set.
        ShopsActivity.mapOf(activity).put("page", ShopsActivity.pageOf(activity));
        ShopsActivity.presenterOf(activity).getShopsInfo(ShopsActivity.mapOf(activity));
    }
}

/** The timed reload runs only while the list is idle at its top, so pages read below stay. */
final class ScrollListener extends RecyclerView.OnScrollListener {
    private final ShopsActivity activity;

    ScrollListener(ShopsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // canScrollVertically(-1) is false only when the list cannot move further up, that is, at
        // its top; any dragging or settling state sets the flag false.
        ShopsActivity.setLoadMore(activity, newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1));
    }
}
