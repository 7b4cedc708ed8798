/*
 * Shows a single preload image stretched to fill the window, drawn through the shared batch, on a
 * stage whose back key exits the app. The texture is loaded directly from the internal file and
 * released in dispose together with the stage. fTurnOn is empty, so this screen sets no input
 * processor of its own.
 */
package com.TorsaVia.Balloonsscreens;

import com.TorsaVia.Balloons.MainY;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class ScreenPreloadY extends GameScreenY {
    Sprite mSpritePreload;

    public ScreenPreloadY() {
        super();

        mStage = new Stage(new ScreenViewport(), MainY.SPRITE_BATCH) {
            @Override
            public boolean keyDown(int keyCode) {
                if (keyCode == Input.Keys.BACK)
                    Gdx.app.exit();

                return super.keyDown(keyCode);
            }
        };

        fCreateBackSprite();
    }

    @Override
    public void fTurnOn() {        
    }

    @Override
    protected void fRenderBackground() {
        MainY.SPRITE_BATCH.begin();
        mSpritePreload.draw(MainY.SPRITE_BATCH);
        MainY.SPRITE_BATCH.end();
    }

    private void fCreateBackSprite() {
    	// Linear filtering smooths the image when it is stretched to the window size.
    	Texture texture = new Texture(Gdx.files.internal("gfx/preload/log.png"));//Загрузка
        texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
    	mSpritePreload = new Sprite(texture);		
        
        // The size is exactly the screen size, so the image's aspect ratio is not kept.
        int width = Gdx.graphics.getWidth();
        int height = Gdx.graphics.getHeight();
        mSpritePreload.setSize(width, height);
        mSpritePreload.setCenter(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2);
    }

    @Override
    public void dispose() {
        // The texture was created in this class, so dispose releases it along with the stage.
        mStage.dispose();
        mSpritePreload.getTexture().dispose();
    }


}
