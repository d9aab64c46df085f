/* Plain stand-in for the cocos2d-x engine's activity (no registry serves the engine's Java library):
 * only the members that this project's activities use. */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	private String packageName;

	/** Keeps the name of the package that the engine reads its assets from. */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
