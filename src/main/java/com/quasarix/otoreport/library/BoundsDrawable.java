/*
 * A drawable that delegates drawing, alpha, colour filter and opacity to the drawable it wraps,
 * and passes its bounds on to that drawable. Once setBounds has run, the wrapper reports those
 * bounds' width and height as its intrinsic size; before that, it reports the inner drawable's.
 */
package com.quasarix.otoreport.library;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Wraps a drawable so that its intrinsic size is the bounds it was given: a compound drawable set
 * with setCompoundDrawablesWithIntrinsicBounds keeps the size chosen by setBounds.
 */
public class BoundsDrawable extends Drawable {
    private final Drawable inner;
    /**
     * -1 means setBounds has not run yet, so the inner drawable's intrinsic size is used.
     */
    private int width = -1;
    private int height = -1;

    public BoundsDrawable(Drawable inner) {
        this.inner = inner;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // Drawable.setBounds calls onBoundsChange only when the rectangle actually changes, and
        // onBoundsChange forwards it to inner.
        super.setBounds(left, top, right, bottom);
        // setBounds(0, 0, 48, 48) gives 48x48, and a later intrinsic-bounds call that sets bounds
        // to 0, 0, width, height keeps 48x48.
        width = right - left;
        height = bottom - top;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        inner.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        // Zero counts as set, so empty bounds report an intrinsic width of 0.
        return width >= 0 ? width : inner.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return height >= 0 ? height : inner.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        inner.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        inner.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        inner.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return inner.getOpacity();
    }
}
