/*
 * Builds the main menu screen: a stage whose back key exits the app, a background sprite drawn
 * centred, and buttons that depend partly on the device language. The constructor creates mStage
 * first, then the background, then the buttons, because every button is added to mStage. fTurnOn
 * routes input to that stage and catches the back key so the keyDown override receives it. The
 * play button plays a sound and switches to the game screen. On Android its first press also calls
 * fCreateBackForMob, guarded by mIsAddedBackForMob.
 */
package com.TorsaVia.Balloonsscreens;

import com.TorsaVia.Balloons.ButtonActorY;
import com.TorsaVia.Balloons.GameTextureY;
import com.TorsaVia.Balloons.MainY;
import com.TorsaVia.Balloons.SizeY;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.util.Locale;

public class ScreenMenuY extends GameScreenY {
    Sprite mSpriteBack;
    /**
     * Set on the first play press so the Android-only fCreateBackForMob call runs at most once for
     * this menu instance.
     */
    private boolean mIsAddedBackForMob;

    public ScreenMenuY() {
        super();

        // Overriding keyDown makes the back key end the app from the menu, while every key still
        // goes on to the normal stage handling.
        mStage = new Stage(new ScreenViewport(), MainY.SPRITE_BATCH) {
            @Override
            public boolean keyDown(int keyCode) {
                if (keyCode == Input.Keys.BACK)
                    Gdx.app.exit();

                return super.keyDown(keyCode);
            }
        };

        fCreateBackSprite();
        fCreateButtons();
    }

    /**
     * Подключает обработчик клавиш
     */
    @Override
    public void fTurnOn() {
        Gdx.input.setInputProcessor(mStage);
        // With the back key caught, the platform does not act on it itself and the stage's keyDown
        // override can exit instead.
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    protected void fRenderBackground() {
        // The shared batch is opened and closed around this single draw.
        MainY.SPRITE_BATCH.begin();
        mSpriteBack.draw(MainY.SPRITE_BATCH);
        MainY.SPRITE_BATCH.end();
    }

    private void fCreateBackSprite() {
        mSpriteBack = new Sprite(new GameTextureY("gfx/menu/bg.jpg"));
        // Fixed sizes are passed through SizeY.fGetCurrentSize and the sprite is centred on the
        // window, so any part larger than the window is cut off equally on both sides.
        int width = SizeY.fGetCurrentSize(1423.0F);
        int height = SizeY.fGetCurrentSize(800.0F);
        mSpriteBack.setSize(width, height);
        mSpriteBack.setCenter(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2);
    }

    private void fCreateButtons() {
        // "en" stays if reading the default locale throws, which sends the code to the else branch
        // below.
        String currlocale = "en";
        try {
            currlocale = Locale.getDefault().getLanguage();
        } catch (Exception e) {}

        ButtonActorY play = new ButtonActorY(0.5F, 0.5F, "gfx/menu/but_play.png") {
            @Override
            protected void fCreateTextureRegion(String path) {
                mTextureRegion = new TextureRegion(new GameTextureY(path));
                // The image's pixel size is enlarged by 1.7 before scaling: a 100-pixel-wide image
                // gives fGetCurrentSize(170).
                setWidth(SizeY.fGetCurrentSize(mTextureRegion.getRegionWidth() * 1.7f));
                setHeight(SizeY.fGetCurrentSize(mTextureRegion.getRegionHeight() * 1.7f));
            }

            @Override
            protected void fTouchAction() {
                MainY.SOUND.fPlayStartGame();
                MainY.SELF.fSetScreen(MainY.ScenesY.GAME);
                
                // Only on the first press, and only on Android, the value of fGetAdView() plus 5
                // is passed to fCreateBackForMob. Later presses skip this block.
                if(!mIsAddedBackForMob){
                	mIsAddedBackForMob=true;
                	switch (Gdx.app.getType()){
                		case Android: MainY.SELF.fCreateBackForMob(MainY.ADMOB_INTERFACE.fGetAdView()+5); break;
                	}
                }
                
                MainY.ADMOB_INTERFACE.fGetAdView();
            }
        };


        mStage.addActor(play);


        // Language "ru", "uk" or "el" gets a logo button that calls NET_OUT.fSite. Any other
        // language gets a button at the same position that calls NET_OUT.fRButton(2).
        if(currlocale.equals("ru")|currlocale.equals("uk")|currlocale.equals("el")){
	        ButtonActorY logo = new ButtonActorY(0.88F, 0.15F, "gfx/menu/but_logo.png") {
	
	            @Override
	            protected void fCreateTextureRegion(String path) {
	                mTextureRegion = new TextureRegion(new GameTextureY(path));
	
	                setWidth(SizeY.fGetCurrentSize(mTextureRegion.getRegionWidth()));
	                setHeight(SizeY.fGetCurrentSize(mTextureRegion.getRegionHeight()));
	            }
	
	            @Override
	            protected void fTouchAction() {
	                MainY.SOUND.fPlayButton();
	                MainY.NET_OUT.fSite();
	            }
	        };
	
	        mStage.addActor(logo);
        } else {
	        ButtonActorY rbutton2 = new ButtonActorY(0.88F, 0.15F, "gfx/menu/com_psvn_balloons_pop.png") {
	
	            @Override
	            protected void fCreateTextureRegion(String path) {
	                mTextureRegion = new TextureRegion(new GameTextureY(path));
	
	                setWidth(SizeY.fGetCurrentSize(mTextureRegion.getRegionWidth()));
	                setHeight(SizeY.fGetCurrentSize(mTextureRegion.getRegionHeight()));
	            }
	
	            @Override
	            protected void fTouchAction() {
	                MainY.SOUND.fPlayButton();
	                MainY.NET_OUT.fRButton(2);
	            }
	        };
	
	        mStage.addActor(rbutton2);
        }

        // Added for every locale, bottom left, across from the locale-dependent button.
        ButtonActorY rbutton3 = new ButtonActorY(0.12F, 0.15F, "gfx/menu/ads.png") {

            @Override
            protected void fCreateTextureRegion(String path) {
                mTextureRegion = new TextureRegion(new GameTextureY(path));

                // Enlarged by 1.2 before scaling: a 50-pixel image gives fGetCurrentSize(60).
                setWidth(SizeY.fGetCurrentSize(mTextureRegion.getRegionWidth() * 1.2F));
                setHeight(SizeY.fGetCurrentSize(mTextureRegion.getRegionHeight() * 1.2F));
            }

            @Override
            protected void fTouchAction() {
                MainY.SOUND.fPlayButton();
                // This is the same call the non-"ru"/"uk"/"el" button makes, so in those locales
                // both lower buttons lead to fRButton(2).
                MainY.NET_OUT.fRButton(2);
            }
        };

        mStage.addActor(rbutton3);
        
    }

}
