package com.selnorio.game;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.selnorio.game.sound.SoundManager;
import com.selnorio.game.state.GSM;
import com.selnorio.game.state.State;
import com.selnorio.game.texture.TextureManager;
import com.selnorio.game.ui.FontManager;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.mockito.ArgumentCaptor;
import org.mockito.stubbing.Answer;

/**
 * Runs the game's classes on libGDX's headless backend: GL, graphics, input and audio are mocks,
 * preferences live in a fresh folder, and the textures and sounds are loaded as Main loads them.
 * Positions given to the helpers are in the 480x800 world.
 */
public abstract class GdxTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected GL20 gl = mock(GL20.class);
	protected Graphics graphics = mock(Graphics.class);
	protected Input input = mock(Input.class);
	protected BitmapFont font = mock(BitmapFont.class, RETURNS_DEEP_STUBS);
	protected SpriteBatch batch = mock(SpriteBatch.class);
	protected GSM gsm = spy(new GSM());
	private HeadlessApplication app;

	@Before
	public void startGdx() throws Exception {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = Paths.get(System.getProperty("user.home")).relativize(folder.getRoot().toPath()).toString();
		app = new HeadlessApplication(new ApplicationAdapter() {}, config);

		AtomicInteger handles = new AtomicInteger();
		when(gl.glGenTexture()).thenAnswer(call -> handles.incrementAndGet());
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// Shaders compile and link, with no active attributes or uniforms to look up.
		Answer<Void> compiled = call -> {
			int pname = call.getArgument(1);
			call.getArgument(2, IntBuffer.class).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
			return null;
		};
		doAnswer(compiled).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(compiled).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.graphics = graphics;
		windowSize(480, 800);
		Gdx.input = input;
		Gdx.audio = mock(Audio.class);
		when(Gdx.audio.newSound(any())).thenAnswer(call -> mock(Sound.class));

		Field shared = FontManager.class.getDeclaredField("font");
		shared.setAccessible(true);
		shared.set(null, font);

		new TextureManager();
		TextureManager.loadAllTextures();
		new SoundManager();
		SoundManager.loadAllSounds();
	}

	@After
	public void stopGdx() {
		app.exit();
	}

	protected void windowSize(int width, int height) {
		when(graphics.getWidth()).thenReturn(width);
		when(graphics.getBackBufferWidth()).thenReturn(width);
		when(graphics.getHeight()).thenReturn(height);
		when(graphics.getBackBufferHeight()).thenReturn(height);
	}

	protected Preferences prefs(String name) {
		return Gdx.app.getPreferences(name);
	}

	/** Holds a finger down at a world point, as the polling menus read it. */
	protected void press(float x, float y) {
		int screenX = (int) (x * graphics.getWidth() / 480), screenY = (int) ((800 - y) * graphics.getHeight() / 800);
		when(input.isTouched()).thenReturn(true);
		when(input.getX()).thenReturn(screenX);
		when(input.getY()).thenReturn(screenY);
	}

	protected void release() {
		when(input.isTouched()).thenReturn(false);
	}

	/** Taps a world point through the input processor that the states registered last. */
	protected void tap(float x, float y) {
		ArgumentCaptor<InputProcessor> processor = ArgumentCaptor.forClass(InputProcessor.class);
		verify(input, atLeastOnce()).setInputProcessor(processor.capture());
		press(x, y);
		int screenX = input.getX(), screenY = input.getY();
		processor.getValue().touchDown(screenX, screenY, 0, 0);
		processor.getValue().touchUp(screenX, screenY, 0, 0);
		release();
	}

	/** The state that gsm.set put on top last. */
	protected State lastSet() {
		ArgumentCaptor<State> state = ArgumentCaptor.forClass(State.class);
		verify(gsm, atLeastOnce()).set(state.capture());
		return state.getValue();
	}

	/** Draws the top state once and returns the x, y, width and height of each draw of a texture. */
	protected List<float[]> drawn(String texture) {
		clearInvocations(batch, font);
		gsm.render(batch);
		Texture wanted = TextureManager.getTexture(texture);
		List<float[]> boxes = new ArrayList<float[]>();
		ArgumentCaptor<Float> x = ArgumentCaptor.forClass(Float.class), y = ArgumentCaptor.forClass(Float.class);
		ArgumentCaptor<Float> w = ArgumentCaptor.forClass(Float.class), h = ArgumentCaptor.forClass(Float.class);
		verify(batch, atLeast(0)).draw(eq(wanted), x.capture(), y.capture(), w.capture(), h.capture());
		for(int i = 0; i < x.getAllValues().size(); i++) {
			boxes.add(new float[] {x.getAllValues().get(i), y.getAllValues().get(i), w.getAllValues().get(i), h.getAllValues().get(i)});
		}
		return boxes;
	}

	/** True when the last draw (Main.render or drawn) wrote this text. */
	protected boolean shows(String text) {
		return mockingDetails(font).getInvocations().stream()
				.anyMatch(call -> call.getMethod().getName().equals("draw") && text.equals(call.getArguments()[1]));
	}
}
