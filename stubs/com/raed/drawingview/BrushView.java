// Stand-in for the DrawingView library's BrushView (com.raed.drawingview), not served here.
package com.raed.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Shows a dot of the drawing view's brush, in its colour and size, and redraws when they change. */
public class BrushView extends View {

    public interface OnDrawnListener {
        void onDrawn();
    }

    private DrawingView drawingView;
    private OnDrawnListener drawnListener;
    private boolean laidOut;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushView(Context context) {
        this(context, null);
    }

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawingView(DrawingView drawingView) {
        this.drawingView = drawingView;
        if (drawingView != null) drawingView.getBrushSettings().onChange = this::invalidate;
        invalidate();
    }

    /** Runs the listener once, after this view has been laid out (at once if it already has). */
    public void DrawnListener(OnDrawnListener listener) {
        drawnListener = listener;
        if (laidOut) fireDrawn();
    }

    private void fireDrawn() {
        final OnDrawnListener listener = drawnListener;
        drawnListener = null;
        if (listener != null) post(listener::onDrawn);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        laidOut = true;
        fireDrawn();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawingView == null) return;
        BrushSettings settings = drawingView.getBrushSettings();
        boolean eraser = settings.getSelectedBrush() == BrushSettings.ERASER;
        paint.setStyle(eraser ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setColor(eraser ? Color.GRAY : settings.getColor());
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.max(1f, maxRadius * settings.getSelectedBrushSize()), paint);
    }
}
