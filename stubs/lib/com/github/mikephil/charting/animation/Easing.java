// Stand-in for MPAndroidChart 3.0.x Easing (not served): the easing curve an animateY call names.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad;

        /** Eased fraction of an animation at time fraction t (0..1). */
        public float getInterpolation(float t) {
            switch (this) {
                case EaseInOutQuad:
                default:
                    t *= 2f;
                    if (t < 1f) return 0.5f * t * t;
                    t -= 1f;
                    return -0.5f * (t * (t - 2f) - 1f);
            }
        }
    }
}
