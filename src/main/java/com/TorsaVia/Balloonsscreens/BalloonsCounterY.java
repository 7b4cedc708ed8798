/*
 * Score panel for popped balloons. The count lives in the static COUNT, which BalloonY raises on
 * each pop. fSetOnStart hides the panel and clears the count. fShowCount shows it and starts a
 * tally in act, which steps a displayed value up to COUNT through three digit actors and then sets
 * COUNT back to zero. Touching the backing image plays a sound and calls fShowInterstitional, but
 * only when no tally is running.
 */
package com.TorsaVia.Balloonsscreens;

import com.TorsaVia.Balloons.ButtonActorY;
import com.TorsaVia.Balloons.GameActorY;
import com.TorsaVia.Balloons.GameTextureY;
import com.TorsaVia.Balloons.MainY;
import com.TorsaVia.Balloons.SizeY;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class BalloonsCounterY extends Group {

    private ButtonActorY mBackActor;
    private boolean mIsCountVisible = false;
    private NumActorY mLeftNum;
    private NumActorY mRightNum;
    private NumActorY mCenterNum;
    private TextureRegion[] mNumbers;
    /**
     * Shared by every instance and written from outside by BalloonY. It is set back to zero here
     * when a tally ends and in fSetOnStart.
     */
    public static int COUNT;
    /**
     * The value shown at the current tally step, counting up toward COUNT.
     */
    private int mCounter;
    private float mTimeForNumbers;

    public BalloonsCounterY(float pX, float pY) {
        mBackActor = new ButtonActorY(0, 0, "gfx/game/score_bg.png") {

            @Override
            protected void fAddInputListener() {
                this.addListener(new InputListener() {

                    @Override
                    public boolean touchDown(InputEvent pEvent, float pX,
                                             float pY, int pPointer, int pButton) {
                        fTouchAction();
                        return true;
                    }
                });
            }

            @Override
            protected void fTouchAction() {
                // Touches during a running tally are ignored.
                if (!mIsCountVisible) {
                    MainY.SOUND.fPlayButton();
                    MainY.ADMOB_INTERFACE.fShowInterstitional();
                }
            }

        };
        addActor(mBackActor);
        fCreateRegionsNumbers();

        mLeftNum = new NumActorY(0, 0);
        addActor(mLeftNum);

        mRightNum = new NumActorY(0, 0);
        addActor(mRightNum);

        mCenterNum = new NumActorY(0,0);
        addActor(mCenterNum);

        // pX and pY are fractions of the display size, and they place the group's lower-left
        // origin. For example, 0.5, 0.5 puts that origin at the screen centre.
        setX(SizeY.DISPLAY_WIDTH * pX);
        setY(SizeY.DISPLAY_HEIGHT * pY);
    }



    @Override
    public void act(float pDelta) {
        super.act(pDelta);
        // The tally counts up on screen one step every 0.03 s until mCounter reaches COUNT. For
        // example, COUNT 10 takes 11 steps (0 to 10), roughly 0.33 s.
        if (mIsCountVisible) {
            mTimeForNumbers -= pDelta;
            if (mTimeForNumbers < 0) {
                mTimeForNumbers = 0.03f;
                // COUNT is read again at every step, so balloons popped while the tally runs make
                // it longer.
                if (mCounter >= COUNT) {
                    fShowNum(mCounter);
                    mCounter = 0;
                    COUNT = 0;
                    mIsCountVisible = false;
                } else {
                    fShowNum(mCounter);
                }
                mCounter++;
            }
        }
    }

    private void fCreateRegionsNumbers() {
        // One texture for each decimal digit, 0 through 9.
        mNumbers = new TextureRegion[10];
        for (int i = 0; i < mNumbers.length; i++) {
            mNumbers[i] = new TextureRegion(new GameTextureY("gfx/game/numbers/"
                    + i + ".png"));
        }
    }

    public void fShowCount() {
        mIsCountVisible = true;
        setVisible(true);
    }

    private void fShowNum(int pNum) {
        // Splits the value into hundreds, tens and ones: 257 becomes 2, 5 and 7. Only 0 to 999
        // fit, because pNum/100 is used directly as an index into the ten-entry mNumbers.
        mLeftNum.fSetNum(pNum / 100, NumActorY.POS_LEFT);
        mCenterNum.fSetNum(pNum/10 % 10, NumActorY.POS_CENTER);
        mRightNum.fSetNum(pNum % 10, NumActorY.POS_RIGHT);
    }

    public void fSetOnStart() {
        mIsCountVisible = false;
        mCounter = 0;
        COUNT = 0;
        setVisible(false);
    }

    /**
     * A non-static inner class, so it reads the counter's mNumbers and mBackActor. The constructor
     * therefore creates both of those before any NumActorY.
     */
    private class NumActorY extends GameActorY {

        public static final int POS_LEFT = 0;
        public static final int POS_RIGHT = 1;
        public static final int POS_CENTER = 2;
        private TextureRegion mTextureRegion;
        private float mCenterX;

        public NumActorY(float pCenterX, float pCenterY) {
            mTextureRegion = mNumbers[0];
            // The size comes from digit 0, scaled by 1.5, and every later digit is drawn at this
            // same size.
            setWidth(SizeY.fGetCurrentSize(mTextureRegion.getRegionWidth()) * 1.5f);
            setHeight(SizeY.fGetCurrentSize(mTextureRegion.getRegionHeight()) * 1.5f);
            fSetCenterX(SizeY.fGetCurrentPositionX(pCenterX));
            // Raises the digit by 5.5% of the backing image's height.
            fSetCenterY(SizeY.fGetCurrentPositionY(pCenterY) + mBackActor.getHeight() * 0.055f);
            // The starting centre is kept as a fixed base, so repeated fSetNum calls place each
            // digit from it and never drift.
            mCenterX = fGetCenterX();
            setTouchable(Touchable.disabled);
        }

        @Override
        public void draw(Batch pBatch, float pParentAlpha) {
            Color color = getColor();
            // Multiplying by the parent's alpha lets fading the whole group fade the digits too.
            pBatch.setColor(color.r, color.g, color.b, color.a * pParentAlpha);
            pBatch.draw(mTextureRegion, getX(), getY(), getOriginX(),
                    getOriginY(), getWidth(), getHeight(), getScaleX(),
                    getScaleY(), getRotation());
        }

        public void fSetNum(int pNum, int pPosition) {
            mTextureRegion = mNumbers[pNum];
            switch (pPosition) {
                // All three digits are shifted right by the backing width / 12.7. Left sits one
                // digit width before the base and right one digit width after it, so the digits
                // touch edge to edge.
                case POS_CENTER :
                    fSetCenterX(mCenterX + mBackActor.getWidth() / 12.7f);
                    break;
                case POS_RIGHT:
                    fSetCenterX(mCenterX + getWidth() + mBackActor.getWidth() / 12.7f);
                    break;
                case POS_LEFT:
                    fSetCenterX(mCenterX - getWidth() + mBackActor.getWidth() / 12.7f);
                    break;
            }
        }

    }
}
