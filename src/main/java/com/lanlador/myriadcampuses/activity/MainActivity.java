/*
 * Drives the home screen: it checks for a stored token, then builds a side drawer of navigation
 * entries, a row of tool tiles and one scrolling list whose header views stack the tile row, a
 * list of new states and a history header above paged history rows. The presenter answers through
 * the MainView callbacks, and these fill the lists. History arrives page by page, and the page
 * counter moves on only when a response reports another page. Updates take two steps:
 * checkUpdateStatusBack records whether the update is forced, then updateBack shows an optional or
 * a mandatory dialog that can start a package download. A new avatar goes from the picker result
 * to an upload, then a change request, then a preference save and both avatar views.
 */
package com.lanlador.myriadcampuses.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.adapter.HistoryStateAdapter;
import com.lanlador.myriadcampuses.adapter.NewStateAdapter;
import com.lanlador.myriadcampuses.adapter.UseTimeAdapter;
import com.lanlador.myriadcampuses.adapter.UtilAdapter;
import com.lanlador.myriadcampuses.base.BaseMvpActivity;
import com.lanlador.myriadcampuses.base.Main2Activity;
import com.lanlador.myriadcampuses.bean.UtilBean;
import com.lanlador.myriadcampuses.core.presenter.MainPresenter;
import com.lanlador.myriadcampuses.core.view.MainView;
import com.lanlador.myriadcampuses.mvp.bean.response.AppInfo;
import com.lanlador.myriadcampuses.mvp.bean.response.FileInfo;
import com.lanlador.myriadcampuses.mvp.bean.response.HistoryStateBack;
import com.lanlador.myriadcampuses.mvp.bean.response.NewStateBack;
import com.lanlador.myriadcampuses.mvp.bean.response.UpdateBack;
import com.lanlador.myriadcampuses.mvp.bean.response.UseTime;
import com.lanlador.myriadcampuses.util.ActivityUtils;
import com.lanlador.myriadcampuses.util.AppUtils;
import com.lanlador.myriadcampuses.util.ExtensionsKt;
import com.lanlador.myriadcampuses.util.UserSession;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.azhon.appupdate.manager.DownloadManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.valvolia.base_utils.utils.SharedPreference;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Acts both as the view that the presenter calls back and as the single click listener for the
 * drawer entries and avatar images.
 */
