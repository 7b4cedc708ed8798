/*
 * Base for tappable actors: pressing shrinks the actor slightly about its centred origin and
 * releasing runs the subclass's fTouchAction. Dragging outside the bounds cancels the press first,
 * so that release does nothing.
 */
package com.TorsaVia.Balloons;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public abstract class ButtonActorY extends GameActorExtendedY{
	private boolean mIsClicked;

	public ButtonActorY(float pX, float pY, String pRegPath) {
		super(pX, pY, pRegPath);

		setOrigin(getWidth()/2,getHeight()/2);//For scale to center
		fAddInputListener();
		
	}

	public ButtonActorY(float pX, float pY, TextureRegion pRegion) {
		super(pX, pY, pRegion);

		setOrigin(getWidth()/2,getHeight()/2);//For scale to center
		
		fAddInputListener();
		
	}
	protected void fAddInputListener()
	{
		addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true claims the touch, so this listener also gets the matching touchUp
				// and touchDragged events.
				setScale(0.97f);
				mIsClicked=true;
				
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// mIsClicked is false after a drag left the bounds, so such a release never runs
				// the action.
				if(mIsClicked)
				{
					
				setScale(1f);

				mIsClicked=false;
				
				fTouchAction();
				
				
				}
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				super.touchDragged(event, x, y, pointer);

				// x and y are local to the actor; with width 100, a drag to x=120 or x=-5 cancels
				// the press.
				if(x>getWidth() || x<0 || y>getHeight() || y<0)
				{
					if(mIsClicked)
					{
						setScale(1f);

						mIsClicked=false;
					}
				}
			}
			
		});
		
	}
	protected abstract void fTouchAction();
}
