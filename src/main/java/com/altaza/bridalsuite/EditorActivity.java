/*
 * Stacks the session photo and the suit image inside one FrameLayout; Picasso loads the suit from
 * the URL the session holds. A drag anywhere on the frame moves only the photo, by changing its
 * translation. The done icon renders the whole frame, photo and suit as currently drawn, into an
 * ARGB_8888 bitmap and writes it as a PNG into the album folder on external storage. Each press
 * writes a new file and shows either its path or the error text in a toast.
 */
package com.altaza.bridalsuite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.altaza.bridalsuite.util.Constant;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The session's photo under the chosen suit: a drag moves the photo, done saves the picture.
 */
public class EditorActivity extends ParentActivity {
    private FrameLayout frameEditor;
    private ImageView imgPhoto, imgSuit, imgOk;
    /**
     * The previous touch point in frame coordinates; each event moves the photo by the difference
     * from it.
     */
    private float lastX, lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editor_activity);
        initUI();
        initClickEvents();
    }

    @Override
    public void initUI() {
        frameEditor = (FrameLayout) findViewById(R.id.frameEditor);
        imgPhoto = (ImageView) findViewById(R.id.imgPhoto);
        imgSuit = (ImageView) findViewById(R.id.imgSuit);
        imgOk = (ImageView) findViewById(R.id.img_ok);
        imgPhoto.setImageBitmap(session.getBitmapMainImage());
        Picasso.with(this).load(session.getSuitImage()).into(imgSuit);
    }

    @Override
    public void initClickEvents() {
        frameEditor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The press only records the point, so the photo does not jump to the finger: a
                // press at (0, 0) then a move to (40, 0) adds 40 to translationX.
                if (event.getAction() != MotionEvent.ACTION_DOWN) {
                    imgPhoto.setTranslationX(imgPhoto.getTranslationX() + event.getX() - lastX);
                    imgPhoto.setTranslationY(imgPhoto.getTranslationY() + event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            }
        });
        imgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePhoto();
            }
        });
    }

    private void savePhoto() {
        // The frame must be laid out first, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(frameEditor.getWidth(), frameEditor.getHeight(), Bitmap.Config.ARGB_8888);
        frameEditor.draw(new Canvas(bitmap));
        File dir = new File(Environment.getExternalStorageDirectory(), Constant.APP_PHOTO_ALBUM);
        dir.mkdirs();
        try {
            // createTempFile inserts a unique part between prefix and suffix, so repeated saves do
            // not overwrite each other. If the folder could not be made, it throws and the catch
            // shows the message.
            File file = File.createTempFile("suit_", ".png", dir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Toast.makeText(this, getString(R.string.saved_to, file.getAbsolutePath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
