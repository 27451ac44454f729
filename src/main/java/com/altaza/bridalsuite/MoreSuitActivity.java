/*
 * Lists the other apps in the cached "ads_jason" payload that have a non-empty folder_name, so the
 * user can pick one whose suit templates should be loaded. Tapping a row fetches STICKER_URL plus
 * that entry's id, stores the reply under "suit_temp_json" and finishes with RESULT_OK. A failed
 * fetch, or the back icon, finishes with RESULT_CANCELED. The list is drawn only from the cache,
 * so it stays empty until HomeActivity's getAds has saved that payload.
 */
package com.altaza.bridalsuite;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.altaza.bridalsuite.adapter.AdsListAdapter;
import com.altaza.bridalsuite.adapter.MoreSuitAdapter;
import com.altaza.bridalsuite.interfacesHelper.GetApiResult;
import com.altaza.bridalsuite.util.Constant;
import com.altaza.bridalsuite.util.SharedPrefs;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreSuitActivity extends ParentActivity{
    private RecyclerView recyclerMoreSuit;
    ArrayList<HashMap<String, String>> moreSuitListArray;
    private ImageView icImgBack, imgOk;
    MoreSuitAdapter moreSuitAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_suit_activity);
        displayAdmobBanner(this);
        initUI();
        initClickEvents();
        // initAdsData needs recyclerMoreSuit from initUI; the touch listener reads
        // moreSuitListArray only on taps, by which time initAdsData has created it.
        initAdsData();
        session.displayFullAds();

    }

    @Override
    public void initUI() {
        recyclerMoreSuit = (RecyclerView) findViewById(R.id.recyclerMoreSuit);
        icImgBack = (ImageView) findViewById(R.id.ic_img_back);
        imgOk = (ImageView) findViewById(R.id.img_ok);
    }

    @Override
    public void initClickEvents() {
        icImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // moreSuitListArray holds only the filtered entries, so the position matches the rows
        // MoreSuitAdapter shows rather than indices in the raw JSON array.
        recyclerMoreSuit.addOnItemTouchListener(new AdsListAdapter(this, new AdsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String APPID = moreSuitListArray.get(position).get("id");
                getMoreSuitData(APPID );
            }
        }));

    }

    private void initAdsData() {
        moreSuitListArray= new ArrayList<HashMap<String, String>>();
        recyclerMoreSuit.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerMoreSuit.setLayoutManager(mLayoutManager);
        if(!SharedPrefs.getString(this, "ads_jason").equals("")){
            setAdsList(SharedPrefs.getString(this, "ads_jason") );
        }
    }

    public void setAdsList(String data) {
        moreSuitListArray.clear();
        Log.e("data",data+"------");
        try {
            JSONObject jobj = new JSONObject(data);
            if (jobj.get("status").equals("true")) {
                JSONArray jsonarray = jobj.getJSONArray("data");

                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject jdata = jsonarray.getJSONObject(i);
                    // Skips entries with an empty folder_name; for example, 6 apps of which 2 have
                    // no folder give 4 rows. An entry missing the key throws, which ends parsing
                    // and skips the adapter setup.
                    if(!jdata.getString("folder_name").equals("")){
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("id", jdata.getString("id"));
                        map.put("name", jdata.getString("name"));
                        map.put("icon", jdata.getString("icon"));
                        map.put("description", "Try new suit of "+jdata.getString("name")+" just click no download and no waiting time");
                        moreSuitListArray.add(map);
                    }
                }
                moreSuitAdapter = new MoreSuitAdapter(this, moreSuitListArray);
                recyclerMoreSuit.setAdapter(moreSuitAdapter);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Shows a progress dialog and hides it in both callbacks before finishing, so the caller
     * learns the outcome only from the result code and the "suit_temp_json" cache.
     */
    public  void getMoreSuitData(String APPID){
        HashMap<String, String> map = new HashMap<>();
        appUtility.showProgressDialog();
        aPiActivity.dogetResult(MoreSuitActivity.this, Constant.STICKER_URL + APPID, map, new GetApiResult() {
            @Override
            public void onSuccesResult(JSONObject result) throws JSONException {
                appUtility.hideProgressDialog();
                String data=result.toString();
                SharedPrefs.save(MoreSuitActivity.this,"suit_temp_json", data);
                setResult(RESULT_OK);
                MoreSuitActivity.this.finish();

            }

            @Override
            public void onFailureResult(String messgae, JSONObject result) throws JSONException {
                appUtility.hideProgressDialog();
                setResult(RESULT_CANCELED);
                MoreSuitActivity.this.finish();
            }
        });
    }
}
