/*
 * Robolectric tests for the SnowBros activity. Each test launches whichever activity the manifest
 * resolves for the launcher intent, then drives it through lifecycle calls, main-looper idling,
 * key events or its static entry points, and checks the views, toast and dialogs that result. The
 * controller field keeps the launched activity so the after-hook can set its m_bIntroStop flag
 * once each test ends.
 */
package org.cocos2dx.SnowBros1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SnowBrosTest {
	/**
	 * Stays null until launch runs, which is why the after-hook checks it before casting.
	 */
	private ActivityController<? extends Activity> controller;

	/** Starts the activity that the package manager resolves for the manifest's launcher intent. */
	private SnowBros launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// If the manifest declares no launcher activity, resolveActivity yields null and reading
		// activityInfo throws, failing the test at this point.
		ActivityInfo info = context.getPackageManager().resolveActivity(main, 0).activityInfo;
		main.setClassName(info.packageName, info.name);
		// setup drives the activity through create, start and resume. The cast on the next line
		// then requires the resolved launcher class to be SnowBros.
		controller = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), main).setup();
		return (SnowBros) controller.get();
	}

	private static AlertDialog shownDialog() {
		// Idles first so that dialogs posted to the main looper are showing before the latest one
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Returns null both when no dialog was ever created and when the latest one has been
		// dismissed, so assertNull covers a closed dialog too.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	@After
	public void stopIntro() {
		if (controller != null) {
			((SnowBros) controller.get()).m_bIntroStop = true;
		}
	}

	@Test
	public void startShowsLayoutAndPauseResumeReachTheGlView() throws Exception {
		SnowBros activity = launch();
		assertEquals("apkmania.com", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.findViewById(R.id.textField) instanceof EditText);
		assertTrue(activity.findViewById(R.id.game_gl_surfaceview) instanceof Cocos2dxGLSurfaceView);
		assertTrue(activity.findViewById(R.id.introimage) instanceof ImageView);
		controller.pause().resume();
		assertFalse(activity.isFinishing());
	}

	@Test
	public void introFadesOutOnceTheGameHasStarted() throws Exception {
		SnowBros activity = launch();
		ImageView intro = activity.findViewById(R.id.introimage);
		// The 10000-pass cap keeps the test from hanging if IntroHandler is never cleared; in that
		// case the assertion below fails instead.
		for (int i = 0; i < 10000 && activity.IntroHandler != null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNull("message 3 dropped the intro thread", activity.IntroHandler);
		assertEquals(0, intro.getImageAlpha());
		assertEquals(View.INVISIBLE, intro.getVisibility());
		assertEquals(1, activity.getLodingStart());
	}

	@Test
	public void onlyAConsumedBackKeyAsksToExit() throws Exception {
		SnowBros activity = launch();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_MUTE));
		assertNull(shownDialog());
		// dispatchKeyEvent returns true only when the key press was consumed.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals("Do you want to exit game?", shadowOf(shownDialog()).getMessage());
		// Counts every dialog shown during the test, so a value of 1 means the down and up events
		// did not each open one.
		assertEquals("one press asks once", 1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void exitDialogNoGoesOnAndYesFinishes() throws Exception {
		SnowBros activity = launch();
		// AppEnd is static; it can only show its dialog here because launch has already created
		// the activity.
		SnowBros.AppEnd();
		AlertDialog dialog = shownDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertNull(shownDialog());
		assertFalse(activity.isFinishing());
		SnowBros.AppEnd();
		shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idles once more so that any work queued by the click runs before the finishing check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGamesAndOpenFeintShowTheNotice() throws Exception {
		launch();
		// Each notice is dismissed before the next request runs, so shownDialog cannot return the
		// previous one.
		for (Runnable request : new Runnable[] {SnowBros::MoreGames, SnowBros::OpenFeint}) {
			request.run();
			AlertDialog notice = shownDialog();
			assertEquals("Notice", shadowOf(notice).getTitle());
			assertEquals("Coming Soon...!", shadowOf(notice).getMessage());
			notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			assertNull(shownDialog());
		}
	}
}
