package com.symevik.marathishayari2016;

import android.support.v7.app.AppCompatActivity;

public class MarathiiMenuPage extends AppCompatActivity {
}
