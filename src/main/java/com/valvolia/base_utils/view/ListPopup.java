/*
 * Shows a menu list in a popup window anchored to a view. The constructor inflates
 * base_list_pop_layout, fills it as a vertical list through MenuListAdapter, marks the entry
 * matching selectID and forwards item clicks to the caller's listener. show() then places and
 * displays it, and dismissPop() closes it.
 */
package com.valvolia.base_utils.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvolia.base_utils.R;
import com.valvolia.base_utils.adapter.MenuListAdapter;
import com.valvolia.base_utils.bean.MenuBean;
import com.valvolia.base_utils.utils.ScreenUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ListPopup extends BasePopupWindow{


    /**
     * width goes straight to the window, while widthType only picks the height. The content view
     * must be set before getContentView() is cast, and the layout root must be a RecyclerView or
     * the cast fails.
     */
    public ListPopup(Context context,String selectID,List<MenuBean> menuList, int width, int widthType, BaseQuickAdapter.OnItemClickListener onItemClickListener){
        super(context,width, popupHeight(widthType));
        setContentView(onCreateContentView());
        MenuListAdapter adapter = new MenuListAdapter();
        RecyclerView contentView = (RecyclerView) getContentView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        contentView.setLayoutManager(linearLayoutManager);
        contentView.setAdapter(adapter);
        adapter.setNewData(menuList);
        // With a null or empty selectID nothing is marked, the list stays at the top, and only
        // then is the bg_all background applied.
        if (selectID != null && !"".equals(selectID)) {
            // setCurrentItem returns the index of the matched entry, which is used to scroll the
            // selection into view.
            int position = ((MenuListAdapter) adapter).setCurrentItem(selectID);
            contentView.scrollToPosition(position);
        }else{
            getContentView().setBackgroundResource(R.drawable.bg_all);
        }
        adapter.setOnItemClickListener(onItemClickListener);
    }

    // Type 1: screen height minus 100dp, otherwise wrap content
    private static int popupHeight(int widthType){
        // Example: with a screen height of 2000 px and 100dp converting to 300 px, type 1 gives
        // 1700 px.
        int height;
        if (widthType == 1){
            height =ScreenUtils.INSTANCE.getScreenHeight() - ScreenUtils.INSTANCE.dp2px(100f);
        }else {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return height;
    }

    public void dismissPop() {
        this.dismiss();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.base_list_pop_layout);
    }

    /**
     * Settings are applied before showPopupWindow so they take effect for this showing. It returns
     * this for chaining.
     */
    public ListPopup show(View anchor, boolean alignBackground) {
        setAlignBackground(alignBackground);
        setOffsetY(35);
        setPopupFadeEnable(true);
        showPopupWindow(anchor);
        return this;
    }
}
