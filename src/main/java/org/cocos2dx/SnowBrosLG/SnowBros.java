/*
 * Declares the same activity shape as the other SnowBros class: dialog fields, a static handler,
 * intro-thread state and the same entry points. Here the native calls become private static Java
 * methods, and each body throws an Error instead of doing work.
 */
package org.cocos2dx.SnowBrosLG;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/* Every member of this variant fails at runtime with an Error. */
public class SnowBros extends Cocos2dxActivity {
	private Cocos2dxGLSurfaceView mGLView;
	AlertDialog.Builder alt_bld;

	DialogInterface.OnClickListener Dlg_Close;
	
	/**
	 * No code in this class assigns this field or any other, so each keeps its default of null or
	 * false.
	 */
	static Handler handler;
		
	Handler IntroHandler;	
	Thread m_IntroThread;		
	boolean m_bIntroStop;

	private Runnable IntrofgTask;

	DialogInterface.OnClickListener m_GameOverOK;
	DialogInterface.OnClickListener m_GameOverCancel;

	/**
	 * Construction throws, so no instance is ever obtained. The instance methods below cannot run
	 * on an object.
	 */
	public SnowBros() {
		throw new Error("Unresolved compilation problems: \n\tR cannot be resolved to a variable\n\tR cannot be resolved to a variable\n\tR cannot be resolved to a variable\n\tR cannot be resolved to a variable\n");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		throw new Error("Unresolved compilation problems: \n\tR cannot be resolved to a variable\n\tR cannot be resolved to a variable\n\tR cannot be resolved to a variable\n");
	}

	@Override
	protected void onDestroy() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void Popup() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	protected void onPause() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	protected void onResume() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void IntroThreadFunc() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * A caller of these static entry points gets the thrown Error instead of a handler message.
	 */
	public static void MoreGames() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void OpenFeint() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void AppEnd() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Unlike the native declarations in the other variant, these are ordinary methods, and each
	 * throws when called.
	 */
	private static int btnAppEnd(int nEnd) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private static int btnBack() {
		throw new Error("Unresolved compilation problem: \n");
	}

	private static int GetAppStart() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public int getLodingStart() {
		throw new Error("Unresolved compilation problem: \n");
	}
}
