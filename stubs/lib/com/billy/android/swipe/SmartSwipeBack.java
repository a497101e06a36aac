// Stand-in for SmartSwipe's SmartSwipeBack (com.billy.android.swipe, not served): activityBezierBack
// gives every activity the filter accepts a back gesture: a drag from the left edge to the right, let
// go past a third of the width (or flung), presses back. The bezier drawing of the real one is left out.
package com.billy.android.swipe;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

public final class SmartSwipeBack {

    public interface ActivitySwipeBackFilter {
        boolean onFilter(Activity activity);
    }

    private SmartSwipeBack() {
    }

    public static void activityBezierBack(Application application, final ActivitySwipeBackFilter filter) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (filter != null && !filter.onFilter(activity)) return;
                Window window = activity.getWindow();
                if (window == null || window.getCallback() instanceof EdgeBack) return;
                window.setCallback(new EdgeBack(activity, window.getCallback()));
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Watches the window's touches for a drag that starts at the left edge. */
    private static final class EdgeBack extends WindowCallbackWrapper {
        private final Activity activity;
        private final float edge;
        private final int touchSlop;
        private final float minFling;
        private boolean tracking;
        private boolean swiping;
        private float downX, downY;
        private VelocityTracker velocity;

        EdgeBack(Activity activity, Window.Callback wrapped) {
            super(wrapped);
            this.activity = activity;
            this.edge = 20 * activity.getResources().getDisplayMetrics().density;
            ViewConfiguration vc = ViewConfiguration.get(activity);
            this.touchSlop = vc.getScaledTouchSlop();
            this.minFling = vc.getScaledMinimumFlingVelocity() * 4f;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    tracking = event.getX() <= edge;
                    swiping = false;
                    downX = event.getX();
                    downY = event.getY();
                    if (velocity != null) velocity.recycle();
                    velocity = tracking ? VelocityTracker.obtain() : null;
                    if (velocity != null) velocity.addMovement(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!tracking) break;
                    velocity.addMovement(event);
                    if (!swiping) {
                        float dx = event.getX() - downX, dy = Math.abs(event.getY() - downY);
                        if (dx > touchSlop && dx > dy * 2) {
                            swiping = true;
                            MotionEvent cancel = MotionEvent.obtain(event);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        } else if (dy > touchSlop) {
                            tracking = false;
                        }
                    }
                    if (swiping) return true;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (swiping) {
                        velocity.addMovement(event);
                        velocity.computeCurrentVelocity(1000);
                        float width = activity.getWindow().getDecorView().getWidth();
                        boolean far = event.getX() - downX > width / 3f;
                        boolean fling = velocity.getXVelocity() > minFling;
                        swiping = false;
                        tracking = false;
                        if (event.getActionMasked() == MotionEvent.ACTION_UP && (far || fling)
                                && !activity.isFinishing()) {
                            activity.onBackPressed();
                        }
                        return true;
                    }
                    tracking = false;
                    break;
                default:
                    if (swiping) return true;
                    break;
            }
            return super.dispatchTouchEvent(event);
        }
    }
}
