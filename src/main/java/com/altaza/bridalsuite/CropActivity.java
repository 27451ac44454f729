/*
 * Shows the session's main photo with a red-outlined GradientDrawable on the ImageView's overlay.
 * Touch events size that drawable in view coordinates. The done icon maps its bounds back into
 * bitmap pixels, replaces the session photo with the cropped copy and finishes with RESULT_OK. The
 * rectangle exists only as the drawable's bounds, which cropPhoto reads at the moment done is
 * pressed.
 */
package com.altaza.bridalsuite;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * A drag over the session's main photo draws a rectangle; done crops the photo to it.
 */
public class CropActivity extends ParentActivity {
    private ImageView imgPhoto, imgOk;
    /**
     * Its bounds start empty and are the only record of the selection; cropPhoto reads them.
     */
    private final GradientDrawable selection = new GradientDrawable();
    private float startX, startY;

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
        imgPhoto.setImageBitmap(session.getBitmapMainImage());
        selection.setStroke(4, Color.RED);
        imgPhoto.getOverlay().add(selection);
    }

    @Override
    public void initClickEvents() {
        imgPhoto.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Every event, the press included, sets the bounds from the press point to the
                // current point. Min and max keep left ≤ right, so dragging up and left works too:
                // press at (300, 200) and move to (100, 250) gives (100, 200, 300, 250).
                float x = event.getX(), y = event.getY();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startX = x;
                    startY = y;
                }
                selection.setBounds(Math.round(Math.min(startX, x)), Math.round(Math.min(startY, y)),
                        Math.round(Math.max(startX, x)), Math.round(Math.max(startY, y)));
                imgPhoto.invalidate();
                // Returning true claims the gesture, so the move events keep coming.
                return true;
            }
        });
        imgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cropPhoto();
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    // In the bitmap's own pixels; without a selection the photo stays whole.
    private void cropPhoto() {
        RectF area = new RectF(selection.getBounds());
        Matrix viewToBitmap = new Matrix();
        // The image matrix maps bitmap to view, so its inverse brings the view-space rectangle
        // into bitmap pixels.
        imgPhoto.getImageMatrix().invert(viewToBitmap);
        viewToBitmap.mapRect(area);
        Rect crop = new Rect();
        area.round(crop);
        Bitmap bitmap = session.getBitmapMainImage();
        // intersect clips the rectangle to the bitmap and is false when nothing overlaps, which
        // leaves the photo unchanged.
        if (crop.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            session.setBitmapMainImage(Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height()));
        }
    }
}
