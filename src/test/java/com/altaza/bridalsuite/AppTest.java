/*
 * Runs the app's flows under Robolectric. Before each test, the launcher screen is created and
 * waited on until its ads and the stored template JSON have arrived from StubServer. Tests drive
 * views with synthetic taps and drags, read the intents an activity started from its shadow, and
 * hand results back through onActivityResult or receiveResult, because started activities are only
 * recorded, not run. Session's static photo and suit let a test set state through home.session and
 * read what another screen stored on done.
 */
package com.altaza.bridalsuite;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static com.altaza.bridalsuite.AppLauncher.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.altaza.bridalsuite.util.Constant;
import com.altaza.bridalsuite.util.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    HomeActivity home;

    @Before
    public void launch() throws Exception {
        home = AppLauncher.launch();
        // Both conditions are needed, because the suit screens read "template_json" from
        // preferences, not from the home screen.
        waitUntil(() -> home.adsGridArray.size() > 0 && !SharedPrefs.getString(home, "template_json").isEmpty());
    }

    @Test
    public void homeShowsFetchedAdsAndOpensLinks() throws Exception {
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.recyclerAds)).getAdapter().getItemCount());
        assertEquals(5, ((ViewPager) home.findViewById(R.id.pager)).getAdapter().getCount());
        assertTrue(SharedPrefs.getString(home, "template_json").contains("suit2.png"));
        // Tapping ad row 4 is expected to open its store link.
        tap(home.findViewById(R.id.recyclerAds), 4);
        assertEquals("market://details?id=com.example.app23", next(home).getDataString());
        home.findViewById(R.id.lnvShareApp).performClick();
        assertEquals(home.getString(R.string.share_app_text) + "com.altaza.bridalsuite", next(home).getStringExtra(Intent.EXTRA_TEXT));
        home.findViewById(R.id.lnvRateUs).performClick();
        assertEquals("market://details?id=com.altaza.bridalsuite", next(home).getDataString());
        home.findViewById(R.id.lnvPolicy).performClick();
        assertEquals("http://apps.example/privacypolicy.html", next(home).getDataString());
        // Counts the live threads named Timer-, sets the ads again and destroys the screen; the
        // count must then fall by exactly one.
        long timers = timers();
        home.setAdsList(SharedPrefs.getString(home, "ads_jason"));
        new Instrumentation().callActivityOnDestroy(home);
        waitUntil(() -> timers() < timers);
        assertEquals(timers - 1, timers());
    }

    @Test
    public void backShowsExitDialog() throws Exception {
        home.onBackPressed();
        // The exit dialog holds its own ad grid, and row 3 opens its store link.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.recyclerAds), 3);
        assertEquals("market://details?id=com.example.app22", next(home).getDataString());
        dialog.findViewById(R.id.btnCancel).performClick();
        // Cancel closes only the dialog; a second back press followed by Exit finishes the screen.
        assertFalse(dialog.isShowing() || home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void cameraAndGalleryPhotosGoToCrop() throws Exception {
        // Android hands an older app's file:// camera output to the media provider, which the host lacks.
        home.getApplicationInfo().targetSdkVersion = 30;
        home.findViewById(R.id.lnvStart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgCamera).performClick();
        // The camera intent carries the output URI, which must reach CropActivity as the
        // "selectedImage" extra.
        Intent camera = next(home);
        shadowOf(home).receiveResult(camera, RESULT_OK, null);
        Intent crop = started(CropActivity.class, home);
        assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString(), crop.getStringExtra("selectedImage"));
        // A screen recreated from saved state must still start CropActivity when the camera result
        // comes back with null data.
        Bundle state = new Bundle();
        new Instrumentation().callActivityOnSaveInstanceState(home, state);
        HomeActivity restored = Robolectric.buildActivity(HomeActivity.class).setup(state).get();
        restored.onActivityResult(Constant.CAMERA_REQUEST, RESULT_OK, null);
        started(CropActivity.class, restored);

        // A 3000 × 1500 gallery image must be stored at height 512, which is the height
        // BitmapManager.resizeBitmap gives: 1500 × 1024/3000.
        File big = new File(home.getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(big)) {
            bitmap(3000, 1500, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        home.findViewById(R.id.lnvStart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgGallary).performClick();
        shadowOf(home).receiveResult(next(home), RESULT_OK, new Intent().setData(Uri.fromFile(big)));
        started(CropActivity.class, home);
        assertEquals(512, home.session.getBitmapMainImage().getHeight());
    }

    @Test
    public void cropKeepsTheDraggedRectangle() {
        home.session.setBitmapMainImage(bitmap(800, 600, Color.RED));
        CropActivity crop = Robolectric.setupActivity(CropActivity.class);
        // The points are in bitmap pixels, so (100, 50) to (500, 250) spans 400 × 200. The delta
        // of 1 allows for rounding through the image matrix.
        drag(crop.findViewById(R.id.imgPhoto), 100, 50, 500, 250);
        crop.findViewById(R.id.img_ok).performClick();
        assertEquals(RESULT_OK, shadowOf(crop).getResultCode());
        assertEquals(400, home.session.getBitmapMainImage().getWidth(), 1);
        assertEquals(200, home.session.getBitmapMainImage().getHeight(), 1);
        // The crop result is handed back by hand and must lead on to EraseActivity.
        home.onActivityResult(Constant.PICK_IMAGE_CROP, RESULT_OK, null);
        started(EraseActivity.class, home);
    }

    @Test
    public void eraseClearsAlongTheDrag() {
        home.session.setBitmapMainImage(bitmap(400, 300, Color.RED));
        EraseActivity erase = Robolectric.setupActivity(EraseActivity.class);
        // A horizontal stroke along row 150. Its middle must turn transparent while row 50, 100
        // pixels away, stays red; the erase result then leads on to SuitTemplateActivity.
        drag(erase.findViewById(R.id.imgPhoto), 50, 150, 350, 150);
        erase.findViewById(R.id.img_ok).performClick();
        assertEquals(Color.TRANSPARENT, home.session.getBitmapMainImage().getPixel(200, 150));
        assertEquals(Color.RED, home.session.getBitmapMainImage().getPixel(200, 50));
        home.onActivityResult(Constant.PICK_IMAGE_ERASE, RESULT_OK, null);
        started(SuitTemplateActivity.class, home);
    }

    @Test
    public void suitIsPickedFromTemplateOrMoreSuits() throws Exception {
        SuitTemplateActivity template = Robolectric.setupActivity(SuitTemplateActivity.class);
        // Two suits come from the stored "template_json".
        assertEquals(2, template.suitListArray.size());
        template.findViewById(R.id.btnMoreSuit).performClick();
        Intent moreIntent = started(MoreSuitActivity.class, template);
        MoreSuitActivity more = Robolectric.buildActivity(MoreSuitActivity.class, moreIntent).setup().get();
        assertEquals(3, more.moreSuitListArray.size());
        // Tapping row 1 makes MoreSuitActivity finish after a background step, hence the wait. Its
        // result code is then passed back by hand, which reloads the grid from "suit_temp_json".
        tap(more.findViewById(R.id.recyclerMoreSuit), 1);
        waitUntil(more::isFinishing);
        shadowOf(template).receiveResult(moreIntent, shadowOf(more).getResultCode(), null);
        // Row 1 of the reloaded list must become the session's suit.
        tap(template.findViewById(R.id.recyclerSuit), 1);
        assertEquals(RESULT_OK, shadowOf(template).getResultCode());
        assertTrue(template.session.getSuitImage().endsWith("suit3.png"));
    }

    @Test
    public void moreSuitsCancelsOnUnknownIdOrBack() throws Exception {
        // A tap on row 2 must end with RESULT_CANCELED and leave the preset "suit_temp_json"
        // untouched. The back icon must finish the screen through ParentActivity's listener.
        SharedPrefs.save(home, "suit_temp_json", "kept");
        MoreSuitActivity more = Robolectric.setupActivity(MoreSuitActivity.class);
        tap(more.findViewById(R.id.recyclerMoreSuit), 2);
        waitUntil(more::isFinishing);
        assertEquals(RESULT_CANCELED, shadowOf(more).getResultCode());
        assertEquals("kept", SharedPrefs.getString(home, "suit_temp_json"));
        more = Robolectric.setupActivity(MoreSuitActivity.class);
        more.findViewById(R.id.ic_img_back).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void editorSavesThePictureIntoTheAlbum() throws Exception {
        home.session.setSuitImage("http://apps.example/images/suit1.png");
        home.session.setBitmapMainImage(bitmap(1000, 1000, Color.BLUE));
        // A frame result leads to EditorActivity, which is built here from the recorded intent.
        home.onActivityResult(Constant.PICK_IMAGE_FRAME, RESULT_OK, null);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, started(EditorActivity.class, home)).setup().get();
        ImageView suit = editor.findViewById(R.id.imgSuit);
        // Waits for Picasso to deliver the suit image before drawing.
        waitUntil(() -> suit.getDrawable() != null);
        // The frame is not an ImageView, so these are view coordinates: the photo moves 40 pixels
        // right.
        drag(editor.findViewById(R.id.frameEditor), 0, 0, 40, 0);
        editor.findViewById(R.id.img_ok).performClick();
        // Two presses write two files, which the album must list.
        editor.findViewById(R.id.img_ok).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), Constant.APP_PHOTO_ALBUM).listFiles();
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        // Two points in the suit bitmap's pixels are mapped into view coordinates. The picture
        // must show the named suit color at the first point, the blue photo at the second, and
        // white at x = 10 on the second point's row.
        float[] p = {100, 250, 100, 50};
        suit.getImageMatrix().mapPoints(p);
        assertEquals(0xFF212121, picture.getPixel((int) p[0], (int) p[1]));
        assertEquals(Color.BLUE, picture.getPixel((int) p[2], (int) p[3]));
        assertEquals(Color.WHITE, picture.getPixel(10, (int) p[3]));
        home.findViewById(R.id.lnvMyCreativity).performClick();
        MyAlbemActivity album = Robolectric.buildActivity(MyAlbemActivity.class, next(home)).setup().get();
        assertEquals(2, album.albumListArray.size());
    }

    /**
     * java.util.Timer names its threads Timer-0, Timer-1 and so on.
     */
    static long timers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checks that the next recorded intent targets the given class, and returns it.
     */
    static Intent started(Class<?> activityClass, Activity from) {
        Intent intent = next(from);
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static Bitmap bitmap(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static void tap(RecyclerView list, int position) throws Exception {
        // Idles the main looper so that pending work, such as layout, runs before a row is looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        // A press and a release 50 ms later at the row's center, which the AdsGridAdapter gesture
        // detector reports as a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Drags between two points; on an ImageView they are given in its bitmap's pixels. */
    static void drag(View view, float... points) {
        // Only an ImageView has an image matrix; other views take the points as given.
        if (view instanceof ImageView) {
            ((ImageView) view).getImageMatrix().mapPoints(points);
        }
        // One press and a single move are enough for the crop, erase and editor listeners, which
        // act on every event.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, points[0], points[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, points[2], points[3], 0));
    }
}
