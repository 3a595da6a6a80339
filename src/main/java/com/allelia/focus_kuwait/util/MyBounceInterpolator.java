package com.allelia.focus_kuwait.util;

import android.view.animation.Interpolator;

/**
 * A damped bounce: overshoots the end value and settles on it. A smaller amplitude damps the
 * bounce sooner; a larger frequency bounces more often.
 */
public class MyBounceInterpolator implements Interpolator {

    private final double mAmplitude;
    private final double mFrequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
