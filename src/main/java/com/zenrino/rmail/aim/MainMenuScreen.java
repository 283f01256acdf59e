package com.zenrino.rmail.aim;

import com.zenrino.rmail.game.Difficulty;
import com.zenrino.rmail.game.GeoPoint;
import com.zenrino.rmail.game.Highscores;
import com.zenrino.rmail.game.Slogans;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.actions.AppearActions;
import com.zenrino.rmail.ui.action.WobbleAction;
import com.zenrino.rmail.earth.AutoRotateAction;
import com.zenrino.rmail.earth.BillboardSprite;
import com.zenrino.rmail.earth.EarthScene;
import com.zenrino.rmail.earth.RotateAction;
import com.zenrino.rmail.analytics.AnalyticsService;
import com.zenrino.rmail.analytics.AnalyticsTracker;
import com.zenrino.rmail.analytics.GameState;
import com.zenrino.rmail.ui.widget.Button;
import com.zenrino.rmail.ui.widget.TextLabel;

/**
 * Main menu screen: animated logo and rocket, a globe that turns to the player, difficulty and
 * PLAY buttons, and links for highscores, settings, about and ads.
 */
public class MainMenuScreen extends BaseScreen {
    // Dependencies
    final GameState progressStore;
    final AnalyticsTracker analytics;
    final AnalyticsService billing;

    // Data
    Difficulty difficulty;

    // Controls
    private final EarthScene orbit;

    final Button easyButton;
    final Button normalButton;

    public MainMenuScreen(GameState progressStore, AnalyticsTracker analytics, AnalyticsService billing) {
        this.progressStore = progressStore;
        this.analytics = analytics;
        this.billing = billing;

        // Starts from the stored difficulty so the selected button matches the last choice.
        this.difficulty = Highscores.getGameMode();

        com.badlogic.gdx.f.a.b.f rocket = new com.badlogic.gdx.f.a.b.f(AssetLoader.skin, "main_menu_screen/rocket");
        rocket.n = -60.0f;
        rocket.a(1080 * 1.5f / 81, 1960 * 1.5f / 2);

        float originY = rocket.i_3 / 2.0f;

        // Shift the origin and compensate the position by the resulting offset
        com.badlogic.gdx.math.ah start = new com.badlogic.gdx.math.ah();
        rocket.c(start);
        // Moving the origin shifts where the rotated rocket is drawn; the position before and
        // after is measured so the offset can be undone.
        rocket.e(2100.0f, originY);
        com.badlogic.gdx.math.ah end = new com.badlogic.gdx.math.ah();
        rocket.c(end);

        float deltaX = start.d - end.d;
        float deltaY = start.e - end.e;
        // Moves the rocket back by the measured offset, so the new origin leaves its drawn place
        // unchanged.
        rocket.c(deltaX, deltaY);
        rocket.n = -15.0f;
        com.badlogic.gdx.math.b interpolation = com.badlogic.gdx.math.b.q;
        com.badlogic.gdx.f.a.a.p rotate = (com.badlogic.gdx.f.a.a.p) com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.p.class);
        rotate.c = -60.0f;
        rotate.e = 0.4f;
        rotate.f = interpolation;
        rocket.a(com.badlogic.gdx.f.a.a.a.a(rotate, new WobbleAction()));
        b(rocket);

