/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImageView of Android-Image-Cropper (no registry
 * serves it): an ImageView that shows a picture under a crop frame the user can move and resize, and
 * cuts the framed part out of the bitmap. Own code on Android's view and graphics classes; only the
 * members the app and the stand-in crop screen use.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * This stub is itself an ImageView that draws the frame in onDraw, whereas the library's
 * CropImageView is a FrameLayout holding a separate image view and crop overlay.
 */
public class CropImageView extends ImageView {

    /** When the grid lines inside the crop frame show. */
    public enum Guidelines { OFF, ON_TOUCH, ON }

    /** The outcome of a crop: the uri of the cropped image, or the error that stopped it. */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        protected CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final RectF frame = new RectF();
    private final RectF imageBounds = new RectF();
    private Bitmap bitmap;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private int aspectX;
    private int aspectY;
    private boolean touching;
    private boolean resizing;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    /**
     * This stub hands attrs only to ImageView and reads none of the cropper's own XML attributes
     * (aspect ratio, guidelines and the like), which the library applies from layout XML.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0xAAFFFFFF);
        gridPaint.setStrokeWidth(density);
        shadePaint.setColor(0x99000000);
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines != null ? guidelines : Guidelines.ON_TOUCH;
        invalidate();
    }

    /** Fixes the frame to x:y; 0 for either leaves it free. */
    public void setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        resetFrame();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetFrame();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetFrame();
    }

    /** The part of the picture inside the frame, in the picture's own pixels. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        RectF shown = new RectF(frame);
        shown.offset(-getPaddingLeft(), -getPaddingTop());
        inverse.mapRect(shown);
        int left = clamp(Math.round(shown.left), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round(shown.top), 0, bitmap.getHeight() - 1);
        int right = clamp(Math.round(shown.right), left + 1, bitmap.getWidth());
        int bottom = clamp(Math.round(shown.bottom), top + 1, bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    // Lays the largest frame of the wanted shape over the shown picture, with a small margin.
    private void resetFrame() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            frame.setEmpty();
            return;
        }
        imageBounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setRectToRect(imageBounds, new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom()), Matrix.ScaleToFit.CENTER);
        matrix.mapRect(imageBounds);
        float w = imageBounds.width() * 0.9f;
        float h = imageBounds.height() * 0.9f;
        if (aspectX > 0 && aspectY > 0) {
            if (w / h > (float) aspectX / aspectY) {
                w = h * aspectX / aspectY;
            } else {
                h = w * aspectY / aspectX;
            }
        }
        frame.set(imageBounds.centerX() - w / 2, imageBounds.centerY() - h / 2,
                imageBounds.centerX() + w / 2, imageBounds.centerY() + h / 2);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frame.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        float grip = 24 * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                resizing = Math.abs(x - frame.right) < grip && Math.abs(y - frame.bottom) < grip;
                touching = resizing || frame.contains(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    if (resizing) {
                        resize(x - lastX, y - lastY);
                    } else {
                        move(x - lastX, y - lastY);
                    }
                }
                break;
            default:
                touching = false;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void move(float dx, float dy) {
        dx = Math.max(imageBounds.left - frame.left, Math.min(imageBounds.right - frame.right, dx));
        dy = Math.max(imageBounds.top - frame.top, Math.min(imageBounds.bottom - frame.bottom, dy));
        frame.offset(dx, dy);
    }

    // Drags the bottom-right corner; with a fixed shape the height follows the width.
    private void resize(float dx, float dy) {
        float min = 48 * getResources().getDisplayMetrics().density;
        float right = Math.max(frame.left + min, Math.min(imageBounds.right, frame.right + dx));
        float bottom;
        if (aspectX > 0 && aspectY > 0) {
            bottom = frame.top + (right - frame.left) * aspectY / aspectX;
            if (bottom > imageBounds.bottom) {
                return;
            }
        } else {
            bottom = Math.max(frame.top + min, Math.min(imageBounds.bottom, frame.bottom + dy));
        }
        frame.right = right;
        frame.bottom = bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touching)) {
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3;
                float y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, gridPaint);
                canvas.drawLine(frame.left, y, frame.right, y, gridPaint);
            }
        }
    }
}
