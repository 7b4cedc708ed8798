/*
 * A full-size overlay whose transparency cycles between day and night. It stays fully clear for 10
 * seconds, fades in over about one second, stays opaque for 10 seconds, fades out over about one
 * second, and then repeats. act runs this four-state cycle, changing mAlpha, and draw paints the
 * texture with that alpha alone.
 */
package com.TorsaVia.Balloonsscreens;

import com.TorsaVia.Balloons.GameActorY;
import com.TorsaVia.Balloons.SizeY;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class DayNightY extends GameActorY {

    private static final int STATE_DAY = 0;
    private static final int STATE_FROM_DAY_TO_NIGHT = 1;
    private static final int STATE_NIGHT = 2;
    private static final int STATE_FROM_NIGHT_TO_DAY = 3;

    protected TextureRegion mTextureRegion;
    private float mAlpha = 0;
    private int mCurrentState;
    /**
     * Seconds left in the current day or night hold. The two fade states do not use it.
     */
    private float mCurrentTime;

    public DayNightY(float pCenterX, float pCenterY, String pTexturePath) {
        fCreateTextureRegion(pTexturePath);
        fSetCenterX(SizeY.fGetCurrentPositionX(pCenterX));
        fSetCenterY(SizeY.fGetCurrentPositionY(pCenterY));
        mCurrentState = STATE_DAY;
        // Starts as clear day with the full 10-second hold.
        mCurrentTime = 10f;
    }

    @Override
    public void act(float pDelta) {
        super.act(pDelta);
        switch (mCurrentState) {
            case STATE_DAY :
                mCurrentTime -= pDelta;
                if (mCurrentTime < 0) {
                    mCurrentState = STATE_FROM_DAY_TO_NIGHT;
                }
                break;
            case STATE_FROM_DAY_TO_NIGHT :
                // Alpha rises by the frame time, so a full fade takes one second, for example
                // about 60 frames at 60 fps. The last step is held at exactly 1 instead of
                // overshooting.
                float r = mAlpha + pDelta;
                if (r < 1) {
                    mAlpha = r;
                } else {
                    mAlpha = 1;
                    mCurrentState = STATE_NIGHT;
                    mCurrentTime = 10f;
                }
                break;
            case STATE_NIGHT :
                mCurrentTime -= pDelta;
                if (mCurrentTime < 0) {
                    mCurrentState = STATE_FROM_NIGHT_TO_DAY;
                }
                break;
            case STATE_FROM_NIGHT_TO_DAY :
                // r was declared in the earlier case, and its scope covers the whole switch, so
                // here it is only assigned.
                r = mAlpha - pDelta;
                if (r > 0) {
                    mAlpha = r;
                } else {
                    mAlpha = 0;
                    mCurrentState = STATE_DAY;
                    mCurrentTime = 10f;
                }
                break;
            default :
                break;
        }
    }

    protected void fCreateTextureRegion(String pTexturePath) {
        mTextureRegion = new TextureRegion(new Texture(pTexturePath));
        // The size is a fixed 1423 by 800 in base units scaled by SizeY, whatever the texture's
        // own size, matching the background sprite.
        setWidth(SizeY.fGetCurrentSize(1423f));
        setHeight(SizeY.fGetCurrentSize(800f));
    }

    @Override
    public void draw(Batch pBatch, float pParentAlpha) {
        Color color = getColor();
        // The actor's own alpha and the parent's alpha are ignored; only mAlpha sets the
        // transparency.
        pBatch.setColor(color.r, color.g, color.b, mAlpha);
        pBatch.draw(mTextureRegion, getX(), getY(), getOriginX(),
                getOriginY(), getWidth(), getHeight(), getScaleX(),
                getScaleY(), getRotation());
        // Sets the shared batch's alpha back to 1, so actors drawn after this one are not faded
        // too.
        pBatch.setColor(color.r, color.g, color.b, 1);
    }

}
