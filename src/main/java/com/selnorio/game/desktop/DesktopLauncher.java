/*
 * Opens the game in a desktop window through libGDX's LWJGL3 backend, titled and sized from Main's
 * constants.
 */
package com.selnorio.game.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.selnorio.game.Main;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(Main.TITLE);
		config.setWindowedMode(Main.WIDTH, Main.HEIGHT);
		// Caps the frame rate at 60 while the window has focus.
		config.setForegroundFPS(60);
		new Lwjgl3Application(new Main(), config);
	}
}
