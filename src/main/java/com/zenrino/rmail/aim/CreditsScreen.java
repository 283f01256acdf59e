/*
 * Builds the credits menu on a fixed 1080x1920 layout, with a vertically scrolling column of
 * credits filling the space above a BACK button. All content is created once in the constructor.
 * The credit column is a single Table filled row by row: each section opens with an image,
 * followed by plain lines from createCredit and clickable lines from createLink. Empty cells with
 * large padding give the column blank space before the first entry and after the last one. An
 * AutoScrollAction is attached to the pane, and navigation and pass-through listeners are attached
 * to the screen.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.widget.Button;
import com.zenrino.rmail.ui.widget.TextLabel;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class CreditsScreen extends BaseScreen {
	
	public CreditsScreen() {
		Table mainGroup = new Table();
		// The 1920 height matches the 30 * 64 = 1920 spacer rows further down the credit column.
		mainGroup.setSize(1080, 1920);
		mainGroup.pad(new Value(30f));
		addActor(mainGroup);
		
		// Created without a widget; the finished credits table is attached with setWidget only
		// after every row has been added.
		ScrollPane scrollGroup = new ScrollPane(null);
		// Only vertical scrolling is enabled, so a column wider than the pane is not scrolled
		// sideways.
		scrollGroup.disableX = true;
		scrollGroup.disableY = false;
		scrollGroup.addAction(new AutoScrollAction(this));
		// expand, together with fillX and fillY, makes the pane take all the room the BACK button
		// row leaves free, and spaceBottom keeps a 30-unit gap above that button.
		Cell scrollCell = mainGroup.add(scrollGroup).expand();
		scrollCell.fillX = 1;
		scrollCell.fillY = 1;
		scrollCell.spaceBottom = new Value(30f);
		
		Table credits = new Table();
		// Empty leading cell whose bottom padding of 1920 - 255 = 1665 puts that much blank space
		// above the rocket image, so the first entry starts far down the scrolled column.
		credits.add((Actor)null).padBottom(1920f - 255f).table.row();
		credits.add(new Image(AssetLoader.skin, "main_menu_screen/rocket")).padBottom(30f).table.row();
		credits.add(new Image(AssetLoader.skin, "main_menu_screen/logo")).table.row();
		credits.add(createCredit("A game by Example Studio", "static_cool_lightest", 60f)).padBottom(30f).table.row();
		credits.add(createLink("studio.example", "http://studio.example", 60f)).padBottom(30f).table.row();
		// Each section ends with padBottom 30 * 4 = 120, four times the 30-unit gap used between
		// lines inside a section.
		credits.add(createLink("@examplestudio", "http://twitter.com/examplestudio", 60f)).padBottom(30f * 4).table.row();
		
		// payload 1
		credits.add(new Image(AssetLoader.skin, "aim_screen/payload_1")).table.row();
		credits.add(createCredit("Design | Programming | Graphics", "white", 30f)).padBottom(30f).table.row();
		credits.add(createCredit("Alex Sample", "static_cool_lightest", 60f)).padBottom(30f * 4).table.row();
		
		// payload 5
		credits.add(new Image(AssetLoader.skin, "aim_screen/payload_5")).table.row();
		credits.add(createCredit("Music", "white", 30f)).padBottom(30f).table.row();
		credits.add(createCredit("\"Hep Cats\"", "static_cool_lightest", 60f)).padBottom(30f).table.row();
		credits.add(createCredit("Robin Demo", "static_cool_lightest", 60f)).padBottom(30f).table.row();
		credits.add(createLink("music.example", "http://music.example", 60f)).padBottom(30f).table.row();
		credits.add(createLink("Creative Commons Attribution 3.0", 
				"http://creativecommons.org/licenses/by/3.0/", 30f)).padBottom(30f * 4).table.row();
		
		// payload 7
		credits.add(new Image(AssetLoader.skin, "aim_screen/payload_7")).table.row();
		credits.add(createCredit("Sound effects", "white", 30f)).padBottom(30f).table.row();
		credits.add(createLink("freesound.org", "http://freesound.org", 60f)).padBottom(30f).table.row();
		// sfx list
		credits.add(createCredit("\"charging power\" by sounduser1", "static_cool_lightest", 30f)).padBottom(15f).table.row();
		// Sound lines use size-30 text and a tighter 15-unit gap than the other sections.
		credits.add(createCredit("\"Cloth Flaps\" by sounduser2", "static_cool_lightest", 30f)).padBottom(15f).table.row();
		credits.add(createCredit("\"Glass Strikes 01\" by sounduser3", "static_cool_lightest", 30f)).padBottom(15f).table.row();
		credits.add(createCredit("\"Impact-LeatherBelt-001\" by sounduser4", "static_cool_lightest", 30f)).padBottom(15f).table.row();
		credits.add(createCredit("\"Metal Impact Ceramic Piece in Sink\" by sounduser5", "static_cool_lightest", 30f)).padBottom(15f).table.row();
		credits.add(createCredit("\"Rocket stereo\" by sounduser6", "static_cool_lightest", 30f)).padBottom(15f).table.row();
		credits.add(createCredit("\"Ruler Twangs\" by sounduser7", "static_cool_lightest", 30f)).padBottom(15f).table.row();
		credits.add(createCredit("\"swoosh42\" by sounduser8", "static_cool_lightest", 30f)).padBottom(15f).table.row();
		credits.add(createLink("Creative Commons Attribution 3.0", 
				"http://creativecommons.org/licenses/by/3.0/", 30f)).padBottom(30f * 4).table.row();
		
		// payload 3
		credits.add(new Image(AssetLoader.skin, "aim_screen/payload_3")).table.row();
		credits.add(createCredit("City data", "white", 30f)).padBottom(30f).table.row();
		credits.add(createCredit("GeoNames", "static_cool_lightest", 60f)).padBottom(30f).table.row();
		credits.add(createLink("www.geonames.org", "http://www.geonames.org", 60f)).padBottom(30f).table.row();
		credits.add(createLink("Creative Commons Attribution 3.0", 
				"http://creativecommons.org/licenses/by/3.0/", 30f)).padBottom(30f * 4).table.row();
		
		// payload 8
		credits.add(new Image(AssetLoader.skin, "aim_screen/payload_8")).table.row();
		credits.add(createCredit("Earth texture", "white", 30f)).padBottom(30f).table.row();
		credits.add(createCredit("Casey Example", "static_cool_lightest", 60f)).padBottom(30f).table.row();
		credits.add(createLink("www.earthmaps.example", "http://www.earthmaps.example", 60f)).padBottom(30f * 4).table.row();
		
		// payload 2
		credits.add(new Image(AssetLoader.skin, "aim_screen/payload_2")).table.row();
		credits.add(createCredit("Fonts", "white", 30f)).padBottom(30f).table.row();
		credits.add(createCredit("Fredoka One", "static_cool_lightest", 60f)).padBottom(30f).table.row();
		credits.add(createCredit("Kalam", "static_cool_lightest", 60f)).padBottom(30f).table.row();
		// Bottom padding of 30 * 64 = 1920, the full layout height, leaves a blank gap before the
		// closing line.
		credits.add(createLink("SIL Open Font License 1.1", 
				"http://scripts.sil.org/OFL_web", 30f)).padBottom(30f * 64).table.row();
		// This is the only label built directly rather than through createCredit or createLink, so
		// it gets the kalam font and a warm colour instead of fredoka.
		credits.add(new TextLabel("Thank you for playing!", 
				AssetLoader.skin, "kalam", "static_warm_lightest", 60f)).table.row();
		// Trailing empty cell with another 1920 units of padding, so the closing line can scroll
		// up with blank space below it.
		credits.add((Actor)null).padBottom(30f * 64);
		
		scrollGroup.setWidget(credits);
		
		// Starts a new row so the BACK button sits below the scroll pane rather than beside it.
		mainGroup.row();
		
		Button backButton = new Button("BACK", AssetLoader.skin);
		backButton.addListener(new NavigateListener(this));
		// Fixed width of 90 * 7 = 630 units.
		mainGroup.add(backButton).width(90f * 7f);
		
		addListener(new NavigateAction(this));
		// As a capture listener it sees input during the capture phase, before listeners on the
		// child actors.
		addCaptureListener(new PassThroughInputListener(this));
		
	}
	
	@Override
	public final boolean isMenuScreen() {
		return true;
	}

	/**
	 * Every plain credit line uses the fredoka font; only the colour and size change per call.
	 */
	private static Actor createCredit(CharSequence text, String colorName, float fontSize) {
		return new TextLabel(text, AssetLoader.skin, "fredoka", colorName, fontSize);
	}
	
	/**
	 * Links get the fixed static_cool_medium colour whatever the section, plus an OpenUrlListener
	 * built with the given url.
	 */
	private static Actor createLink(CharSequence text, final String url, float fontSize) {
		TextLabel linkLabel = new TextLabel(
				text, AssetLoader.skin, "fredoka", "static_cool_medium", fontSize);
		linkLabel.addListener(new OpenUrlListener(url));
		return linkLabel;
	}
}
