package com.zenrino.rmail.game;

public enum Tutorial {
	/**
	 * The y positions of the text, the coach mark and the reply are written doubled, e.g.
	 * 450 * 2 = 900, so they are on a scale twice the listed numbers.
	 */
	ROCKET("Your job is to deliver packages. By rocket!", 450 * 2, 240, 525 * 2, "Awesome!", 210 * 2),
	DESTINATION("Send the rocket to this city. How would you fly there? North, east, south or west?", 285 * 2, 120, 405 * 2, "I think I know!", 60 * 2),
	COMPASS("Use the compass to aim. See how it turns when you move your device around?", 615 * 2, 480, 720 * 2, "I see it!", 210 * 2),
	/**
	 * A null reply with a replyY of 0 makes this step silent.
	 */
	LAUNCH_BUTTON("Aim your device at the destination, then push the big red button!", 90 * 2, 270, 195 * 2, null, 0),
	POWER_GAUGE("In Normal mode, you also control speed. Hold the button longer to fly farther!", 90 * 2, 270, 195 * 2, null, 0)
	;
	public final String text;
	public final float textY;
	public final float markX;
	public final float markY;
	public final float markRotation;
	public final String reply;
	public final float replyY;

	Tutorial(String text, float textY, float markX, float markY, String reply, float replyY) {
		this.text = text;
		this.textY = textY;
		this.markX = markX;
		this.markY = markY;
		// The coach mark's rotation is the same for every step.
		this.markRotation = 15;
		this.reply = reply;
		this.replyY = replyY;
	}

	/**
	 * This is true only for steps without a reply button.
	 */
	public final boolean isSilent() {
		return reply == null;
	}
}
