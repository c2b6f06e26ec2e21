package com.beldelin.kkzhaoC.Dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Entry animations of DialogBuilder. */
public enum Effectstype {
	/** Drops in from twice its size while fading in. */
	Fall;

	void start(View view, long duration) {
		AnimatorSet set = new AnimatorSet();
		set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 2f, 1f),
				ObjectAnimator.ofFloat(view, "scaleY", 2f, 1f),
				ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
		set.setDuration(duration);
		set.start();
	}
}
