/*
 * Holds what MainActivity builds lazily and the callbacks it registers. The providers return a new
 * view, layout manager, adapter or map on each invoke. Providers that need a Context keep the
 * activity, and those that need none are shared through INSTANCE. The listeners handle refresh,
 * paging, tool clicks, the drawer and the update dialogs. They reach the activity's page counter,
 * query map and presenter only through MainActivity's static accessors, and each request goes
 * through that presenter.
 */
package com.lanlador.myriadcampuses.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.adapter.HistoryStateAdapter;
import com.lanlador.myriadcampuses.adapter.NewStateAdapter;
import com.lanlador.myriadcampuses.adapter.UseTimeAdapter;
import com.lanlador.myriadcampuses.adapter.UtilAdapter;
import com.lanlador.myriadcampuses.bean.UtilBean;
import com.lanlador.myriadcampuses.mvp.bean.request.UpdateReq;
import com.lanlador.myriadcampuses.mvp.bean.response.AppInfo;
import com.lanlador.myriadcampuses.util.ActivityUtils;
import com.lanlador.myriadcampuses.util.AppVersionHelper;
import com.lanlador.myriadcampuses.view.CustomerDialog;
import com.lanlador.myriadcampuses.view.CustomerDialog2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvolia.base_utils.utils.RouterUtils;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/** The lazy values and listeners of MainActivity (the older home screen). */
final class MainActivityListeners {
    /**
     * Private so the class is never instantiated; only its static header helper is used.
     */
    private MainActivityListeners() {
    }

    /** A list header: one line of text. */
    static TextView header(MainActivity activity, int text) {
        // text is a string resource id, which setText resolves to the text for the current locale.
        TextView view = new TextView(activity);
        view.setText(text);
        return view;
    }
}

/**
 * Each invoke makes a new RecyclerView, so one view exists only as long as the caller keeps the
 * first result.
 */
final class TopViewProvider implements Function0<RecyclerView> {
    private final MainActivity activity;

    TopViewProvider(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView invoke() {
        return new RecyclerView(activity);
    }
}

final class NewStateListProvider implements Function0<RecyclerView> {
    private final MainActivity activity;

    NewStateListProvider(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView invoke() {
        return new RecyclerView(activity);
    }
}

/** The tool row: its items share the screen's width. */
final class LayoutManagerProvider implements Function0<LinearLayoutManager> {
    private final MainActivity activity;

    LayoutManagerProvider(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public LinearLayoutManager invoke() {
        // The false keeps items in start-to-end order instead of reversing them.
        return new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
    }
}

final class LayoutManagerVerticalProvider implements Function0<LinearLayoutManager> {
    private final MainActivity activity;

    LayoutManagerVerticalProvider(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public LinearLayoutManager invoke() {
        // Default orientation is vertical. A new manager comes back on every call, and a
        // LayoutManager may serve only one RecyclerView at a time, so each list needs its own.
        return new LinearLayoutManager(activity);
    }
}

final class ManagerVerticalProvider implements Function0<LinearLayoutManager> {
    private final MainActivity activity;

    ManagerVerticalProvider(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public LinearLayoutManager invoke() {
        return new LinearLayoutManager(activity);
    }
}

final class UseLayoutProvider implements Function0<LinearLayoutManager> {
    private final MainActivity activity;

    UseLayoutProvider(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public LinearLayoutManager invoke() {
        return new LinearLayoutManager(activity);
    }
}

final class ItemStateProvider implements Function0<View> {
    private final MainActivity activity;

    ItemStateProvider(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public View invoke() {
        return MainActivityListeners.header(activity, R.string.str_new_state);
    }
}

final class HistoryStateProvider implements Function0<View> {
    private final MainActivity activity;

    HistoryStateProvider(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public View invoke() {
        return MainActivityListeners.header(activity, R.string.str_eat_record);
    }
}

final class UtilAdapterProvider implements Function0<UtilAdapter> {
    /**
     * The provider holds no state, so one shared instance serves every caller.
     */
    static final UtilAdapterProvider INSTANCE = new UtilAdapterProvider();

    @Override
    public UtilAdapter invoke() {
        return new UtilAdapter();
    }
}

final class NewStateAdapterProvider implements Function0<NewStateAdapter> {
    static final NewStateAdapterProvider INSTANCE = new NewStateAdapterProvider();

    @Override
    public NewStateAdapter invoke() {
        return new NewStateAdapter();
    }
}

final class HistoryStateAdapterProvider implements Function0<HistoryStateAdapter> {
    static final HistoryStateAdapterProvider INSTANCE = new HistoryStateAdapterProvider();

