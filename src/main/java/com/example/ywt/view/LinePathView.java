/*
 * Records finger strokes into an off-screen bitmap and shows them. The view has two layers.
 * cacheBitmap, painted through cacheCanvas, holds every finished stroke, and path holds the stroke
 * still under the finger; onDraw paints the path over the bitmap. onTouchEvent builds path from
 * DOWN through MOVE, then on UP stamps it into the bitmap and resets it, while clear repaints the
 * bitmap with the pad colour. save needs onSizeChanged to have run and at least one stroke, and it
 * can crop the picture with cropToStrokes before writing it.
 */
package com.example.ywt.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The signature pad: draws the finger's path in black on a white pad and saves it as a PNG.
 */
public class LinePathView extends View {

    /**
     * Holds every finished stroke; null until the view first gets a non-zero size.
     */
    public Bitmap cacheBitmap;
    public Canvas cacheCanvas;
    /**
     * The stroke in progress; it holds points only between a touch down and the matching up.
     */
    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Last touch point, used as the control point of the next curve segment.
     */
    public float lastX, lastY;
    /** Whether anything has been drawn since the pad was created or cleared. */
    public boolean touched;
    public int backgroundColor = Color.WHITE;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.BLACK);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size would make Bitmap.createBitmap throw, so the old bitmap is kept until a real
        // size arrives.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = cacheBitmap;
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        cacheCanvas.drawColor(backgroundColor);
        // Strokes survive a resize because the old bitmap is copied into the top-left corner of
        // the new one; parts outside the new size are lost, and new area gets the pad colour.
        if (old != null) {
            cacheCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            // Finished strokes go down first, then the live path on top.
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the gesture while the user signs.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            // Each segment ends halfway to the new point. For example, from a last point of (0,0)
            // to a touch at (10,20), the curve bends toward (0,0) and ends at (5,10); the next
            // move or the line on UP draws the rest.
            case MotionEvent.ACTION_MOVE:
                // A curve through the midpoints keeps the stroke smooth.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                touched = true;
                break;
            case MotionEvent.ACTION_UP:
                // The straight segment reaches the lift point, which the midpoint curves stop
                // short of; a tap with no move still counts as drawn.
                path.lineTo(x, y);
                touched = true;
                if (cacheCanvas != null) {
                    // Stamps the stroke into the bitmap so it survives the path.reset below.
                    cacheCanvas.drawPath(path, paint);
                }
                path.reset();
                break;
            default:
                break;
        }
        invalidate();
        // Returning true for DOWN is what makes the MOVE and UP events of the same gesture arrive
        // here.
        return true;
    }

    /**
     * Wipes the pad.
     */
    public void clear() {
        if (cacheCanvas != null) {
            // Repainting with the pad colour also leaves cropToStrokes no stroke pixels to find.
            cacheCanvas.drawColor(backgroundColor);
        }
        path.reset();
        touched = false;
        invalidate();
    }

    /**
     * Writes the signature as a PNG to path and returns the file, or null when nothing has been
     * drawn. With clearBlank the picture is cut to the drawn strokes plus blank pixels on every
     * side.
     */
    public File save(String path, boolean clearBlank, int blank) throws IOException {
        // Nothing is written for a blank pad, so a null result means no stroke was made.
        if (!touched || cacheBitmap == null) {
            return null;
        }
        Bitmap bitmap = clearBlank ? cropToStrokes(cacheBitmap, blank) : cacheBitmap;
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        // finally closes the stream even when compress or flush throws; the IOException still
        // reaches the caller.
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
        return file;
    }

    /**
     * The smallest part of the bitmap holding every pixel that differs from the pad colour,
     * widened by blank pixels where the bitmap allows.
     */
    public final Bitmap cropToStrokes(Bitmap bitmap, int blank) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // left and top start past the far edges and right and bottom at -1, so the first stroke
        // pixel sets all four; right stays -1 when none is found.
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Any pixel not exactly the pad colour counts, including the anti-aliased edges of
                // strokes.
                if (pixels[y * width + x] != backgroundColor) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return bitmap;
        }
        // Example: width 500, strokes from x 40 to 480, blank 30. left becomes 10, and right 510
        // is cut to 499, so the crop is 490 pixels wide.
        left = Math.max(0, left - blank);
        top = Math.max(0, top - blank);
        right = Math.min(width - 1, right + blank);
        bottom = Math.min(height - 1, bottom + blank);
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
