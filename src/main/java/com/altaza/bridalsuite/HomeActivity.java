/*
 * Runs the home screen: it binds the menu buttons, fetches two JSON payloads through aPiActivity,
 * and shows cross-promotion entries in a three-column grid and in an auto-advancing pager of up to
 * five banners. The ads payload is cached in SharedPrefs under "ads_jason". initAdsData draws the
 * cached copy at once, and getAds redraws only when the fetched text differs. Starting an edit
 * opens a camera/gallery dialog, and onActivityResult then chains CropActivity, EraseActivity,
 * SuitTemplateActivity and EditorActivity, each opened when the previous step returns RESULT_OK,
 * with the image handed over through session. Pressing back opens an ads dialog instead of closing
 * directly.
 */
package com.altaza.bridalsuite;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.altaza.bridalsuite.adapter.AdsGridAdapter;
import com.altaza.bridalsuite.adapter.AdsListAdapter;
import com.altaza.bridalsuite.adapter.SlidingImage_Adapter;
import com.altaza.bridalsuite.interfacesHelper.GetApiResult;
import com.altaza.bridalsuite.util.BitmapManager;
import com.altaza.bridalsuite.util.Constant;
import com.altaza.bridalsuite.util.FileUtils;
import com.altaza.bridalsuite.util.SharedPrefs;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends ParentActivity {
    private LinearLayout lnvStart, lnvMyCreativity, lnvShareApp, lnvRateUs, lnvPolicy;
    /**
     * Read by the auto-scroll Runnable and set in initUI; being static, it is one per class, not
     * per instance, like currentPage and NUM_PAGES.
     */
    private static ViewPager mPager;
    private RecyclerView recyclerAds;

    /**
     * Index of the page the auto-scroll Runnable shows next; onPageSelected sets it to the
     * selected page plus one, and the Runnable wraps it to 0 once it reaches NUM_PAGES.
     */
    private static int currentPage = 0;
    /**
     * Set from adsPagerArray.size() in initPagerList, so it is at most 5.
     */
    private static int NUM_PAGES = 0;


    public GridLayoutManager gridLayoutManager;
    AdsGridAdapter adsGridAdapter;
    /**
     * File URI the camera was told to write to; saved in onSaveInstanceState and restored in
     * onCreate so a CAMERA_REQUEST result can still find the photo after the activity is rebuilt.
     */
    Uri selectedCameraImageUri;
    /**
     * setAdsList puts the same HashMap objects into all three lists: list and grid hold every
     * entry, the pager only the first five.
     */
    ArrayList<HashMap<String, String>> adsListArray;
    ArrayList<HashMap<String, String>> adsGridArray;
    ArrayList<HashMap<String, String>> adsPagerArray;
    Dialog adsDialog;
    /**
     * Drives pager auto-scroll; cancelled before each new timer and in onDestroy so at most one of
     * this activity's timers keeps running.
     */
    Timer swipeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        // Without this restore, a photo result arriving after recreation would have no URI to read
        // from.
        if (savedInstanceState != null) {
            selectedCameraImageUri = savedInstanceState.getParcelable("selectedCameraImageUri");
        }
        // initUI must come first because initAdsData and initClickEvents use its views;
        // initAdsData draws cached ads before getAds may replace them.
        initUI();
        initAdsData();
        initClickEvents();
        getStickers();
        getAds();
        session.setIntrestialAds();

    }

    @Override
    public void initUI() {
        mPager = (ViewPager) findViewById(R.id.pager);

        lnvStart = (LinearLayout) findViewById(R.id.lnvStart);
        lnvMyCreativity = (LinearLayout) findViewById(R.id.lnvMyCreativity);
        lnvShareApp = (LinearLayout) findViewById(R.id.lnvShareApp);
        lnvRateUs = (LinearLayout) findViewById(R.id.lnvRateUs);
        lnvPolicy = (LinearLayout) findViewById(R.id.lnvPolicy);
         recyclerAds=(RecyclerView)findViewById(R.id.recyclerAds);



    }

    @Override
    public void initClickEvents() {
        // Start opens the camera/gallery dialog whose results begin the edit chain in
        // onActivityResult.
        lnvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shopImagePicDialog();
            }
        });
        lnvMyCreativity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, MyAlbemActivity.class);
                startActivity(intent);
            }
        });
        lnvShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares share_app_text followed directly by the package name; if no app handles
                // ACTION_SEND, the click does nothing.
                final String appPackageName = getPackageName();
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_app_text) +
                            appPackageName);
                    intent.setType("text/plain");
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {

                }
            }
        });
        lnvRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tries the market: scheme first and falls back to the web store page when no app
                // handles it.
                final String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        lnvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain concatenation, so SERVER_NAME must already end with its own path
                // separator.
                String url = Constant.SERVER_NAME+"privacypolicy.html";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        // This second AdsGridAdapter instance serves only as the item touch listener; the position
        // it reports indexes adsGridArray, the list the grid adapter displays.
        recyclerAds.addOnItemTouchListener(new AdsGridAdapter(this, new AdsGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Uri uri = Uri.parse("market://details?id=" + adsGridArray.get(position).get("package"));

                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_DOCUMENT with MULTIPLE_TASK opens the store listing in a task of its own,
                // and NO_HISTORY keeps that screen out of the back stack once the user leaves it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);

                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + adsGridArray.get(position).get("package"))));

                }
            }
        }));
    }

    /**
     * Fetches the template list for Constant.APPID and stores the raw reply under "template_json"
     * without parsing it; on failure nothing is written, so any earlier copy stays.
     */
    public  void getStickers(){
        HashMap<String, String> map = new HashMap<>();
        aPiActivity.dogetResult(HomeActivity.this, Constant.STICKER_URL + Constant.APPID, map, new GetApiResult() {
            @Override
            public void onSuccesResult(JSONObject result) throws JSONException {
                String data=result.toString();
                SharedPrefs.save(HomeActivity.this,"template_json", data);

            }

            @Override
            public void onFailureResult(String messgae, JSONObject result) throws JSONException {

            }
        });
    }

    // Caches the cross-link ads under "ads_jason" and shows them when they changed.
    public void getAds() {
        aPiActivity.dogetResult(HomeActivity.this, Constant.ADS_URL, new HashMap<String, String>(), new GetApiResult() {
            @Override
            public void onSuccesResult(JSONObject result) throws JSONException {
                String data = result.toString();
                // Comparing against the cached text skips saving and redrawing when the reply is
                // unchanged, so the screen drawn from cache in initAdsData stays as it is.
                if (!data.equals(SharedPrefs.getString(HomeActivity.this, "ads_jason"))) {
                    SharedPrefs.save(HomeActivity.this, "ads_jason", data);
                    setAdsList(data);
                }
            }

            @Override
            public void onFailureResult(String messgae, JSONObject result) throws JSONException {

            }
        });
    }

    /**
     * Shows a titleless, cancelable dialog with close, camera and gallery choices, each of which
     * dismisses it first. Close shows a full-screen ad through session; camera and gallery start
     * activities whose results return to onActivityResult.
     */
    public void shopImagePicDialog() {
        final Dialog dialog = new Dialog(HomeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.capture_photo_dialog);
        final ImageView imbClose = (ImageView) dialog.findViewById(R.id.imbClose);
        final ImageView imgCamera = (ImageView) dialog.findViewById(R.id.imgCamera);
        final ImageView imgGallary = (ImageView) dialog.findViewById(R.id.imgGallary);

        imbClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                session.displayFullAds();
            }
        });
        imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // Fixed name: every capture overwrites the previous temp.png, on external storage
                // when it is mounted and in the app cache otherwise.
                final String FILE_NAME = "temp.png";
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File photo;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    photo = new File(Environment.getExternalStorageDirectory(), FILE_NAME);
                } else {
                    photo = new File(HomeActivity.this.getCacheDir(), FILE_NAME);
                }

                if (photo != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
                    // onActivityResult reads the photo from this URI rather than from the result
                    // intent.
                    selectedCameraImageUri = Uri.fromFile(photo);
                    startActivityForResult(intent, Constant.CAMERA_REQUEST);
                }
            }
        });
        imgGallary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                // The chooser lets the user pick the gallery app; the chosen image URI comes back
                // as data.getData() under PICK_IMAGE_REQUEST.
                startActivityForResult(Intent.createChooser(intent, "Select File"), Constant.PICK_IMAGE_REQUEST);
            }
        });

        dialog.show();
    }
    /**
     * Creates the lists and the grid adapter before any parse, because setAdsList clears these
     * lists and attaches adsGridAdapter; a non-empty cache is drawn right away.
     */
    private void initAdsData() {
        adsGridArray = new ArrayList<HashMap<String, String>>();
        adsListArray = new ArrayList<HashMap<String, String>>();
        adsPagerArray = new ArrayList<HashMap<String, String>>();

        // Three columns, vertical scrolling, not reversed.
        gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerAds.setLayoutManager(gridLayoutManager);
        adsGridAdapter = new AdsGridAdapter(this, adsGridArray);
        if(!SharedPrefs.getString(this, "ads_jason").equals("")){
           setAdsList(SharedPrefs.getString(this, "ads_jason") );
       }
    }

    /**
     * Rebuilds all three lists from a payload shaped {status, data:[{id, name, package, banner,
     * icon}]}. For example, 8 entries give 8 grid and list items and 5 pager pages (indices 0 to
     * 4). A JSONException part way keeps the entries parsed so far but skips the adapter and pager
     * setup.
     */
    public void setAdsList(String data) {
        adsGridArray.clear();
        adsListArray.clear();
        adsPagerArray.clear();
        Log.e("data",data+"------");
        try {
            JSONObject jobj = new JSONObject(data);
            // get returns an Object, so this matches only the string "true"; a JSON boolean true
            // fails it and leaves the lists empty and the adapters untouched.
            if (jobj.get("status").equals("true")) {
                JSONArray jsonarray = jobj.getJSONArray("data");

                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject jdata = jsonarray.getJSONObject(i);
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("id", jdata.getString("id"));
                    map.put("name", jdata.getString("name"));
                    map.put("package", jdata.getString("package"));
                    map.put("banner", jdata.getString("banner"));
                    map.put("icon", jdata.getString("icon"));
                    adsGridArray.add(map);
                    if(i <5)
                    adsPagerArray.add(map);
                    adsListArray.add(map);
                }
                // Reattaching the adapter after every parse makes the grid redraw from the
                // refilled list.
                recyclerAds.setAdapter(adsGridAdapter);
                initPagerList();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Binds the five-page list to the pager and indicator, then restarts auto-scroll. A Timer
     * fires every 3000 ms after a 3000 ms delay and posts the Runnable to a Handler bound to the
     * calling thread, so the page change runs there and not on the Timer thread.
     */
    private void initPagerList() {
        mPager.setAdapter(new SlidingImage_Adapter(HomeActivity.this,adsPagerArray));

        CirclePageIndicator indicator = (CirclePageIndicator)findViewById(R.id.indicator);
        indicator.setViewPager(mPager);

        final float density = getResources().getDisplayMetrics().density;
        //Set circle indicator radius
        indicator.setRadius(5 * density);

        NUM_PAGES =adsPagerArray.size();
        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps to the first page: with 5 pages, after index 4 is shown currentPage is 5,
                // which equals NUM_PAGES, so it resets to 0.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                // Post-increment shows currentPage and then advances it; the resulting
                // onPageSelected call sets it to the same position + 1.
                mPager.setCurrentItem(currentPage++, true);
            }
        };
        // getAds can call setAdsList again after the cached draw; cancelling here keeps two timers
        // from advancing the pager together.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);

        // Pager listener over indicator
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Points currentPage at the page after the selected one, whether a swipe or the
                // timer selected it.
                currentPage = position + 1;

            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });
    }


    /**
     * Drives the edit chain by request code. A picked or captured image is decoded, stored through
     * session.setBitmapMainImage and sent to CropActivity with its URI string as "selectedImage",
     * and each later OK result opens the next screen. Any result other than RESULT_OK, from any
     * step, shows a full-screen ad instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /*
        * this Event will call when onactivity for result will get called
        *
        * */
        Intent cropIntent = new Intent(HomeActivity.this, CropActivity.class);
        Log.e("result","1");
        if (resultCode == RESULT_OK) {
            if (requestCode == Constant.PICK_IMAGE_REQUEST) {
                Uri selectedImageUri = data.getData();
                // Photos-provider URIs are read through an input stream instead of a file path,
                // and only when session reports a connection; offline, nothing is started.
                if (data.getData().toString().startsWith("content://com.google.android.apps.photos.content")) {

                    if (session.isConnectingToInternet()) {
                        try {
                            InputStream is = getContentResolver().openInputStream(selectedImageUri);
                            if (is != null) {
                                Bitmap pictureBitmap = BitmapFactory.decodeStream(is);
                                is.close();
                                cropIntent.putExtra("selectedImage", selectedImageUri.toString());
                                // Gallery images are resized through BitmapManager, while the
                                // camera branch stores its bitmap at full size.
                                session.setBitmapMainImage(BitmapManager.resizeBitmap(pictureBitmap));
                                startActivityForResult(cropIntent, Constant.PICK_IMAGE_CROP);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // Other URIs are resolved to a file with FileUtils and decoded from disk.
                    File file = FileUtils.getFile(HomeActivity.this, selectedImageUri);
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    cropIntent.putExtra("selectedImage", selectedImageUri.toString());
                    session.setBitmapMainImage(BitmapManager.resizeBitmap(bitmap));
                    startActivityForResult(cropIntent, Constant.PICK_IMAGE_CROP);
                }
            } else if (requestCode == Constant.CAMERA_REQUEST) {
                // The URI set when the camera was launched, or restored from saved state.
                Uri imageUri = selectedCameraImageUri;
                ContentResolver cr = getContentResolver();
                Bitmap bitmap;
                try {
                    bitmap = android.provider.MediaStore.Images.Media
                            .getBitmap(cr, imageUri);
                    session.setBitmapMainImage(bitmap);
                    cropIntent.putExtra("selectedImage", imageUri.toString());
                    startActivityForResult(cropIntent, Constant.PICK_IMAGE_CROP);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else if (requestCode == Constant.PICK_IMAGE_CROP) {
                // Crop returned OK, so erasing comes next; it is again started for a result so the
                // chain continues here.
                Intent intent = new Intent(HomeActivity.this,EraseActivity.class);
                startActivityForResult(intent,Constant.PICK_IMAGE_ERASE);
            } else if (requestCode == Constant.PICK_IMAGE_ERASE) {
                Intent intent = new Intent(HomeActivity.this,SuitTemplateActivity.class);
                startActivityForResult(intent,Constant.PICK_IMAGE_FRAME);
            } else if (requestCode == Constant.PICK_IMAGE_FRAME) {
                // Started without a result, so the chain ends in the editor.
                Intent intent = new Intent(HomeActivity.this,EditorActivity.class);
                startActivity(intent);
            }
        }
        else{
            session.displayFullAds();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("selectedCameraImageUri", selectedCameraImageUri);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer thread so it no longer posts page changes for a destroyed activity.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }

    boolean isBackPressed = false;
    /**
     * Never calls super, so back does not close the screen: it shows a dialog listing every
     * cross-link entry, and the activity finishes only through Exit. Cancel, or dismissing the
     * cancelable dialog, keeps it open.
     */
    @Override
    public void onBackPressed() {
        isBackPressed = true;
        AdsListAdapter adsListAdapter=new AdsListAdapter(this, adsListArray);
        // A new manager is needed because a RecyclerView layout manager can be attached to only
        // one RecyclerView; this also replaces the field's reference.
        gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        adsDialog = new Dialog(HomeActivity.this, R.style.DialogTheme);
        adsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adsDialog.setContentView(R.layout.ads_dialog_layout);
        adsDialog.setCancelable(true);

        adsDialog.show();
        // This local recyclerAds shadows the field and refers to the dialog's list, not the
        // home-screen grid.
        RecyclerView recyclerAds=(RecyclerView)adsDialog.findViewById(R.id.recyclerAds);
        Button btnRate=(Button)adsDialog.findViewById(R.id.btnRate);
        Button btnExit=(Button)adsDialog.findViewById(R.id.btnExit);
        Button btnCancel=(Button)adsDialog.findViewById(R.id.btnCancel);
        // Alpha goes from 1 to 0 over 500 ms, then reverses, indefinitely, giving a one-second
        // blink cycle.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(500); //You can manage the blinking time with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        btnRate.startAnimation(anim);
        recyclerAds.setHasFixedSize(true);
        recyclerAds.setLayoutManager(gridLayoutManager );
        recyclerAds.setAdapter(adsListAdapter);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adsDialog.dismiss();
            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adsDialog.dismiss();
                finish();
            }
        });
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        // Positions index adsListArray, the list the dialog's AdsListAdapter shows; the store is
        // opened the same way as from the home grid.
        recyclerAds.addOnItemTouchListener(new AdsListAdapter(this, new AdsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Uri uri = Uri.parse("market://details?id=" + adsListArray.get(position).get("package"));
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);

                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + adsListArray.get(position).get("package"))));

                }
            }
        }));

    }





}
