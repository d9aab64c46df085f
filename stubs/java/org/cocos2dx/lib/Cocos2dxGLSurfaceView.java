/* Plain stand-in for the cocos2d-x engine's GL view (the engine's renderer is not rebuilt): it sets no
 * renderer and draws nothing; only the members that this project's activities and layout use. */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.widget.EditText;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	private EditText textField;

	public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Keeps the field that the engine's text input goes through. */
	public void setTextField(EditText textField) {
		this.textField = textField;
	}
}
