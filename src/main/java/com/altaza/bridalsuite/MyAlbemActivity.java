package com.altaza.bridalsuite;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.altaza.bridalsuite.adapter.AdsGridAdapter;
import com.altaza.bridalsuite.util.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class MyAlbemActivity extends ParentActivity {
    private RecyclerView recyclerAlbum;
    ArrayList<HashMap<String, String>> albumListArray = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_albem_activity);
        initUI();
        initClickEvents();
        // listFiles returns null when the folder is missing or unreadable, which leaves the grid
        // empty; the order of the files is not guaranteed.
        File[] files = new File(Environment.getExternalStorageDirectory(), Constant.APP_PHOTO_ALBUM).listFiles();
        if (files != null) {
            for (File file : files) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("icon", Uri.fromFile(file).toString());
                albumListArray.add(map);
            }
        }
        recyclerAlbum.setAdapter(new AdsGridAdapter(this, albumListArray));
    }

    @Override
    public void initUI() {
        recyclerAlbum = (RecyclerView) findViewById(R.id.recyclerAlbum);
        recyclerAlbum.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void initClickEvents() {
    }
}
