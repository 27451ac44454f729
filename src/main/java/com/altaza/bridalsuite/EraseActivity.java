/*
 * Erases by drawing with a CLEAR-mode paint onto a mutable copy of the session photo. Each touch
 * event is mapped from view coordinates into bitmap pixels, and a round-capped line is cleared
 * from the previous point to it. The session photo is replaced by the copy only when done is
 * pressed, so leaving any other way keeps it as it was.
 */
package com.altaza.bridalsuite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * A finger dragged over the session's main photo makes the pixels under a round brush transparent.
 */
public class EraseActivity extends ParentActivity {
    /**
     * Brush width in view pixels; it is converted to bitmap pixels on each event.
     */
    private static final float BRUSH_SIZE = 30;
    private ImageView imgPhoto, imgOk;
    private Bitmap bitmap;
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_activity);
        initUI();
        initClickEvents();
    }

    @Override
    public void initUI() {
        imgPhoto = (ImageView) findViewById(R.id.imgPhoto);
        imgOk = (ImageView) findViewById(R.id.img_ok);
        // The copy must be mutable for the Canvas, and ARGB_8888 stores the alpha that erasing
        // sets to zero.
        bitmap = session.getBitmapMainImage().copy(Bitmap.Config.ARGB_8888, true);
        bitmap.setHasAlpha(true);
        canvas = new Canvas(bitmap);
        imgPhoto.setImageBitmap(bitmap);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void initClickEvents() {
        imgPhoto.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Matrix matrix = new Matrix();
                imgPhoto.getImageMatrix().invert(matrix);
                float[] point = {event.getX(), event.getY()};
                matrix.mapPoints(point);
                // On a press the last point is the current one, so the first line has zero length
                // and the round cap clears a single dot.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastX = point[0];
                    lastY = point[1];
                }
                // mapRadius through the inverse matrix keeps the brush the same size on screen: if
                // the photo is shown at half size, 30 becomes 60 bitmap pixels.
                paint.setStrokeWidth(matrix.mapRadius(BRUSH_SIZE));
                canvas.drawLine(lastX, lastY, point[0], point[1], paint);
                lastX = point[0];
                lastY = point[1];
                imgPhoto.invalidate();
                return true;
            }
        });
        imgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                session.setBitmapMainImage(bitmap);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
