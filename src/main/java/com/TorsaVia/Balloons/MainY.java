/*
 * Game entry point: create fills the static shared services (display sizes, random source, looping
 * music, sounds, sprite batch), builds the menu and game screens into an enum map and shows a
 * preload screen. A daemon thread waits two seconds and then posts work to the render thread,
 * which adds the game background, switches to the menu and disposes the preload screen. After
 * that, fSetScreen does all switching and records the scene for fGetCurrentScreen.
 */
package com.TorsaVia.Balloons;

import com.TorsaVia.Balloonsscreens.GameScreenY;
import com.TorsaVia.Balloonsscreens.ScreenGameY;
import com.TorsaVia.Balloonsscreens.ScreenMenuY;
import com.TorsaVia.Balloonsscreens.ScreenPreloadY;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.EnumMap;
import java.util.Random;

public class MainY extends Game{
	
	/**
	 * Key into mMapScenes read by fGetCurrentScreen; set only by fSetScreen.
	 */
	private ScenesY mCurrentScene;
	
	private EnumMap<ScenesY,GameScreenY> mMapScenes;
	
public static enum ScenesY{
	MENU, GAME
}
	public static Random RANDOM;
	public static MainY SELF;
	public static Thread currThread;// The starter thread
	public static AdmobInterfaceY ADMOB_INTERFACE;
	public static NetOutY NET_OUT;

	public static SpriteBatch SPRITE_BATCH;
	public static Music MUSIC;//current music
	public static SoundY SOUND;
	
	/**
	 * Passed as the extra height to fAddBackForMob when the menu first opens.
	 */
	int mAdHeight;
	public GameScreenY fGetCurrentScreen()
	{
		return mMapScenes.get(mCurrentScene);
	}
	
	public MainY(AdmobInterfaceY pInterface, NetOutY pNetOut)
	{
		ADMOB_INTERFACE=pInterface;
		NET_OUT=pNetOut;

		ADMOB_INTERFACE.fInitInterstitional("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		mAdHeight=0;
	}
	public MainY()
	{
		
	}
	/**
	 * mCurrentScene is updated before setScreen so fGetCurrentScreen matches, and fTurnOn runs
	 * after libGDX has shown the screen; entering the menu also hides the banner ad.
	 */
	public void fSetScreen(ScenesY pScreen)
	{
		mCurrentScene=pScreen;
		setScreen(mMapScenes.get(pScreen));
		mMapScenes.get(pScreen).fTurnOn();
		
		if(pScreen==ScenesY.MENU)
			ADMOB_INTERFACE.fHideAdView();
		
	}
	public void create() {
		
		SELF=this;
		// Runs first because actors such as BirdAnimationY read SizeY's display sizes and scale.
		SizeY.fInit();
		RANDOM=new Random();

		MUSIC=Gdx.audio.newMusic(Gdx.files.internal("sfx/bg.ogg"));
		MUSIC.setLooping(true);
		MUSIC.play();
		SOUND=new SoundY();
		SPRITE_BATCH=new SpriteBatch();

		fCreateScenes();
		
	}

	private void fCreateScenes() {
		
		mMapScenes=new EnumMap<MainY.ScenesY, GameScreenY>(ScenesY.class);
		
	ScreenGameY gsGame=new ScreenGameY();
	mMapScenes.put(ScenesY.GAME, gsGame);

	ScreenMenuY gsMenu=new ScreenMenuY();
	mMapScenes.put(ScenesY.MENU, gsMenu);
	

		// Set init screen
		ScreenPreloadY gsPreload=new ScreenPreloadY();
		setScreen(gsPreload);

		
		// Starting thread that switches to the menu after a delay
		
		currThread=new Thread(new Runnable() {
			@Override
			public void run() {
				// Timeout
				try {
					// Sleeping off the render thread lets the preload screen keep drawing; an
					// interrupt only prints and switches early.
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				//Transit function from thread
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {

						fCreateBackForMob(mAdHeight);
						
						fSetScreen(ScenesY.MENU);
						gsPreload.dispose();
					}
				});
				
			}
		});
		// As a daemon, the thread does not keep the process alive if the app exits during the
		// wait.
		currThread.setDaemon(true);
		currThread.start();
	}

	public void fCreateBackForMob(int pPlusHeight)
	{
		// Each call loads a new texture from gfx/bk.jpg.
		TextureRegion background=new TextureRegion(new GameTextureY("gfx/bk.jpg"));
		mMapScenes.get(ScenesY.GAME).fAddBackForMob(background, pPlusHeight);
	}

}
