// Stand-in for the DrawingView library's DrawingView (com.raed.drawingview), not served here.
package com.raed.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Each touch stroke is drawn with the current brush into a bitmap over the background image.
 * Undo and redo (when enabled) move whole strokes between the drawing and the redo stack.
 */
public class DrawingView extends View {

    public interface OnDrawListener {
        void onDraw();
    }

    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    private static final float MIN_WIDTH_DP = 2f;
    private static final float MAX_WIDTH_DP = 60f;

    private final BrushSettings brushSettings = new BrushSettings();
    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> redoStack = new ArrayList<>();
    private boolean undoAndRedoEnabled;
    private Stroke current;
    private Bitmap drawing;
    private Canvas drawingCanvas;
    private Bitmap backgroundImage;
    private final Rect bounds = new Rect();
    private OnDrawListener onDrawListener;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrushSettings getBrushSettings() {
        return brushSettings;
    }

    public void setUndoAndRedoEnable(boolean enabled) {
        undoAndRedoEnabled = enabled;
    }

    public void setOnDrawListener(OnDrawListener listener) {
        onDrawListener = listener;
    }

    public void setBackgroundImage(Bitmap bitmap) {
        backgroundImage = bitmap;
        invalidate();
    }

    public boolean isCleared() {
        return strokes.isEmpty() && current == null;
    }

    public boolean isUndoStackEmpty() {
        return !undoAndRedoEnabled || strokes.isEmpty();
    }

    public boolean isRedoStackEmpty() {
        return !undoAndRedoEnabled || redoStack.isEmpty();
    }

    public void undo() {
        if (isUndoStackEmpty()) return;
        redoStack.add(strokes.remove(strokes.size() - 1));
        redraw();
    }

    public void redo() {
        if (isRedoStackEmpty()) return;
        strokes.add(redoStack.remove(redoStack.size() - 1));
        redraw();
    }

    /** Wipes the drawing and both stacks; the background image stays. */
    public void clear() {
        strokes.clear();
        redoStack.clear();
        current = null;
        redraw();
        if (onDrawListener != null) onDrawListener.onDraw();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w <= 0 || h <= 0) return;
        drawing = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawingCanvas = new Canvas(drawing);
        redraw();
    }

    private void redraw() {
        if (drawing != null) {
            drawing.eraseColor(Color.TRANSPARENT);
            for (Stroke stroke : strokes) drawingCanvas.drawPath(stroke.path, stroke.paint);
        }
        invalidate();
    }

    private Paint brushPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        float density = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(density * (MIN_WIDTH_DP + brushSettings.getSelectedBrushSize() * (MAX_WIDTH_DP - MIN_WIDTH_DP)));
        if (brushSettings.getSelectedBrush() == BrushSettings.ERASER) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setColor(brushSettings.getColor());
        }
        return paint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(brushPaint());
                current.path.moveTo(event.getX(), event.getY());
                current.path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) return true;
                for (int i = 0; i < event.getHistorySize(); i++) {
                    current.path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                current.path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (current == null) return true;
                current.path.lineTo(event.getX(), event.getY());
                strokes.add(current);
                redoStack.clear();
                if (drawingCanvas != null) drawingCanvas.drawPath(current.path, current.paint);
                current = null;
                performClick();
                if (onDrawListener != null) onDrawListener.onDraw();
                break;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        if (backgroundImage != null) canvas.drawBitmap(backgroundImage, null, bounds, null);
        if (current != null && drawingCanvas != null && brushSettings.getSelectedBrush() == BrushSettings.ERASER) {
            // The eraser clears as it goes, so the drawing under it disappears while the finger moves.
            drawingCanvas.drawPath(current.path, current.paint);
        }
        if (drawing != null) canvas.drawBitmap(drawing, 0, 0, null);
        if (current != null && current.paint.getXfermode() == null) canvas.drawPath(current.path, current.paint);
    }
}
