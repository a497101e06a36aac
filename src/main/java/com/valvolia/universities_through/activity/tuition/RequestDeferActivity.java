/*
 * Shows the tuition deferral request form with a back arrow, a right-hand "submit" title link in
 * the primary color, and two text views for the deferral type and time. The activity is itself the
 * click listener for all four views. onClick tells them apart by comparing the clicked view with
 * the cached lookups.
 */
package com.valvolia.universities_through.activity.tuition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.base_utils.utils.ActivityUtils;
import com.valvolia.universities_through.R;

import java.util.HashMap;

public final class RequestDeferActivity extends BaseActivity implements View.OnClickListener {
   /**
    * Id-to-view cache, filled on demand and never cleared while the activity lives.
    */
   private HashMap _$_findViewCache;

   // Looks up a view by id once and caches it.
   public View _$_findCachedViewById(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      // A null lookup result is cached as null, so that id is looked up again on the next call.
      View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      if(view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   @Override
   public int initLayout() {
      return R.layout.activity_request_defer;
   }

   @Override
   public void initView() {
      ((ImageView)this._$_findCachedViewById(R.id.iv_return)).setOnClickListener(this);
      ((TextView)this._$_findCachedViewById(R.id.txt_title_right)).setOnClickListener(this);
      ((TextView)this._$_findCachedViewById(R.id.txt_defer_type)).setOnClickListener(this);
      ((TextView)this._$_findCachedViewById(R.id.txt_defer_time)).setOnClickListener(this);
      TextView titleCenter = (TextView)this._$_findCachedViewById(R.id.txt_title_center);
      String title = "申请缓交";
      titleCenter.setText(title);
      TextView titleRight = (TextView)this._$_findCachedViewById(R.id.txt_title_right);
      // The right title text reads "submit"; ContextCompat.getColor resolves colorPrimary for this
      // context before it is applied.
      titleRight.setText("提交");
      ((TextView)this._$_findCachedViewById(R.id.txt_title_right)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
   }

   @Override
   public void onClick(View view) {
      // Intrinsics.areEqual is a null-safe equals, and View equality is identity, so a match works
      // because the cache hands back the same view object that got the listener.
      if(kotlin.jvm.internal.Intrinsics.areEqual(view, (ImageView)this._$_findCachedViewById(R.id.iv_return))) {
         // A tap on the back arrow closes this screen through ActivityUtils.
         ActivityUtils.finishActivity(this);
      } else if(!kotlin.jvm.internal.Intrinsics.areEqual(view, (TextView)this._$_findCachedViewById(R.id.txt_defer_type))) {
         if(!kotlin.jvm.internal.Intrinsics.areEqual(view, (TextView)this._$_findCachedViewById(R.id.txt_defer_time))) {
            kotlin.jvm.internal.Intrinsics.areEqual(view, (TextView)this._$_findCachedViewById(R.id.txt_title_right));
         }
      }
   }
}
