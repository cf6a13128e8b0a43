/*
 * Initializes the Crittercism SDK with the application context once, when the app process starts.
 */
package com.dorvovex.pro;

import com.crittercism.app.Crittercism;

public class Application extends android.app.Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Crittercism.initialize(this.getApplicationContext(), "YOUR_CRITTERCISM_APP_ID");

	}
}
