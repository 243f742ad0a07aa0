/*
 * Keeps one process-wide wrapper around the app's private SharedPreferences file, which is named
 * after the package. The wrapper is created on the first call to getShareInstance, from the
 * application instance. The typed private save and get helpers each return early when the
 * preferences object is missing or the key is not valid. The public pair uses them to store and
 * read the count of full-screen ad shows.
 */
package net.brarador.quekinhdich.data;

import android.content.Context;
import android.content.SharedPreferences;

import net.brarador.quekinhdich.MyApplication;
import net.brarador.quekinhdich.utils.CommonUtils;

public class LocalStorage {
	private static LocalStorage sLocalStorage;

	private final SharedPreferences mPrefs;
	private String SHARE_PREFERENCES_KEY_COUNT_SHOW_FULL_ADS_SCREEN = "ads_count_full";

	private LocalStorage(Context c) {
		// A null context leaves mPrefs null, so every save does nothing and every get returns its
		// fallback value.
		mPrefs = c == null ? null : c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
	}

	private static void initShareInstance(Context context) {
		if (sLocalStorage == null) {
			sLocalStorage = new LocalStorage(context);
		}
	}

	public static LocalStorage getShareInstance() {
		// The instance is built only once, so if the application instance is null on the first
		// call, the null-backed wrapper is kept for the life of the process.
		initShareInstance(MyApplication.getInstance());
		return sLocalStorage;
	}

	private void saveStringData(String key, String data) {
		if (mPrefs == null) return;
		if (!CommonUtils.isStringDataValid(key)) return;
		// Saving null removes the key instead of storing a value.
		if (data == null) {
			mPrefs.edit().remove(key).apply();
		} else {
			mPrefs.edit().putString(key, data).apply();
		}
	}

	private void saveIntegerData(String key, int data) {
		if (mPrefs == null) return;
		if (!CommonUtils.isStringDataValid(key)) return;
		mPrefs.edit().putInt(key, data).apply();
	}

	private void saveBooleanData(String key, boolean data) {
		if (mPrefs == null) return;
		if (!CommonUtils.isStringDataValid(key)) return;
		mPrefs.edit().putBoolean(key, data).apply();
	}

	private String getStringData(String key) {
		if (mPrefs == null) return null;
		if (!CommonUtils.isStringDataValid(key)) return null;
		return mPrefs.getString(key, "");
	}

	private boolean getBooleanData(String key) {
		if (mPrefs == null) return false;
		if (!CommonUtils.isStringDataValid(key)) return false;
		return mPrefs.getBoolean(key, false);
	}

	private int getIntegerData(String key) {
		// -1 means no value: there are no preferences, the key is not valid, the key is absent, or
		// getInt throws because the key holds a different type.
		if (mPrefs == null) return -1;
		if (!CommonUtils.isStringDataValid(key)) return -1;
		try {
			return mPrefs.getInt(key, -1);
		} catch (Exception e) {
			return -1;
		}
	}

	public void saveCountShowAdsFull(int data) {
		saveIntegerData(SHARE_PREFERENCES_KEY_COUNT_SHOW_FULL_ADS_SCREEN, data);
	}

	public int getCountShowAdsFull() {
		return getIntegerData(SHARE_PREFERENCES_KEY_COUNT_SHOW_FULL_ADS_SCREEN);
	}
}