        com.badlogic.gdx.f.a.b.f logo = new com.badlogic.gdx.f.a.b.f(AssetLoader.skin, "main_menu_screen/logo");
        logo.a(90.0f, 1530.0f);
        logo.e(logo.h_3 / 2.0f, logo.i_3 / 2.0f);
        logo.d = false;
        logo.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(0.4f), com.badlogic.gdx.f.a.a.a.a(true),
                AppearActions.appear(0.2f)));
        b(logo);

        TextLabel appName = new TextLabel(Slogans.nextSlogan(), AssetLoader.skin, "kalam", "white", 35.0f, AssetLoader.skin.a("text_shadow"));
        appName.a((1080 - appName.h_3) / 2.0f, 1920 - 780 - appName.i_3 / 2.0f);
        appName.e(appName.h_3 / 2.0f, appName.i_3 / 2.0f);
        appName.d = false;
        appName.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(0.4f), com.badlogic.gdx.f.a.a.a.a(true),
                AppearActions.appear(0.2f)));
        b(appName);

        // Orbit view with globe and player, behind the difficulty selection buttons.
        orbit = new EarthScene();
        orbit.d(2000.0f, 2000.0f);
        orbit.a((1080 - orbit.h_3) / 2, -orbit.i_3);
        // Slides the 2000-unit globe up by 420 from just below the screen.
        orbit.a(com.badlogic.gdx.f.a.a.a.b(0.0f, 420.0f, 0.4f, com.badlogic.gdx.math.b.q));
        b(orbit);

        // Group holding the difficulty and PLAY buttons, slides in from below
        com.badlogic.gdx.f.a.e buttons = new com.badlogic.gdx.f.a.e();
        buttons.d(630.0f, 255.0f);
        buttons.a(225.0f, -buttons.i_3);
        buttons.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(0.4f),
                com.badlogic.gdx.f.a.a.a.a(buttons.f_3, 810.0f, 0.2f, com.badlogic.gdx.math.b.q)));
        b(buttons);

        // "Easy" Difficulty button
        easyButton = new Button("Easy", AssetLoader.skin, "left_bottom");
        easyButton.a(0.0f, 0.0f);
        easyButton.d(322.5f, 105.0f);
        easyButton.q();
        easyButton.enabled = true;
        easyButton.a(new SelectEasyListener(this));
        buttons.b(easyButton);

        // "Normal" Difficulty button
        normalButton = new Button("Normal", AssetLoader.skin, "right_bottom");
        normalButton.a(307.5f, 0.0f);
        normalButton.d(322.5f, 105.0f);
        normalButton.q();
        normalButton.enabled = true;
        normalButton.a(new SelectNormalListener(this));
        buttons.b(normalButton);

        // "PLAY" button
        Button play = new Button("PLAY", AssetLoader.skin, "top");
        play.d(630.0f, 165.0f);
        play.a(0.0f, 90.0f);
        play.a(new PlayListener(this, progressStore));
        buttons.b(play);

        // Must run after both difficulty buttons exist, since it reads both fields.
        updateDifficultyButtons();

        // "Highscores" button
        Button highscores = new Button("Highscores", AssetLoader.skin);
        highscores.d(630.0f, 165.0f);
        highscores.a((1080 - highscores.h_3) / 2, -highscores.i_3);
        highscores.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(0.5f),
                com.badlogic.gdx.f.a.a.a.a(highscores.f_3, 630.0f, 0.2f, com.badlogic.gdx.math.b.q)));
        highscores.a(new HighscoresListener(this));
        b(highscores);

        // "Settings" button
        Button settings = new Button("Settings", AssetLoader.skin);
        settings.d(630.0f, 165.0f);
        // Uses the highscores width for centring; both buttons are 630 wide, so the result is the
        // same.
        settings.a((1080 - highscores.h_3) / 2, -settings.i_3);
        settings.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(0.6f),
                com.badlogic.gdx.f.a.a.a.a(settings.f_3, 450.0f, 0.2f, com.badlogic.gdx.math.b.q)));
        settings.a(new SettingsListener(this));
        b(settings);

        // "About" link button
        TextLabel websiteNav = new TextLabel("About", AssetLoader.skin, "fredoka", "white", 60.0f, AssetLoader.skin.a("text_shadow"));
        websiteNav.a(30.0f, -websiteNav.i_3);
        websiteNav.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(0.7f),
                com.badlogic.gdx.f.a.a.a.a(websiteNav.f_3, 30.0f, 0.2f, com.badlogic.gdx.math.b.q)));
        websiteNav.a(new AboutListener(this));
        b(websiteNav);

        // Prevent showing banner ad if "disable_ads" already purchased
        billing.addListener(new PurchaseQueryCallback(this));

        GeoPoint record = progressStore.getRecord();
        if (record != null) {
            placePlayer(record);
        } else {
            // Disable the game buttons until location is set
            play.s = true;
            easyButton.s = true;
            normalButton.s = true;

            // Hint label about the location state
            final TextLabel disclaimer = new TextLabel("", AssetLoader.skin, "kalam", "white", 35.0f, AssetLoader.skin.a("text_shadow"));
            disclaimer.a(1);
            disclaimer.b(1080.0f);
            disclaimer.a(0.0f, 315.0f);
            b(disclaimer);

            // Pulse the hint label when the disabled Play button is touched
            com.badlogic.gdx.f.a.h pulseListener = new PulseOnTouchListener(this, disclaimer);
            play.a(pulseListener);

            // Poll for a location: show a hint until one is found, then place the player and enable the buttons
            disclaimer.a(new LocationCheckAction(this, progressStore, disclaimer, play, pulseListener));
        }

        a(new ExitListener(this));
    }

    /**
     * Turns the globe to a latitude 45 degrees south of the player, clamped to -89..89; a player
     * at 60 gives 15, one at -60 gives -89.
     */
    void placePlayer(GeoPoint position) {
        float latitude = com.badlogic.gdx.math.z.a(position.latitude - 45.0f, -89.0f, 89.0f);
        float longitude = position.longitude;

        // Rotate Earth to the player, then keep rotating
        orbit.a(com.badlogic.gdx.f.a.a.a.a(new RotateAction(
                new GeoPoint(orbit.yaw, orbit.pitch),
                new GeoPoint(latitude, longitude),
                0.8f, com.badlogic.gdx.math.b.o), new AutoRotateAction(-1.0f)));

        // Place player sprite
        BillboardSprite cube = new BillboardSprite(AssetLoader.skin.c("earth/player"), 0.1f, false);
        cube.setLocation(position);
        orbit.b(cube);
    }

    /**
     * Keeps exactly one difficulty button checked, matching the current field.
     */
    final void updateDifficultyButtons() {
        easyButton.b(difficulty == Difficulty.EASY);
        normalButton.b(difficulty == Difficulty.NORMAL);
    }

    @Override
    public final boolean isMenuScreen() {
        return true;
    }
}
