/*
 * Parses suit entries from a JSON string kept in shared preferences into name/icon maps in
 * suitListArray, which the grid's adapter reads by reference. A second AdsGridAdapter, built with
 * a listener, serves only as the grid's touch listener; it turns a tap into the chosen suit URL in
 * the session. "More suits" starts MoreSuitActivity for a result, and an OK result re-reads the
 * list from the other key.
 */
package com.altaza.bridalsuite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.altaza.bridalsuite.adapter.AdsGridAdapter;
import com.altaza.bridalsuite.util.Constant;
import com.altaza.bridalsuite.util.SharedPrefs;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the suits of "template_json", or of "suit_temp_json" once MoreSuitActivity has downloaded
 * another app's list. A tap keeps that suit for the editor.
 */
public class SuitTemplateActivity extends ParentActivity {
    private RecyclerView recyclerSuit;
    private Button btnMoreSuit;
    ArrayList<HashMap<String, String>> suitListArray = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.suit_template_activity);
        initUI();
        initClickEvents();
        // This must follow initUI, because setSuitList notifies the adapter set there. An empty
        // preference fails to parse and leaves the grid empty.
        setSuitList(SharedPrefs.getString(this, "template_json"));
    }

    @Override
    public void initUI() {
        recyclerSuit = (RecyclerView) findViewById(R.id.recyclerSuit);
        btnMoreSuit = (Button) findViewById(R.id.btnMoreSuit);
        recyclerSuit.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerSuit.setAdapter(new AdsGridAdapter(this, suitListArray));
    }

    @Override
    public void initClickEvents() {
        btnMoreSuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(SuitTemplateActivity.this, MoreSuitActivity.class), Constant.PICK_MORE_SUIT);
            }
        });
        recyclerSuit.addOnItemTouchListener(new AdsGridAdapter(this, new AdsGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes suitListArray, the same list the adapter shows.
                session.setSuitImage(suitListArray.get(position).get("icon"));
                setResult(RESULT_OK);
                finish();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result keeps the current list.
        if (requestCode == Constant.PICK_MORE_SUIT && resultCode == RESULT_OK) {
            setSuitList(SharedPrefs.getString(this, "suit_temp_json"));
        }
    }

    // data: {"status":"true","data":[{id,name,image},...]}
    public void setSuitList(String data) {
        // The list is cleared first so that a reload replaces it. If an entry fails to parse, the
        // entries before it stay.
        suitListArray.clear();
        try {
            JSONArray jsonarray = new JSONObject(data).getJSONArray("data");
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jdata = jsonarray.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("name", jdata.getString("name"));
                map.put("icon", jdata.getString("image"));
                suitListArray.add(map);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // The adapter is notified even after a parse error, so the grid shows the cleared or
        // partial list.
        recyclerSuit.getAdapter().notifyDataSetChanged();
    }
}
