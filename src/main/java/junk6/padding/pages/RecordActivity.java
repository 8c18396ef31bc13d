/*
 * Android screen that passes three strings and a flag to storeRecord before inflating its layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * storeRecord has an empty body, so none of the four arguments is kept anywhere.
 */
public class RecordActivity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); storeRecord("lgpkbjfjkm", "ijxqgewbgu", "uht", false); setContentView(R.layout.junk6_fn5_vefalbxnm36_activity_edqsbh0); } public static void storeRecord(String text, String other, String other1, boolean flag) { } }
