// Stand-in for the DrawingView library's BrushSettings (com.raed.drawingview), not served here.
package com.raed.drawingview;

import android.graphics.Color;
import android.util.SparseArray;

/** The brush in use, its colour, and a size from 0 to 1 kept for each brush. */
public class BrushSettings {
    static final int PEN = 0;
    static final int ERASER = 4;
    private static final float DEFAULT_SIZE = 0.2f;

    private final SparseArray<Float> sizes = new SparseArray<>();
    private int selectedBrush = PEN;
    private int color = Color.BLACK;
    Runnable onChange;

    public int getSelectedBrush() {
        return selectedBrush;
    }

    public void setSelectedBrush(int brush) {
        selectedBrush = brush;
        changed();
    }

    public float getSelectedBrushSize() {
        return sizes.get(selectedBrush, DEFAULT_SIZE);
    }

    public void setSelectedBrushSize(float size) {
        sizes.put(selectedBrush, Math.max(0f, Math.min(1f, size)));
        changed();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        changed();
    }

    private void changed() {
        if (onChange != null) onChange.run();
    }
}
