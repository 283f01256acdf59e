package com.zenrino.rmail.aim;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.b.e;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.b.m;
import com.badlogic.gdx.f.a.b.x;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.widget.Button;
import com.zenrino.rmail.ui.widget.TextLabel;

public final class CreditsScreen extends BaseScreen {
	
	public CreditsScreen() {
		m mainGroup = new m();
		// The layout is sized to a 1080 by 1920 portrait area.
		mainGroup.d(1080, 1920);
		mainGroup.a(new x(30f));
		b(mainGroup);
		
		g scrollGroup = new g(null);
		scrollGroup.V = true;
		scrollGroup.W = false;
		scrollGroup.a(new AutoScrollAction(this));
		// The scroll cell takes up all spare space, so the back button stays at the bottom.
		e scrollCell = mainGroup.d(scrollGroup).c();
		scrollCell.o = 1;
		scrollCell.p = 1;
		scrollCell.i = new x(30f);
		
		m credits = new m();
		// An empty spacer of 1665 puts the first item just 255 above the bottom edge, so the
		// credits begin scrolling up from below.
		credits.d((b_2)null).b(1920f - 255f).B.o();
		credits.d(new com.badlogic.gdx.f.a.b.f(AssetLoader.skin, "main_menu_screen/rocket")).b(30f).B.o();
		credits.d(new com.badlogic.gdx.f.a.b.f(AssetLoader.skin, "main_menu_screen/logo")).B.o();
		credits.d(createCredit("A game by Example Studio", "static_cool_lightest", 60f)).b(30f).B.o();
		credits.d(createLink("studio.example", "http://studio.example", 60f)).b(30f).B.o();
		credits.d(createLink("@examplestudio", "http://twitter.com/examplestudio", 60f)).b(30f * 4).B.o();
		
		// payload 1
		credits.d(new com.badlogic.gdx.f.a.b.f(AssetLoader.skin, "aim_screen/payload_1")).B.o();
		credits.d(createCredit("Design | Programming | Graphics", "white", 30f)).b(30f).B.o();
		credits.d(createCredit("Alex Sample", "static_cool_lightest", 60f)).b(30f * 4).B.o();
		
		// payload 5
		credits.d(new com.badlogic.gdx.f.a.b.f(AssetLoader.skin, "aim_screen/payload_5")).B.o();
		credits.d(createCredit("Music", "white", 30f)).b(30f).B.o();
		credits.d(createCredit("\"Hep Cats\"", "static_cool_lightest", 60f)).b(30f).B.o();
		credits.d(createCredit("Robin Demo", "static_cool_lightest", 60f)).b(30f).B.o();
		credits.d(createLink("music.example", "http://music.example", 60f)).b(30f).B.o();
		credits.d(createLink("Creative Commons Attribution 3.0", 
				"http://creativecommons.org/licenses/by/3.0/", 30f)).b(30f * 4).B.o();
		
		// payload 7
		credits.d(new com.badlogic.gdx.f.a.b.f(AssetLoader.skin, "aim_screen/payload_7")).B.o();
		credits.d(createCredit("Sound effects", "white", 30f)).b(30f).B.o();
		credits.d(createLink("freesound.org", "http://freesound.org", 60f)).b(30f).B.o();
		// sfx list
		credits.d(createCredit("\"charging power\" by sounduser1", "static_cool_lightest", 30f)).b(15f).B.o();
		credits.d(createCredit("\"Cloth Flaps\" by sounduser2", "static_cool_lightest", 30f)).b(15f).B.o();
		credits.d(createCredit("\"Glass Strikes 01\" by sounduser3", "static_cool_lightest", 30f)).b(15f).B.o();
		credits.d(createCredit("\"Impact-LeatherBelt-001\" by sounduser4", "static_cool_lightest", 30f)).b(15f).B.o();
		credits.d(createCredit("\"Metal Impact Ceramic Piece in Sink\" by sounduser5", "static_cool_lightest", 30f)).b(15f).B.o();
		credits.d(createCredit("\"Rocket stereo\" by sounduser6", "static_cool_lightest", 30f)).b(15f).B.o();
		credits.d(createCredit("\"Ruler Twangs\" by sounduser7", "static_cool_lightest", 30f)).b(15f).B.o();
		credits.d(createCredit("\"swoosh42\" by sounduser8", "static_cool_lightest", 30f)).b(15f).B.o();
		credits.d(createLink("Creative Commons Attribution 3.0", 
				"http://creativecommons.org/licenses/by/3.0/", 30f)).b(30f * 4).B.o();
		
		// payload 3
		credits.d(new com.badlogic.gdx.f.a.b.f(AssetLoader.skin, "aim_screen/payload_3")).B.o();
		credits.d(createCredit("City data", "white", 30f)).b(30f).B.o();
		credits.d(createCredit("GeoNames", "static_cool_lightest", 60f)).b(30f).B.o();
		credits.d(createLink("www.geonames.org", "http://www.geonames.org", 60f)).b(30f).B.o();
		credits.d(createLink("Creative Commons Attribution 3.0", 
				"http://creativecommons.org/licenses/by/3.0/", 30f)).b(30f * 4).B.o();
		
		// payload 8
		credits.d(new com.badlogic.gdx.f.a.b.f(AssetLoader.skin, "aim_screen/payload_8")).B.o();
		credits.d(createCredit("Earth texture", "white", 30f)).b(30f).B.o();
		credits.d(createCredit("Casey Example", "static_cool_lightest", 60f)).b(30f).B.o();
		credits.d(createLink("www.earthmaps.example", "http://www.earthmaps.example", 60f)).b(30f * 4).B.o();
		
		// payload 2
		credits.d(new com.badlogic.gdx.f.a.b.f(AssetLoader.skin, "aim_screen/payload_2")).B.o();
		credits.d(createCredit("Fonts", "white", 30f)).b(30f).B.o();
		credits.d(createCredit("Fredoka One", "static_cool_lightest", 60f)).b(30f).B.o();
		credits.d(createCredit("Kalam", "static_cool_lightest", 60f)).b(30f).B.o();
		credits.d(createLink("SIL Open Font License 1.1", 
				"http://scripts.sil.org/OFL_web", 30f)).b(30f * 64).B.o();
		credits.d(new TextLabel("Thank you for playing!", 
				AssetLoader.skin, "kalam", "static_warm_lightest", 60f)).B.o();
		// The trailing 1920 spacer lets the closing line scroll fully off the top.
		credits.d((b_2)null).b(30f * 64);
		
		scrollGroup.d(credits);
		
		// Starts a new row, so the button sits below the scroll area.
		mainGroup.o();
		
		Button backButton = new Button("BACK", AssetLoader.skin);
		backButton.a(new NavigateListener(this));
		// 90 × 7 gives the button a width of 630.
		mainGroup.d(backButton).a(90f * 7f);
		
		a(new NavigateAction(this));
		// Input is passed to a listener that holds this screen.
		c(new PassThroughInputListener(this));
		
	}
	
	@Override
	public final boolean isMenuScreen() {
		return true;
	}

	private static b_2 createCredit(CharSequence text, String colorName, float fontSize) {
		return new TextLabel(text, AssetLoader.skin, "fredoka", colorName, fontSize);
	}
	
	private static b_2 createLink(CharSequence text, final String url, float fontSize) {
		TextLabel linkLabel = new TextLabel(
				text, AssetLoader.skin, "fredoka", "static_cool_medium", fontSize);
		linkLabel.a(new OpenUrlListener(url));
		return linkLabel;
	}
}
