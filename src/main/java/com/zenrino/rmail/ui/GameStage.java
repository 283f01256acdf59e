/*
 * Owns the single visible screen and switches between screens. Each new screen's events are wired
 * to listener classes that call back into setScreen. Those listeners share the stage's game,
 * analytics tracker, interstitial lifecycle and location, and they set or clear the game as play
 * starts and ends. Each switch may start an interstitial and turns menu music on or off.
 */
package com.zenrino.rmail.ui;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.Gdx;
import com.zenrino.rmail.game.Game;
import com.zenrino.rmail.aim.AboutScreenEvent;
import com.zenrino.rmail.aim.BaseScreen;
import com.zenrino.rmail.aim.GameStartEvent;
import com.zenrino.rmail.aim.MainMenuScreen;
import com.zenrino.rmail.analytics.AnalyticsService;
import com.zenrino.rmail.analytics.AnalyticsTracker;
import com.zenrino.rmail.analytics.GameState;
import com.zenrino.rmail.analytics.Lifecycle;
import com.zenrino.rmail.sound.SoundManager;
import com.zenrino.rmail.ui.screen.AbortEvent;
import com.zenrino.rmail.ui.screen.HighscoresEvent;
import com.zenrino.rmail.ui.util.ListenerAdapter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * A GameStage is a Stage that manages switching views.
 */
public final class GameStage extends Stage {

    /** The currently visible view. */
    private Actor currentScreen;

    /** The game being played. */
    Game game;

    /** The tracker for logging analytics events. */
    final AnalyticsTracker analytics;

    /**
     * Interstitial lifecycle. setScreen starts it when AdTiming says an ad is due and it is not
     * running; ShowResultsListener starts it directly.
     */
    final Lifecycle interstitial;

    /**
     * Passed to the main menu and to every aim screen.
     */
    final GameState location;

    /**
     * Only handed to the main menu.
     */
    private final AnalyticsService billing;

    /**
     * Handed to the loading screen; the ad check in setScreen calls the static AdTiming method
     * instead.
     */
    final AdTiming adTiming;

    /**
     * Adds the sound manager as an actor, sets up the camera, shows the main menu and sends an
     * app-start event, in that order.
     */
    public GameStage(AnalyticsTracker analytics, Lifecycle interstitial, AnalyticsService billing, GameState location) {
        super(new FitViewport());

        this.analytics = analytics;
        this.interstitial = interstitial;
        this.location = location;
        this.billing = billing;

        this.adTiming = new AdTiming();
        addActor(SoundManager.getInstance());


        // A depth range of -1920 to 1920 keeps content within 1920 units on either side of the
        // camera from being clipped.
        viewport.camera.near = -1920.0f;
        viewport.camera.far = 1920.0f;
        // (540, 960) is the centre of a 1080 by 1920 area.
        viewport.camera.position.set(540.0f, 960.0f, 0.0f);

        // currentScreen is still null here, so the main menu is always shown on creation.
        if (currentScreen == null) {
            setScreen(createMainMenu());
        }
        analytics.sendEvent("app", "start");
    }

    /**
     * Pauses every sound registered in the sound manager; resumeAll undoes this. Music is not
     * touched.
     */
    public static void pauseAll() {
        for (Sound sound : (Iterable<Sound>) SoundManager.getInstance().sounds.values()) {
            sound.pause();
        }
    }

    /**
     * Runs four steps in order: maybe start the ad, remove the old screen, add the new one, then
     * reconcile music. Music plays only on menu screens. Going from a menu (music on) to a game
     * screen gives playMusic false with music set, so the music is stopped and disposed. Going
     * from menu to menu leaves it playing. A null screen turns it off.
     */
    void setScreen(BaseScreen screen) {
        // Starts the interstitial only when an ad is due and it is not already running.
        if (AdTiming.shouldShowAd() && !interstitial.isRunning()) {
            interstitial.start();
        }
        if (currentScreen != null) {
            currentScreen.remove();
            currentScreen = null;
        }
        currentScreen = screen;
        if (currentScreen != null) {
            addActor(screen);
        }
        SoundManager sm = SoundManager.getInstance();
        boolean playMusic = screen != null && screen.isMenuScreen();
        // Acts only when the wanted state differs from the current one, so music is not restarted
        // between two menu screens.
        if (playMusic != (sm.music != null)) {
            if (playMusic) {
                // A new Music is created each time music turns on, because the previous one was
                // disposed.
                sm.music = Gdx.audio.newMusic(Gdx.files.internal("music.ogg"));
                sm.music.setLooping();
                sm.music.setVolume(sm.getVolume());
                sm.music.play();
            } else {
                sm.music.stop();
                sm.music.dispose();
                sm.music = null;
            }
        }
    }

    public static void resumeAll() {
        for (Sound sound : (Iterable<Sound>) SoundManager.getInstance().sounds.values()) {
            sound.resume();
        }
    }

    /**
     * Each call makes a new menu, with listeners for starting a game, browsing highscores and
     * opening the credits screen.
     */
    final BaseScreen createMainMenu() {
        MainMenuScreen menu = new MainMenuScreen(location, analytics, billing);
        menu.addListener(ListenerAdapter.wrap(new StartGameListener(this, GameStartEvent.class)));
        menu.addListener(ListenerAdapter.wrap(new ShowModeSelectListener(this, HighscoresEvent.class)));
        menu.addListener(ListenerAdapter.wrap(new ShowHelpListener(this, AboutScreenEvent.class)));
        return menu;
    }

    /**
     * Returns a fresh abort listener on each call, so each aim and outcome screen gets its own.
     */
    final EventListener createAbortOption() {
        return ListenerAdapter.wrap(new AbortGameListener(this, AbortEvent.class));
    }
}
