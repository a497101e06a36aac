// Stand-in for the old support library's NestedScrollingParent, which the served (un-jetified)
// SmartRefreshLayout 2.1.0 kernel names as a supertype: the same contract as AndroidX's.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
