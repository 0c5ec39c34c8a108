package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program; its callers only start it.
 */
public class TransaksiDownlineActivity extends AppCompatActivity {
}