public final class MainActivity extends BaseMvpActivity<MainView, MainPresenter>
		implements View.OnClickListener,
		MainView {
	/**
	 * Holds 18 property references, filled in the static block; the preference delegates pass
	 * entries 14 to 17 to SharedPreference, so entry order must match the getters that use them.
	 */
	static final KProperty[] properties;
	/**
	 * Each lazy field creates its view, layout manager, adapter or map on first access and returns
	 * that same object afterwards, so every call to a getter shares one instance.
	 */
	private final Lazy topView$delegate = LazyKt.lazy(new TopViewProvider(this));
	private final Lazy layoutManager$delegate = LazyKt.lazy(new LayoutManagerProvider(this));
	private final Lazy utilAdapter$delegate = LazyKt.lazy(UtilAdapterProvider.INSTANCE);
	/**
	 * Backing list for the tool tiles, refilled on each resume and handed to the util adapter.
	 */
	private final List<UtilBean> utilBeans = new ArrayList<>();
	private final Lazy adapter$delegate = LazyKt.lazy(NewStateAdapterProvider.INSTANCE);
	private final Lazy newStateList$delegate = LazyKt.lazy(new NewStateListProvider(this));
	private final Lazy layoutManagerVertical$delegate = LazyKt.lazy(new LayoutManagerVerticalProvider(this));
	private final Lazy itemState$delegate = LazyKt.lazy(new ItemStateProvider(this));
	private final Lazy historyState$delegate = LazyKt.lazy(new HistoryStateProvider(this));
	private final Lazy managerVertical$delegate = LazyKt.lazy(new ManagerVerticalProvider(this));
	private final Lazy historyStateAdapter$delegate = LazyKt.lazy(HistoryStateAdapterProvider.INSTANCE);
	private final Lazy map$delegate = LazyKt.lazy(MapProvider.INSTANCE);
	private final Lazy map2$delegate = LazyKt.lazy(Map2Provider.INSTANCE);
	/**
	 * History page to request next; starts at 1, and historyStateBack treats 1 as "replace the
	 * list" and any other value as "append".
	 */
	private int page = 1;
	// 1 = optional update, 2 = forced update
	private int updateType;
	/**
	 * Time in milliseconds of the last back press that showed the exit hint; 0 until the first
	 * one.
	 */
	private long lastBackTime;
	/**
	 * Holds the last non-null name from ruleNameBack, and stays empty until one arrives.
	 */
	private String ruleName = "";
	/**
	 * Path returned by the latest avatar upload, kept so changeHeadPicBack can save and show it
	 * once the change succeeds.
	 */
	private String headPicPath = "";
	/**
	 * These four fields are bound to preference keys, with an empty string as the default, so an
	 * unset key reads as "".
	 */
	private final SharedPreference picUrlPref =
			new SharedPreference<>("picUrl", "");
	private final SharedPreference namePref = new SharedPreference<>("name", "");
	private final SharedPreference typePref = new SharedPreference<>("type", "");
	private final SharedPreference tokenPref = new SharedPreference<>("token", "");
	private final Lazy useLayout$delegate = LazyKt.lazy(new UseLayoutProvider(this));
	private final Lazy useAdapter$delegate = LazyKt.lazy(UseAdapterProvider.INSTANCE);

	private final RecyclerView getTopView2() {
		return (RecyclerView) this.topView$delegate.getValue();
	}

	private final LinearLayoutManager getLayoutManager2() {
		return (LinearLayoutManager) this.layoutManager$delegate.getValue();
	}

	private final UtilAdapter getUtilAdapter2() {
		return (UtilAdapter) this.utilAdapter$delegate.getValue();
	}

	private final NewStateAdapter getAdapter() {
		return (NewStateAdapter) this.adapter$delegate.getValue();
	}

	private final RecyclerView getNewStateList2() {
		return (RecyclerView) this.newStateList$delegate.getValue();
	}

	private final LinearLayoutManager getLayoutManagerVertical2() {
		return (LinearLayoutManager) this.layoutManagerVertical$delegate.getValue();
	}

	private final View getItemState2() {
		return (View) this.itemState$delegate.getValue();
	}

	private final View getHistoryState2() {
		return (View) this.historyState$delegate.getValue();
	}

	private final LinearLayoutManager getManagerVertical2() {
		return (LinearLayoutManager) this.managerVertical$delegate.getValue();
	}

	private final HistoryStateAdapter getHistoryStateAdapter2() {
		return (HistoryStateAdapter) this.historyStateAdapter$delegate.getValue();
	}

	private final HashMap<String, Object> getMap() {
		return (HashMap) this.map$delegate.getValue();
	}

	private final HashMap<String, Object> getMap2() {
		return (HashMap) this.map2$delegate.getValue();
	}

	/**
	 * The getters and the setter pass properties[14] to [17] (picUrl, name, type, token) so each
	 * delegate knows which property it serves.
	 */
	private final String getPicUrl2() {
		return (String) this.picUrlPref.getValue(this, properties[14]);
	}

	private final void setPicUrl2(String value) {
		this.picUrlPref.setValue(this, properties[14], value);
	}

	private final String getName2() {
		return (String) this.namePref.getValue(this, properties[15]);
	}

	private final String getType2() {
		return (String) this.typePref.getValue(this, properties[16]);
	}

	private final String getToken() {
		return (String) this.tokenPref.getValue(this, properties[17]);
	}

	private final LinearLayoutManager getUseLayout2() {
		return (LinearLayoutManager) this.useLayout$delegate.getValue();
	}

	private final UseTimeAdapter getUseAdapter2() {
		return (UseTimeAdapter) this.useAdapter$delegate.getValue();
	}

	@Override
	public int initLayout() {
		return R.layout.activity_main;
	}

	/**
	 * When no token is stored, login opens and finish() is called, but finish() does not return
	 * from this method, so the rest of the setup still runs on this instance.
	 */
	@Override
	public void initView() {
		if (ExtensionsKt.isEmpty(this.getToken())) {
			ActivityUtils.startActivity(LoginActivity.class);
			this.finish();
		}

		((ImageView) this.findViewById(R.id.iv_back)).setImageResource(R.mipmap.base_pic_head);
		// The default head image is set first, so a blank stored URL leaves the placeholder; a
		// stored URL loads into both the drawer avatar and the header avatar.
		if (!ExtensionsKt.isEmpty(this.getPicUrl2())) {
			String picUrl = this.getPicUrl2();
			ImageView imageView = (ImageView) this.findViewById(R.id.iv_back);
			ExtensionsKt.loadImageInto(this, picUrl, imageView);
			picUrl = this.getPicUrl2();
			imageView = (ImageView) this.findViewById(R.id.img_head);
			ExtensionsKt.loadImageInto(this, picUrl, imageView);
		}

		// The map receives a boxed copy of page as it is now, so later changes to the field do not
		// update this entry by themselves; each page holds 5 rows.
		this.getMap().put("page", this.page);
		this.getMap().put("pageSize", 5);
		// map2 is the request body for getUpdateInfo in checkUpdateStatusBack, and it marks the
		// client type as android.
		this.getMap2().put("api_token", "YOUR_API_TOKEN");
		this.getMap2().put("type", "android");
		TextView titleView = (TextView) this.findViewById(R.id.txt_title);
		titleView.setText(this.getResources().getString(R.string.app_name));
		this.setupLists();
		this.bindClickListeners();
	}

	/**
	 * Wires four lists: use times, the tool row, new states and history, which is the outer list;
	 * the other two lists become header views inside the history adapter.
	 */
	private final void setupLists() {
		RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.use_time_list);
		recyclerView.setLayoutManager(this.getUseLayout2());
		recyclerView = (RecyclerView) this.findViewById(R.id.use_time_list);
		recyclerView.setAdapter(this.getUseAdapter2());
		this.getTopView2().setLayoutManager(this.getLayoutManager2());
		this.getTopView2().setAdapter(this.getUtilAdapter2());
		this.getNewStateList2().setLayoutManager(this.getLayoutManagerVertical2());
		this.getNewStateList2().setAdapter(this.getAdapter());
		// itemState is a header of the new-state list itself, so it sits above the new-state rows.
		this.getAdapter().addHeaderView(this.getItemState2());
		recyclerView = (RecyclerView) this.findViewById(R.id.recycler);
		recyclerView.setLayoutManager(this.getManagerVertical2());
		recyclerView = (RecyclerView) this.findViewById(R.id.recycler);
		recyclerView.setAdapter(this.getHistoryStateAdapter2());
		// Headers appear in the order they are added: tool row first, then the new-state list,
		// then the history header, then the history rows.
		this.getHistoryStateAdapter2().addHeaderView(this.getTopView2());
		this.getHistoryStateAdapter2().addHeaderView(this.getNewStateList2());
		this.getHistoryStateAdapter2().addHeaderView(this.getHistoryState2());
		SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refresh);
		refreshLayout.setRefreshFooter(new ClassicsFooter(this));
		refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refresh);
		refreshLayout.setRefreshHeader(new MaterialHeader(this));
		refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refresh);
		// Load more stays off until historyStateBack sees a response that reports a next page.
		refreshLayout.setEnableLoadMore(false);
		refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refresh);
		refreshLayout.setEnableRefresh(true);
		((SmartRefreshLayout) this.findViewById(R.id.refresh)).autoRefresh();
		((SmartRefreshLayout) this.findViewById(R.id.refresh)).setOnRefreshListener((
				new HomeRefreshListener(this)));
		((SmartRefreshLayout) this.findViewById(R.id.refresh)).setOnLoadMoreListener((
				new HomeLoadMoreListener(this)));
	}

	/**
	 * Every drawer entry and avatar image uses this activity as its listener, so onClick must tell
	 * them apart by view identity.
	 */
	private final void bindClickListeners() {
		((ImageView) this.findViewById(R.id.img_head)).setOnClickListener(this);
		((ImageView) this.findViewById(R.id.iv_back)).setOnClickListener(this);
		((TextView) this.findViewById(R.id.ll_bank_card)).setOnClickListener(this);
		((TextView) this.findViewById(R.id.ll_order)).setOnClickListener(this);
		((TextView) this.findViewById(R.id.ll_wallet)).setOnClickListener(this);
		((TextView) this.findViewById(R.id.ll_shops)).setOnClickListener(this);
		((TextView) this.findViewById(R.id.ll_bind)).setOnClickListener(this);
		((TextView) this.findViewById(R.id.btn_logout)).setOnClickListener(this);
		((TextView) this.findViewById(R.id.txt_set)).setOnClickListener(this);
		this.getUtilAdapter2().setOnItemClickListener(new UtilItemClickListener(this));
		((DrawerLayout) this.findViewById(R.id.drawer_layout)).addDrawerListener(new MainDrawerListener(this));
	}

	/**
	 * Shows the update dialog chosen by updateType; with 0 or any value other than 1 and 2,
	 * nothing is shown, so checkUpdateStatusBack must run first to set the type.
	 */
	@Override
	public void updateBack(AppInfo data) {
		// getVersion must hold a plain integer string, or parseInt throws NumberFormatException;
		// an offered version equal to or below the installed code shows nothing.
		if (data != null &&
				Integer.parseInt(data.getVersion()) > AppUtils.Companion.getVersionCode(this)) {
			String changelog;
			// A blank changelog is replaced by a default message, so both dialogs always have body
			// text.
			if (ExtensionsKt.isEmpty(data.getChangelog())) {
				data.setChangelog("有版本更新哟!");
			}

			Dialog dialog;
			switch(this.updateType) {
				case 1:
					changelog = data.getChangelog();
					if (changelog == null) {
						Intrinsics.throwNpe();
					}

					// Optional update: the dialog has cancel and update buttons, and the listener
					// receives the AppInfo so it can start the download.
					dialog = ExtensionsKt.createCustomerDialog(this, "有版本更新，确认更新?", changelog, "取消", "更新", new UpdateDialogListener(data, this), false);
					dialog.show();
					break;
				case 2:
					changelog = data.getChangelog();
					if (changelog == null) {
						Intrinsics.throwNpe();
					}

					// Forced update: the confirm dialog has only one button, "update now".
					dialog = ExtensionsKt.createConfirmDialog(this, "有版本更新啦!", changelog, "立即更新", new ForceUpdateDialogListener(data, this));
					dialog.show();
			}
		}

	}

	/**
	 * Null names are ignored, so the previous value, or "", is kept.
	 */
	@Override
	public void ruleNameBack(String ruleName) {
		if (ruleName != null) {
			this.ruleName = ruleName;
		}

	}

	/**
	 * The last step of the avatar flow: the uploaded path becomes the stored picUrl and is loaded
	 * into both avatar views, as initView does on the next launch.
	 */
	@Override
	public void changeHeadPicBack() {
		this.showMsg("上传成功!");
		this.setPicUrl2(this.headPicPath);
		String picPath = this.headPicPath;
		ImageView imageView = (ImageView) this.findViewById(R.id.iv_back);
		ExtensionsKt.loadImageInto(this, picPath, imageView);
		picPath = this.headPicPath;
		imageView = (ImageView) this.findViewById(R.id.img_head);
		ExtensionsKt.loadImageInto(this, picPath, imageView);
	}

	/**
	 * The refresh and load-more spinners stop first, so they stop even when data is null.
	 */
	@Override
	public void historyStateBack(HistoryStateBack data) {
		((SmartRefreshLayout) this.findViewById(R.id.refresh)).finishLoadMore();
		((SmartRefreshLayout) this.findViewById(R.id.refresh)).finishRefresh();
		if (data != null) {
			int old = this.page;
			// The rows go to the adapter as the content and time it shows: page 1 replaces its data.
			List<NewStateBack.NewStateBean> rows = new ArrayList<>();
			for (HistoryStateBack.HistoryStateBean row : data.getList()) {
				rows.add(new NewStateBack.NewStateBean(row.getContent(), row.getCreatedTime()));
			}
			// Example: page 1 with 5 rows replaces the list; if hasNextPage is true, page becomes
			// 2 and the next response appends its rows.
			if (old == 1) {
				this.getHistoryStateAdapter2().setNewData(rows);
			} else {
				this.getHistoryStateAdapter2().addData(rows);
			}
			// The two flags are checked one after the other; if both were set, the later
			// hasNextPage branch would turn load more back on.
			if (data.isLastPage()) {
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refresh);
				refreshLayout.setEnableLoadMore(false);
			}

			if (data.getHasNextPage()) {
				++this.page;
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refresh);
				refreshLayout.setEnableLoadMore(true);
			}
		}

	}

	/**
	 * New states always replace the whole list; there is no paging here.
	 */
	@Override
	public void newStateBack(NewStateBack data) {
		if (data != null) {
			this.getAdapter().setNewData(data.getList());
		}

	}

	/**
	 * Records the update type only for a newer version code, then fetches the details only when
	 * the session allows auto-update; updateBack shows the dialog later.
	 */
	@Override
	public void checkUpdateStatusBack(UpdateBack data) {
		if (data != null &&
				data.getAppVersionCode() > AppUtils.Companion.getVersionCode(this)) {
			this.updateType = data.isForce();
			if (UserSession.getInstance().isAutoUpdate()) {
				this.getMPresenter().getUpdateInfo(this.getMap2());
			}
		}

	}

	/**
	 * Only the first uploaded file is used, and an empty or null list is ignored.
	 */
	@Override
	public void uploadHeadBack(List<FileInfo> data) {
		if (data != null && data.size() > 0) {
			this.headPicPath = data.get(0).getPath();
			this.getMPresenter().changeHeadPic(data.get(0).getPath());
		}

	}

	/**
	 * Use-time rows replace the list on each response.
	 */
	@Override
	public void eatTimeBack(List<UseTime> data) {
		if (data != null) {
			this.getUseAdapter2().setNewData(data);
		}

	}

	/**
	 * Each message also stops both refresh spinners, so error messages from the presenter end a
	 * pending refresh too.
	 */
	@Override
	public void showMsg(String message) {
		super.showMsg(message);
		((SmartRefreshLayout) this.findViewById(R.id.refresh)).finishLoadMore();
		((SmartRefreshLayout) this.findViewById(R.id.refresh)).finishRefresh();
	}

	/**
	 * Creates a fresh presenter on each call.
	 */
	@Override
	public MainPresenter getPresenter() {
		return new MainPresenter();
	}

	/**
	 * Each branch compares v with a view looked up now; logout clears the "isFirst" preference
	 * key, opens login and finishes all activities.
	 */
	@Override
	public void onClick(View v) {
		if (Intrinsics.areEqual(v, (ImageView) this.findViewById(R.id.img_head))) {
			ActivityUtils.startActivity(Main2Activity.class);
		} else if (Intrinsics.areEqual(v, (ImageView) this.findViewById(R.id.iv_back))) {
			((DrawerLayout) this.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
		} else if (Intrinsics.areEqual(v, (TextView) this.findViewById(R.id.ll_bank_card))) {
			ActivityUtils.startActivity(MyBankCardActivity.class);
		} else if (Intrinsics.areEqual(v, (TextView) this.findViewById(R.id.ll_order))) {
			ActivityUtils.startActivity(OrdersActivity.class);
		} else if (Intrinsics.areEqual(v, (TextView) this.findViewById(R.id.ll_wallet))) {
			ActivityUtils.startActivity(MyWalletActivity.class);
		} else if (Intrinsics.areEqual(v, (TextView) this.findViewById(R.id.ll_shops))) {
			ActivityUtils.startActivity(ShopsActivity.class);
		} else if (Intrinsics.areEqual(v, (TextView) this.findViewById(R.id.ll_bind))) {
			ActivityUtils.startActivity(BindActivity.class);
		} else if (Intrinsics.areEqual(v, (TextView) this.findViewById(R.id.txt_set))) {
			ActivityUtils.startActivity(SettingActivity.class);
		} else if (Intrinsics.areEqual(v, (TextView) this.findViewById(R.id.btn_logout))) {
			SharedPreference.preference.removeKey("isFirst");
			ActivityUtils.startActivity(LoginActivity.class);
			ActivityUtils.finishAllActivities();
		}

		// Every click except the drawer-opening avatar also closes the drawer, so pages opened
		// from the drawer leave it shut on return.
		if (!Intrinsics.areEqual(v, (ImageView) this.findViewById(R.id.iv_back))) {
			((DrawerLayout) this.findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
		}

	}

	/**
	 * An open drawer takes the first back press; otherwise two presses within 2000 ms exit.
	 */
	@Override
	public void onBackPressed() {
		if (((DrawerLayout) this.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START)) {
			((DrawerLayout) this.findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
		} else {
			long now = System.currentTimeMillis();
			// Example: a press at 10000 ms shows the hint and stores 10000; a press at 11500 exits
			// (1500 < 2000), but one at 12500 shows the hint again.
			if (now - this.lastBackTime < 2000L) {
				super.onBackPressed();
				this.finish();
			} else {
				this.showMsg("再按一次退出");
				this.lastBackTime = now;
			}
		}
	}

	/**
	 * Handles only results with request code 188 and RESULT_OK; other results and empty selections
	 * upload nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled picker returns nothing.
		if (resultCode == Activity.RESULT_OK &&
				requestCode == 188) {
			List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
			if (selected != null &&
					selected.size() > 0) {
				List files = (new ArrayList());
				files.clear();

				for (LocalMedia local : selected) {
					String path;
					// Uses the compressed path first, then the cropped path, and the original path
					// only when neither applies.
					if (local.isCompressed()) {
						path = local.getCompressPath();
					} else if (local.isCut()) {
						path = local.getCutPath();
					} else {
						path = local.getPath();
					}

					files.add(new File(path));
				}

				// The upload answer arrives in uploadHeadBack, which goes on to the avatar change.
				this.getMPresenter().uploadHead(files);
			}
		}

	}

	/**
	 * Rebuilds the tool tiles each time the screen resumes, and refreshes again when the session
	 * asks for it.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Clearing first keeps repeated resumes from adding the tiles twice.
		this.utilBeans.clear();
		this.utilBeans.add(new UtilBean(Integer.valueOf(R.mipmap.ic_scan), "扫一扫"));
		this.utilBeans.add(new UtilBean(Integer.valueOf(R.mipmap.ic_pay), "付款"));
		this.utilBeans.add(new UtilBean(Integer.valueOf(R.mipmap.ic_ticket), "餐券"));
		this.utilBeans.add(new UtilBean(Integer.valueOf(R.mipmap.ic_request_eat), "用餐申请"));
		this.utilBeans.add(new UtilBean(Integer.valueOf(R.mipmap.ic_top_up), "充值"));
		// Index 3 is the meal-request tile; it stays only when the stored type contains "3", so
		// type "1,3" shows five tiles and "2" shows four.
		if (!StringsKt.contains(this.getType2(), "3", false)) {
			this.utilBeans.remove(3);
		}

		this.getUtilAdapter2().setNewData(this.utilBeans);
		if (UserSession.getInstance().needRefresh()) {
			((SmartRefreshLayout) this.findViewById(R.id.refresh)).autoRefresh();
		}

	}

	/**
	 * These static accessors let other classes, given this activity, read or change its private
	 * page, presenter, request map, name, rule name and type.
	 */
	public static final int getPageOf(MainActivity activity) {
		return activity.page;
	}

	public static final void setPageOf(MainActivity activity, int value) {
		activity.page = value;
	}

	public static final MainPresenter getPresenterOf(MainActivity activity) {
		return activity.getMPresenter();
	}

	public static final HashMap getMapOf(MainActivity activity) {
		return activity.getMap();
	}

	public static final String getNameOf(MainActivity activity) {
		return activity.getName2();
	}

	public static final String ruleNameOf(MainActivity activity) {
		return activity.ruleName;
	}

	/**
	 * Lets outside code, such as the update dialog listeners, start the download for an offered
	 * version.
	 */
	public static final void startDownload(MainActivity activity, AppInfo info) {
		activity.downloadApk(info);
	}

	/** Downloads the offered version's package and hands it to the installer. */
	private void downloadApk(AppInfo info) {
		DownloadManager manager = DownloadManager.getInstance(this);
		// The file name joins the short version string, so "1.2" gives "campuses1.2.apk"; the
		// changelog becomes the download description.
		manager.setApkName("campuses" + info.getVersionShort() + ".apk");
		manager.setApkUrl(info.getDirect_install_url());
		manager.setSmallIcon(R.mipmap.ic_launcher);
		manager.setApkDescription(info.getChangelog());
		manager.download();
	}

	public static final String getTypeOf(MainActivity activity) {
		return activity.getType2();
	}

	static {
		// Builds the property references in getter order: 0 to 13 read-only, and 14 to 17 mutable
		// for the preference-backed picUrl, name, type and token.
		KProperty[] delegated = new KProperty[18];
		int index = 0;
		PropertyReference1 reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "topView", "getTopView()Landroidx/recyclerview/widget/RecyclerView;");
		delegated[index] = Reflection.property1(reference);
		index = 1;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "layoutManager", "getLayoutManager()Landroidx/recyclerview/widget/LinearLayoutManager;");
		delegated[index] = Reflection.property1(reference);
		index = 2;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "utilAdapter", "getUtilAdapter()Lcom/lanlador/myriadcampuses/adapter/UtilAdapter;");
		delegated[index] = Reflection.property1(reference);
		index = 3;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "adapter", "getAdapter()Lcom/lanlador/myriadcampuses/adapter/NewStateAdapter;");
		delegated[index] = Reflection.property1(reference);
		index = 4;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "newStateList", "getNewStateList()Landroidx/recyclerview/widget/RecyclerView;");
		delegated[index] = Reflection.property1(reference);
		index = 5;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "layoutManagerVertical", "getLayoutManagerVertical()Landroidx/recyclerview/widget/LinearLayoutManager;");
		delegated[index] = Reflection.property1(reference);
		index = 6;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "itemState", "getItemState()Landroid/view/View;");
		delegated[index] = Reflection.property1(reference);
		index = 7;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "historyState", "getHistoryState()Landroid/view/View;");
		delegated[index] = Reflection.property1(reference);
		index = 8;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "managerVertical", "getManagerVertical()Landroidx/recyclerview/widget/LinearLayoutManager;");
		delegated[index] = Reflection.property1(reference);
		index = 9;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "historyStateAdapter", "getHistoryStateAdapter()Lcom/lanlador/myriadcampuses/adapter/HistoryStateAdapter;");
		delegated[index] = Reflection.property1(reference);
		index = 10;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "map", "getMap()Ljava/util/HashMap;");
		delegated[index] = Reflection.property1(reference);
		index = 11;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "map2", "getMap2()Ljava/util/HashMap;");
		delegated[index] = Reflection.property1(reference);
		index = 12;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "useLayout", "getUseLayout()Landroidx/recyclerview/widget/LinearLayoutManager;");
		delegated[index] = Reflection.property1(reference);
		index = 13;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "useAdapter", "getUseAdapter()Lcom/lanlador/myriadcampuses/adapter/UseTimeAdapter;");
		delegated[index] = Reflection.property1(reference);
		index = 14;
		MutablePropertyReference1 mutableReference = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "picUrl", "getPicUrl()Ljava/lang/String;");
		delegated[index] = Reflection.mutableProperty1(mutableReference);
		index = 15;
		mutableReference = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "name", "getName()Ljava/lang/String;");
		delegated[index] = Reflection.mutableProperty1(mutableReference);
		index = 16;
		mutableReference = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "type", "getType()Ljava/lang/String;");
		delegated[index] = Reflection.mutableProperty1(mutableReference);
		index = 17;
		mutableReference = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "token", "getToken()Ljava/lang/String;");
		delegated[index] = Reflection.mutableProperty1(mutableReference);
		properties = delegated;
	}
}
