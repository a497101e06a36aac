// Stand-in for the old Android support library class of the same name (not served), which the served
// SmartRefreshLayout 2.x (io.github.scwang90, built before AndroidX) links against; it maps onto AndroidX.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator implements android.view.animation.Interpolator {
    private final android.view.animation.Interpolator delegate = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();

    @Override
    public float getInterpolation(float input) {
        return delegate.getInterpolation(input);
    }
}
