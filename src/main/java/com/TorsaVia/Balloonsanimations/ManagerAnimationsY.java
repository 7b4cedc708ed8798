/*
 * Singleton holding the bird and piece texture sets; fInit must run before the getters. Each
 * getter builds a new actor from one randomly chosen set, and all actors share the loaded
 * textures.
 */
package com.TorsaVia.Balloonsanimations;

import com.TorsaVia.Balloons.GameTextureY;
import com.TorsaVia.Balloons.MainY;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ManagerAnimationsY {
	
	public static final ManagerAnimationsY SELF=new ManagerAnimationsY();
	
	private TextureRegion[][] mBirds;
	private TextureRegion[][] mPieces;
	
	public void fInit()
	{
		fCreateBirdsRegions();
		
		fCreatePieces();
		
	}
	
	private void fCreateBirdsRegions() 
	{
		String pathMainString="gfx/game/birds/";
		// Three birds of three frames each, from gfx/game/birds/<bird>/<frame>.png.
		mBirds=new TextureRegion[3][3];
		for(int i=0;i<3;i++)
		{
			for(int y=0;y<3;y++)
			{
				String path=pathMainString+i+"/"+y+".png";
				mBirds[i][y]=new TextureRegion(new GameTextureY(path));
			}
		}
		
	}
	private void fCreatePieces() 
	{
		String pathMainString="gfx/game/pieces/";
		// Five piece sets of three regions each; each piece animation draws from a single set.
		mPieces=new TextureRegion[5][3];
		for(int i=0;i<5;i++)
		{
			for(int y=0;y<3;y++)
			{
				String path=pathMainString+i+"/"+y+".png";
				mPieces[i][y]=new TextureRegion(new GameTextureY(path));
			}
		}
		
	}

	public BirdAnimationY fGetAnimationBirdsY()
	{
		// nextInt(3) picks one bird set, whose frames become the animation loop.
		int num=MainY.RANDOM.nextInt(mBirds.length);
		return new BirdAnimationY(mBirds[num]);
	}
	
	public PieceAnimationY fGetAnimationPiecesY()
	{
		int num=MainY.RANDOM.nextInt(mPieces.length);
		return new PieceAnimationY(mPieces[num]);
		
		
	}
}
