/*
 * Shared state for the stage machine: it holds the game session, sounds, lifeline panel and
 * activity, a Handler made on construction and the one payload given to every stage. switchTo lets
 * the current stage leave, records the new one, then runs it with the payload and the previous
 * stage.
 */
package com.dorvovex.pro.ui.stages;

import android.app.Activity;
import android.os.Handler;

import com.dorvovex.pro.audio.SoundManager;
import com.dorvovex.pro.components.GameSession;
import com.dorvovex.pro.ui.LifelinePanel;

public class StageContext {
	private Stage currentStage;
	private GameSession gameState;
	private Activity activity;
	private SoundManager sounds;
	private final Handler handler;
	private Object payload;
	public LifelinePanel getLifelinePanel() {
		return lifelinePanel;
	}
	private final LifelinePanel lifelinePanel;
	
	public StageContext(GameSession gameSession, SoundManager sounds, LifelinePanel lifelinePanel, Activity activity, Object payload) {
		this.gameState = gameSession;
		this.activity = activity;
		this.sounds = sounds;
		this.handler = new Handler();
		this.payload = payload;
		this.lifelinePanel = lifelinePanel;
	}
	
	public void switchTo(Stage newStage) {
		// The old stage is kept so that onLeave runs before the swap and it can be passed to
		// performStep as fromStage; on the first switch it is null.
		Stage cStage = currentStage;
		if (cStage != null) {
			cStage.onLeave(this);
		}
		this.currentStage = newStage;
		newStage.performStep(payload, cStage, this);
	}
	
	public GameSession getGameState() {
		return gameState;
	}
	
	public Activity getActivity() {
		return activity;
	}
	
	public SoundManager getSounds() {
		return sounds;
	}
	
	public Handler getHandler() {
		return handler;
	}
}