    @Override
    public HistoryStateAdapter invoke() {
        return new HistoryStateAdapter();
    }
}

/** The meal times are shown, not chosen here. */
final class UseAdapterProvider implements Function0<UseTimeAdapter> {
    static final UseAdapterProvider INSTANCE = new UseAdapterProvider();

    @Override
    public UseTimeAdapter invoke() {
        return new UseTimeAdapter(false);
    }
}

/**
 * Each invoke yields a new empty map, so this provider and Map2Provider never hand out the same
 * map.
 */
final class MapProvider implements Function0<HashMap<String, Object>> {
    static final MapProvider INSTANCE = new MapProvider();

    @Override
    public HashMap<String, Object> invoke() {
        return new HashMap<>();
    }
}

final class Map2Provider implements Function0<HashMap<String, Object>> {
    static final Map2Provider INSTANCE = new Map2Provider();

    @Override
    public HashMap<String, Object> invoke() {
        return new HashMap<>();
    }
}

/** Loads the screen again from the first page: news, meal history, meal times, rule name, update. */
final class HomeRefreshListener implements OnRefreshListener {
    private final MainActivity activity;

    HomeRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to the first page: the counter and the map's "page" entry both become 1 before any
        // request reads the map.
        MainActivity.setPageOf(activity, 1);
        MainActivity.getMapOf(activity).put("page", 1);
        // News and history receive the same map, so both go out with page 1.
        MainActivity.getPresenterOf(activity).getNewState(MainActivity.getMapOf(activity));
        MainActivity.getPresenterOf(activity).getHistoryState(MainActivity.getMapOf(activity));
        MainActivity.getPresenterOf(activity).getEatTime();
        MainActivity.getPresenterOf(activity).getRuleName();
        // Every refresh repeats the update check with the installed version name.
        MainActivity.getPresenterOf(activity).checkUpdateStatus(new UpdateReq(0, AppVersionHelper.getVersionName(activity)));
    }
}

/** The next page of the meal history. */
final class HomeLoadMoreListener implements OnLoadMoreListener {
    private final MainActivity activity;

    HomeLoadMoreListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is read here, not advanced, so the request carries whatever value getPageOf
        // holds at that moment. Only the history is paged; news is not reloaded.
        MainActivity.getMapOf(activity).put("page", MainActivity.getPageOf(activity));
        MainActivity.getPresenterOf(activity).getHistoryState(MainActivity.getMapOf(activity));
    }
}

/** Opens the screen of the tool clicked, by its name (the meal request entry is not always there). */
final class UtilItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final MainActivity activity;

    UtilItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are matched by their shown name, so a renamed entry must change here too, and a
        // name with no branch does nothing. Each item must be a UtilBean, or the cast throws.
        String info = ((UtilBean) adapter.getItem(position)).getInfo();
        if ("扫一扫".equals(info)) {
            // The scanner opens by router path, the other tools by activity class.
            RouterUtils.navigate("/base/ScanCodeLiteActivity");
        } else if ("付款".equals(info)) {
            ActivityUtils.startActivity(CodePayActivity.class);
        } else if ("餐券".equals(info)) {
            ActivityUtils.startActivity(TicketActivity.class);
        } else if ("用餐申请".equals(info)) {
            ActivityUtils.startActivity(EatRequestActivity.class);
        } else if ("充值".equals(info)) {
            ActivityUtils.startActivity(RechargeActivity.class);
        }
    }
}

/** The content follows the drawer as it slides open. */
final class MainDrawerListener extends DrawerLayout.SimpleDrawerListener {
    private final MainActivity activity;

    MainDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Moves the drawer layout's first child by the drawer's width times slideOffset, which runs
     * from 0 closed to 1 open. For a 300 px drawer, half open moves it 150 px and fully open moves
     * it 300 px. The layout is looked up again on every slide event.
     */
    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).getChildAt(0).setTranslationX(drawerView.getWidth() * slideOffset);
    }
}

/** "更新" downloads the offered version; "取消" leaves it. */
final class UpdateDialogListener implements CustomerDialog.OnClickListener {
    /**
     * The offered version, passed unchanged to startDownload.
     */
    private final AppInfo info;
    private final MainActivity activity;

    UpdateDialogListener(AppInfo info, MainActivity activity) {
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void onYesClick(View view) {
        MainActivity.startDownload(activity, info);
    }

    @Override
    public void onNoClick(View view) {
    }
}

/** A forced update: its only button downloads the version. */
final class ForceUpdateDialogListener implements CustomerDialog2.OnClickListener {
    private final AppInfo info;
    private final MainActivity activity;

    ForceUpdateDialogListener(AppInfo info, MainActivity activity) {
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void onYesClick(@NonNull View view) {
        // This starts the same download as the optional dialog; only onYesClick is implemented, so
        // this dialog offers no decline callback.
        MainActivity.startDownload(activity, info);
    }
}
