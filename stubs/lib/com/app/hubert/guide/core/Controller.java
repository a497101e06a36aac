// Stand-in for NewbieGuide's core.Controller (not served): shows the pages of a Builder one after
// another as a full-window overlay on the activity's decor view: the background colour with holes
// around the highlighted views and the page layout on top; a tap (or a tap on a dismiss id) moves to
// the next page. The number of showings per label is kept in SharedPreferences.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private final Activity activity;
    private FrameLayout overlay;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
        this.activity = builder.activity;
    }

    void show() {
        if (builder.pages.isEmpty()) return;
        final SharedPreferences sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A guide with no label counts its showings under the empty key, so all unlabelled guides
        // share one count. The library's builder throws when no label is set.
        int shown = sp.getInt(builder.label, 0);
        if (shown >= builder.showCounts) return;
        sp.edit().putInt(builder.label, shown + 1).apply();
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.post(new Runnable() {
            @Override
            public void run() {
                overlay = new FrameLayout(activity);
                decor.addView(overlay, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                showPage(0);
            }
        });
    }

    /** Shows page index, or removes the guide after the last page. */
    public void showPage(int index) {
        if (overlay == null) return;
        if (index >= builder.pages.size()) {
            remove();
            return;
        }
        current = index;
        overlay.removeAllViews();
        GuidePage page = builder.pages.get(index);
        PageView pageView = new PageView(activity, page);
        overlay.addView(pageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View.OnClickListener next = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(current + 1);
            }
        };
        pageView.setOnClickListener(next);
        if (page.getLayoutResId() != 0) {
            View content = LayoutInflater.from(activity).inflate(page.getLayoutResId(), pageView, false);
            pageView.addView(content);
            for (int id : page.getClickToDismissIds()) {
                View v = content.findViewById(id);
                if (v != null) v.setOnClickListener(next);
            }
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(content, this);
            }
        }
    }

    public void remove() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    /** The background colour with the highlighted views cut out. */
    private static final class PageView extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] location = new int[2];
        private final int[] self = new int[2];

        PageView(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(page.getBackgroundColor());
            getLocationInWindow(self);
            for (HighLight highLight : page.getHighLights()) {
                View view = highLight.getView();
                if (view == null || view.getWidth() == 0) continue;
                view.getLocationInWindow(location);
                float cx = location[0] - self[0] + view.getWidth() / 2f;
                float cy = location[1] - self[1] + view.getHeight() / 2f;
                float radius = Math.max(view.getWidth(), view.getHeight()) / 2f;
                canvas.drawCircle(cx, cy, radius, clear);
            }
        }
    }
}
