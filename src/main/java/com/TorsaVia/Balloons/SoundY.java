/*
 * Loads every sound effect once and plays them on demand; pop and bird effects pick one of several
 * numbered clips at random.
 */
package com.TorsaVia.Balloons;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class SoundY {


	private Sound[] mBirds;
	private Sound[] mBalloonPop;
	private Sound mButton;
	private Sound mGameStart;
	
	public SoundY()
	{
		fCreateBalloonPopSounds();
		fCreateBirdsSounds();

		mButton=Gdx.audio.newSound(Gdx.files.internal("sfx/but.ogg"));
		mGameStart=Gdx.audio.newSound(Gdx.files.internal("sfx/game_start.ogg"));
		
	}
	private void fCreateBalloonPopSounds() 
	{
		// Loads sfx/balloon_pop/0.ogg to 2.ogg; the array length sets both the file count and the
		// random range.
		mBalloonPop=new Sound[3];
		for(int i=0;i<mBalloonPop.length;i++)
		{
			mBalloonPop[i]=Gdx.audio.newSound(Gdx.files.internal("sfx/balloon_pop/"+i+".ogg"));
		}
		
	}
	private void fCreateBirdsSounds() 
	{
		mBirds=new Sound[4];
		for(int i=0;i<mBirds.length;i++)
		{
			mBirds[i]=Gdx.audio.newSound(Gdx.files.internal("sfx/birds/"+i+".ogg"));
		}
		
	}
	public void fPlayBalloonPop()
	{
		// MainY.RANDOM must already exist; nextInt(3) picks clip 0, 1 or 2 with equal chance.
		int num=MainY.RANDOM.nextInt(mBalloonPop.length);
		mBalloonPop[num].play();
	}
	public void fPlayBirds()
	{
		int num=MainY.RANDOM.nextInt(mBirds.length);
		mBirds[num].play();
	}
	public void fPlayButton()
	{
		mButton.play();
	}
	public void fPlayStartGame()
	{
		mGameStart.play();
	}
}
