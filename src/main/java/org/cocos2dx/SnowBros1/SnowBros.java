/*
 * Hosts the native game inside a Cocos2dx activity and fades out an intro image once native code
 * reports it has started. onCreate sets the layout, links the GL view to the text field, builds
 * the exit dialog and starts a background intro thread. That thread posts IntrofgTask to
 * IntroHandler every 10 ms until m_bIntroStop is set. MoreGames, OpenFeint and AppEnd send codes
 * 2, 2 and 1 to the static handler, which shows the matching dialog on the main thread. These
 * static methods need onCreate to have run first, because handler is null until then.
 */
package org.cocos2dx.SnowBros1;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class SnowBros extends Cocos2dxActivity{
	/* load Library */
	static{
		// These libraries load when the class is initialized, so they are in place before onCreate
		// can call any native method.
		System.loadLibrary("cocos2d");
		System.loadLibrary("cocosdenshion");
		System.loadLibrary("game_logic");
		System.loadLibrary("game");
	}
	/* Function ---- to native code */
	private static native int GetAppStart(); 
	private static native int btnAppEnd(int nCode); 
	private static native int btnBack();
	
	/**
	 * The GL view comes from the layout, so it exists only after setContentView in onCreate;
	 * onPause and onResume use it and rely on that order.
	 */
	private Cocos2dxGLSurfaceView mGLView;
	AlertDialog.Builder alt_bld = null;
	
	/**
	 * This is static so the static entry points can reach it without an instance. Each onCreate
	 * replaces it with a handler bound to the newest activity.
	 */
	static Handler handler = null;
    
    Handler IntroHandler = new Handler();    
    Thread m_IntroThread = null;    
    /**
     * This is volatile because the main thread sets it (onDestroy, IntrofgTask) while the intro
     * thread reads it in its loop.
     */
    volatile boolean m_bIntroStop = false;
	
	@Override 
    protected void onCreate(Bundle savedInstanceState) { 
		Toast.makeText(this, "apkmania.com", Toast.LENGTH_LONG).show();
        super.onCreate(savedInstanceState); 
         
        super.setPackageName(getApplication().getPackageName());
               
        this.setContentView(R.layout.game_demo);
        /* AlertDialog 설정 */
        alt_bld = new AlertDialog.Builder(this);
        alt_bld.setCancelable(false);
        alt_bld.setMessage("Do you want to exit game?");        
        alt_bld.setPositiveButton("YES", m_GameOverOK);
        alt_bld.setNegativeButton("NO", m_GameOverCancel);
                 
        mGLView = findViewById(R.id.game_gl_surfaceview);
        mGLView.setTextField(findViewById(R.id.textField));
        
        /* Handler 설정 */
		handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {	
				// Message codes: 1 shows the exit confirmation, 2 shows the notice popup, and 3
				// tears down the intro.
				if(msg.what == 1){
					alt_bld.create().show();
				}
				else if(msg.what == 2){
					Popup();
				}
		        else if(msg.what == 3){
		        	// IntrofgTask sends code 3 only after it has set m_bIntroStop. Clearing
		        	// IntroHandler means a loop pass that is still running has nothing to post to.
		        	if(m_IntroThread != null && m_IntroThread.isAlive())
					{
		        		m_IntroThread.interrupt();
		        		m_bIntroStop = true;
		        		m_IntroThread = null;		        		
		        		IntrofgTask = null;
					}
		        	IntroHandler = null;
		        }
		        
			}
        };
        
        IntroThreadFunc();
    }
	
	@Override 
    protected void onDestroy() { 
		// This ends the intro loop at its next check, so the thread stops posting to an activity
		// that is being destroyed.
		m_bIntroStop = true;
		super.onDestroy();
	}
	
	AlertDialog.OnClickListener Dlg_Close = new AlertDialog.OnClickListener() {
		@Override
        public void onClick(DialogInterface pDialog, int nID) {
				pDialog.dismiss();
                /* Fade transition */
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
	};
	
	public void Popup(){
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setCancelable(false);
		alt_bld.setTitle("Notice");
		alt_bld.setMessage("Coming Soon...!");
		alt_bld.setPositiveButton("ok", Dlg_Close);
		alt_bld.create().show();		
	}
	
	@Override 
    protected void onPause() { 
		super.onPause(); 
		mGLView.onPause(); 
	}
	
	@Override 
    protected void onResume() { 
		super.onResume(); 
		mGLView.onResume(); 
	}
	
	@Override 
    public boolean dispatchKeyEvent (KeyEvent event) {
	    // The event is dispatched first, so bKey tells whether the back key was consumed.
	    boolean bKey = super.dispatchKeyEvent(event);
	    // Only the down event of a consumed back key reaches btnBack, so one press runs it once.
	    if ( event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && bKey) {
	        btnBack();
	    }
	    return bKey;
	}
	
	public void IntroThreadFunc()
	{
    	m_IntroThread = new Thread(new Runnable(){
			@Override 
			public void run() { 
				while(!m_bIntroStop)
				{
					// The field is read once into a local, so the null check and the post use the
					// same handler even if the main thread clears it in between.
					Handler pIntroHandler = IntroHandler;
					if(pIntroHandler != null)
						pIntroHandler.post(IntrofgTask);
					// The fade is paced at about one step per 10 ms. Going from alpha 255 to
					// hidden takes 256 posted runs, so it lasts at least about 2.56 s.
					SystemClock.sleep(10);
				}
			} 
		}); 
    	m_IntroThread.start(); 
	}	
	
    private Runnable IntrofgTask = new Runnable(){
    	int nAlpha = 255;
    	
        public void run(){
        	// The image stays fully opaque until native code returns 1. Runs before that change
        	// nothing.
        	if(GetAppStart()==1)
        	{
                ImageView pIntro = SnowBros.this.findViewById(R.id.introimage);                
                // Each run lowers alpha by one. From 255, the 255th run reaches 0, and the next
                // run takes the else branch.
                if(nAlpha > 0)
                {
                	nAlpha--;
                	pIntro.setAlpha(nAlpha);
                }
                else
                {
                	nAlpha = 0;
                	m_bIntroStop = true;
        			pIntro.setAlpha(nAlpha);
        			pIntro.setVisibility(View.INVISIBLE);
        			// Code 3 is sent only after the stop flag is set. The handler then detaches
        			// the thread, the task and IntroHandler.
        			handler.sendEmptyMessage(3);
                }
			}
        }
    };
    
    public static void MoreGames(){
    	handler.sendEmptyMessage(2);
    }
    
    public static void OpenFeint(){
    	handler.sendEmptyMessage(2);
    }
    
    public static void AppEnd(){
    	handler.sendEmptyMessage(1);
    }
    
    /**
     * This gives instance callers the same native start state that IntrofgTask checks.
     */
    public int getLodingStart(){
    	return GetAppStart();
    }
    
    DialogInterface.OnClickListener m_GameOverOK = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface pDialog, int nID) {
			pDialog.dismiss();
			// Closes the activity after the player confirms the exit.
			finish();
		}
    };

    DialogInterface.OnClickListener m_GameOverCancel = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface pDialog, int nID) {
			pDialog.dismiss();
		}
    };
}
