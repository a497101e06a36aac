/*
 * Moves and hides a child of a CoordinatorLayout according to where a RecyclerView sibling sits.
 * Each time that sibling moves, the gap between its top and the child's height decides how far the
 * child is shifted up. The child stays visible only while that gap is zero or below.
 */
package com.valvolia.merchant;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public class MerchantTopBehavior extends CoordinatorLayout.Behavior<View> {
    private float scrollRange;
    public MerchantTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The first gap measured while scrollRange is still zero becomes the full range; for
        // example, a child 100 high with the list at y 300 gives 200.
        if(scrollRange == 0){
            scrollRange = dependency.getY() - child.getHeight();
        }
        float y = dependency.getY() - child.getHeight();
        if (y < 0){
            y = 0;
        }
        // With a range of 200, a gap of 100 shifts a 100-high child up by 50.
        child.setTranslationY(-(y / scrollRange) * child.getHeight());
        if(scrollRange == 0){
            scrollRange = dependency.getY() - child.getHeight();
        }
        // The header is only shown while the list has not been scrolled up at all
        float alpha = 1 - y/scrollRange;
        // Any gap above zero gives an alpha below 1, which snaps to 0 and hides the child, so the
        // header never fades part way.
        if(alpha == 1){
            alpha = 1;
        }else{
            alpha = 0;
        }
        if(alpha < 1){
            child.setVisibility(View.GONE);
        }else{
            child.setVisibility(View.VISIBLE);
        }
        child.setAlpha(alpha);
        return true;
    }
}
