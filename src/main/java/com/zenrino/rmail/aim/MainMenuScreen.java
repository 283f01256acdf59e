/*
 * Builds the main menu: an animated rocket, a logo and a slogan, an Earth view sliding up from
 * below, and buttons sliding in on staggered delays. Small listener classes keep a reference to
 * this screen and read or write its package-private fields, such as difficulty, the two difficulty
 * buttons and the analytics and billing services. When no location is known yet, the game buttons
 * start disabled and LocationCheckAction enables them once a position arrives. placePlayer turns
 * the globe toward that position, and the ads label is added later by the purchase query callback.
 */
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
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainMenuScreen extends BaseScreen {
    // Dependencies
    final GameState location;
    final AnalyticsTracker analytics;
    final AnalyticsService billing;

    // Data
    Difficulty difficulty;

    // Controls
    private final EarthScene orbit;

    final Button easyButton;
    /**
     * Package-private so that LocationCheckAction can re-enable both difficulty buttons.
     */
    final Button normalButton;

    public MainMenuScreen(GameState location, AnalyticsTracker analytics, AnalyticsService billing) {
        this.location = location;
        this.analytics = analytics;
        this.billing = billing;

        // Restores the saved difficulty so that updateDifficultyButtons below can check the
        // matching button.
        this.difficulty = Highscores.getGameMode();

        Image rocket = new Image(AssetLoader.skin, "main_menu_screen/rocket");
        rocket.rotation = -60.0f;
        // Works out to (1620 / 81, 2940 / 2) = (20, 1470).
        rocket.setPosition(1080 * 1.5f / 81, 1960 * 1.5f / 2);

        float originY = rocket.height / 2.0f;

        // Shift the origin and compensate the position by the resulting offset
        Vector2 start = new Vector2();
        rocket.localToParentCoordinates(start);
        // With the rotation already at -60, moving the origin 2100 units along the image shifts
        // where its local corner lands. The difference measured here is undone by moveBy, so the
        // rocket does not jump.
        rocket.setOrigin(2100.0f, originY);
        Vector2 end = new Vector2();
        rocket.localToParentCoordinates(end);

        float deltaX = start.x - end.x;
        float deltaY = start.y - end.y;
        rocket.moveBy(deltaX, deltaY);
        // Starting at -15 and turning to -60 over 0.4 s around that distant origin swings the
        // rocket along a wide arc before WobbleAction runs.
        rocket.rotation = -15.0f;
        Interpolation interpolation = Interpolation.sineOut;
        RotateToAction rotate = Actions.action(RotateToAction.class);
        rotate.end = -60.0f;
        rotate.duration = 0.4f;
        rotate.interpolation = interpolation;
        rocket.addAction(Actions.sequence(rotate, new WobbleAction()));
        addActor(rocket);

        Image logo = new Image(AssetLoader.skin, "main_menu_screen/logo");
        logo.setPosition(90.0f, 1530.0f);
        logo.setOrigin(logo.width / 2.0f, logo.height / 2.0f);
        // The origin is centred and the logo stays hidden until the 0.4 s delay ends, which is
        // when the rocket swing finishes; the slogan below does the same.
        logo.visible = false;
        logo.addAction(Actions.sequence(Actions.delay(0.4f), Actions.visible(true),
                AppearActions.appear(0.2f)));
        addActor(logo);

        TextLabel slogan = new TextLabel(Slogans.nextSlogan(), AssetLoader.skin, "kalam", "white", 35.0f, AssetLoader.skin.getColor("text_shadow"));
        // Centred horizontally, with its middle at y = 1920 - 780 = 1140.
        slogan.setPosition((1080 - slogan.width) / 2.0f, 1920 - 780 - slogan.height / 2.0f);
        slogan.setOrigin(slogan.width / 2.0f, slogan.height / 2.0f);
        slogan.visible = false;
        slogan.addAction(Actions.sequence(Actions.delay(0.4f), Actions.visible(true),
                AppearActions.appear(0.2f)));
        addActor(slogan);

        // Orbit view with globe and player, behind the difficulty selection buttons.
        orbit = new EarthScene();
        orbit.setSize(2000.0f, 2000.0f);
        // x = (1080 - 2000) / 2 = -460 and y = -2000. Moving up by 420 leaves only the top 420
        // units above y = 0. The view is added before the button group so it draws behind it.
        orbit.setPosition((1080 - orbit.width) / 2, -orbit.height);
        orbit.addAction(Actions.moveBy(0.0f, 420.0f, 0.4f, Interpolation.sineOut));
        addActor(orbit);

        // Group holding the difficulty and PLAY buttons, slides in from below
        Group buttons = new Group();
        buttons.setSize(630.0f, 255.0f);
        // x = 225 centres the 630-wide group in 1080. The group starts just below y = 0 and rises
        // to 810 after the 0.4 s delay.
        buttons.setPosition(225.0f, -buttons.height);
        buttons.addAction(Actions.sequence(Actions.delay(0.4f),
                Actions.moveTo(buttons.x, 810.0f, 0.2f, Interpolation.sineOut)));
        addActor(buttons);

        // "Easy" Difficulty button
        easyButton = new Button("Easy", AssetLoader.skin, "left_bottom");
        easyButton.setPosition(0.0f, 0.0f);
        easyButton.setSize(322.5f, 105.0f);
        easyButton.shrinkFont();
        easyButton.enabled = true;
        easyButton.addListener(new SelectEasyListener(this));
        buttons.addActor(easyButton);

        // "Normal" Difficulty button
        normalButton = new Button("Normal", AssetLoader.skin, "right_bottom");
        // The buttons span 0 to 322.5 and 307.5 to 630, so the two halves overlap by 15 units and
        // together fill the group's width.
        normalButton.setPosition(307.5f, 0.0f);
        normalButton.setSize(322.5f, 105.0f);
        normalButton.shrinkFont();
        normalButton.enabled = true;
        normalButton.addListener(new SelectNormalListener(this));
        buttons.addActor(normalButton);

        // "PLAY" button
        Button play = new Button("PLAY", AssetLoader.skin, "top");
        play.setSize(630.0f, 165.0f);
        // Spans y = 90 to 255, overlapping the 105-high difficulty buttons by 15 units.
        play.setPosition(0.0f, 90.0f);
        play.addListener(new PlayListener(this, location));
        buttons.addActor(play);

        // This call dereferences both difficulty buttons, so it must come after they are built.
        updateDifficultyButtons();

        // "Highscores" button
        Button highscores = new Button("Highscores", AssetLoader.skin);
        highscores.setSize(630.0f, 165.0f);
        highscores.setPosition((1080 - highscores.width) / 2, -highscores.height);
        // The delays step through 0.5, 0.6 and 0.7 s for Highscores, Settings and About, and 0.8 s
        // for the ads label, so the items arrive one after another.
        highscores.addAction(Actions.sequence(Actions.delay(0.5f),
                Actions.moveTo(highscores.x, 630.0f, 0.2f, Interpolation.sineOut)));
        highscores.addListener(new HighscoresListener(this));
        addActor(highscores);

        // "Settings" button
        Button settings = new Button("Settings", AssetLoader.skin);
        settings.setSize(630.0f, 165.0f);
        settings.setPosition((1080 - highscores.width) / 2, -settings.height);
        settings.addAction(Actions.sequence(Actions.delay(0.6f),
                Actions.moveTo(settings.x, 450.0f, 0.2f, Interpolation.sineOut)));
        settings.addListener(new SettingsListener(this));
        addActor(settings);

        // "About" link button
        TextLabel aboutLink = new TextLabel("About", AssetLoader.skin, "fredoka", "white", 60.0f, AssetLoader.skin.getColor("text_shadow"));
        aboutLink.setPosition(30.0f, -aboutLink.height);
        aboutLink.addAction(Actions.sequence(Actions.delay(0.7f),
                Actions.moveTo(aboutLink.x, 30.0f, 0.2f, Interpolation.sineOut)));
        aboutLink.addListener(new AboutListener(this));
        addActor(aboutLink);

        // Prevent showing banner ad if "disable_ads" already purchased
        billing.queryPurchases(new PurchaseQueryCallback(this));

        // When a position is already known, the player is placed at once and every button stays
        // enabled.
        GeoPoint record = location.getLocation();
        if (record != null) {
            placePlayer(record);
        } else {
            // Disable the game buttons until location is set
            play.isDisabled = true;
            easyButton.isDisabled = true;
            normalButton.isDisabled = true;

            // Hint label about the location state
            final TextLabel hint = new TextLabel("", AssetLoader.skin, "kalam", "white", 35.0f, AssetLoader.skin.getColor("text_shadow"));
            // An alignment of 1 centres the text, and the full 1080 width keeps it centred
            // whatever the message length.
            hint.setAlignment(1);
            hint.setWidth(1080.0f);
            hint.setPosition(0.0f, 315.0f);
            addActor(hint);

            // Pulse the hint label when the disabled Play button is touched
            InputListener pulseListener = new PulseOnTouchListener(this, hint);
            play.addListener(pulseListener);

            // Poll for a location: show a hint until one is found, then place the player and enable the buttons
            hint.addAction(new LocationCheckAction(this, location, hint, play, pulseListener));
        }

        // Pressing back on this screen exits the app.
        addListener(new ExitListener(this));
    }

    /**
     * Called from the constructor when a position is known at start, or later by
     * LocationCheckAction.
     */
    void placePlayer(GeoPoint position) {
        // The rotation target shifts the latitude by -45 and clamps it to ±89: 52 becomes 7, while
        // -60 gives -105 and is clamped to -89. The globe turns there from its current yaw and
        // pitch over 0.8 s, and AutoRotateAction then keeps it turning.
        float latitude = MathUtils.clamp(position.latitude - 45.0f, -89.0f, 89.0f);
        float longitude = position.longitude;

        // Rotate Earth to the player, then keep rotating
        orbit.addAction(Actions.sequence(new RotateAction(
                new GeoPoint(orbit.yaw, orbit.pitch),
                new GeoPoint(latitude, longitude),
                0.8f, Interpolation.sine), new AutoRotateAction(-1.0f)));

        // Place player sprite
        BillboardSprite playerSprite = new BillboardSprite(AssetLoader.skin.getRegion("earth/player"), 0.1f, false);
        playerSprite.setLocation(position);
        orbit.addActor(playerSprite);
    }

    final void updateDifficultyButtons() {
        // At most one button is checked: one for EASY or NORMAL, and neither for any other
        // difficulty.
        easyButton.setChecked(difficulty == Difficulty.EASY);
        normalButton.setChecked(difficulty == Difficulty.NORMAL);
    }

    @Override
    public final boolean isMenuScreen() {
        return true;
    }
}
