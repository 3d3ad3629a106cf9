/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView (no registry serves PhotoView): an ImageView
 * that shows the image fitted to the view and lets the user zoom it with two fingers and move it with
 * one. Own code on Android's ImageView, Matrix and ScaleGestureDetector.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Combines a base matrix that fits the image to the view with a user zoom matrix, pinch-zooming
 * between 1x and 3x and panning by drag only while zoomed. Unlike the library's PhotoView, this
 * stub has no double-tap zoom or fling, and it does not keep a panned image inside the view's
 * bounds.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_ZOOM = 3f;

    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float zoomLevel = 1f;
    private float lastX;
    private float lastY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / zoomLevel, Math.min(MAX_ZOOM / zoomLevel, detector.getScaleFactor()));
                zoomLevel *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    // Fits a new image (or a new size) to the view, unzoomed.
    private void fit() {
        Drawable drawable = getDrawable();
        if (scaleDetector == null || drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        base.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        zoom.reset();
        zoomLevel = 1f;
        apply();
    }

    private void apply() {
        Matrix matrix = new Matrix(base);
        matrix.postConcat(zoom);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress() && zoomLevel > 1f) {
            zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
            apply();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
