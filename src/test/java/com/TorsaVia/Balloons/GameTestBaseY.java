package com.TorsaVia.Balloons;

import com.TorsaVia.Balloonsballoons.BalloonY;
import com.TorsaVia.Balloonsscreens.ScreenMenuY;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationLogger;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.backends.headless.mock.audio.MockSound;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.GdxRuntimeException;
import org.junit.jupiter.api.BeforeEach;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Runs one MainY, built with the two stand-ins, on the headless backend for all tests. The test
 * thread calls create and render as the backend's loop would, with a fixed frame time. The
 * backend's mocks are replaced where a test must see what the game did: a window size, a GL20
 * whose shaders compile, the input processor the screens set, and the sounds and music played.
 */
public abstract class GameTestBaseY {

	protected static final int WIDTH = 1280;
	protected static final int HEIGHT = 720;
	protected static final float STEP = 0.05f;

	/** Lines the stand-ins logged since the test began. */
	protected static final List<String> LOG = new ArrayList<>();
	/** Sound files played since the test began. */
	protected static final List<String> SOUNDS = new ArrayList<>();
	protected static List<String> START_LOG;
	protected static String INIT_OUTPUT;
	protected static float START_SECONDS;
	protected static Screen START_SCREEN;
	/** Frames rendered since the start. */
	protected static int FRAMES;
	protected static MainY MAIN;
	protected static AppY APP;
	private static BatchY BATCH;

	protected static class AppY extends HeadlessApplication {
		AppY(MainY pMain) {
			super(pMain);
		}

		@Override
		protected void mainLoop() {
			// The test thread creates and renders instead.
		}

		public boolean fIsRunning() {
			return running;
		}
	}

	/** Records the file and alpha of the region drawn last. */
	private static class BatchY extends SpriteBatch {
		String mFile;
		float mAlpha;

		@Override
		public void draw(TextureRegion pRegion, float pX, float pY, float pOriginX, float pOriginY,
				float pWidth, float pHeight, float pScaleX, float pScaleY, float pRotation) {
			mFile = ((FileTextureData) pRegion.getTexture().getTextureData()).getFileHandle().path();
			mAlpha = getColor().a;
		}
	}

	@BeforeEach
	public void fStart() throws InterruptedException {
		if (MAIN == null) {
			fCreate();
		}
		LOG.clear();
		SOUNDS.clear();
	}

	private static void fCreate() throws InterruptedException {
		Locale.setDefault(Locale.ENGLISH);
		PrintStream out = System.out;
		ByteArrayOutputStream init = new ByteArrayOutputStream();
		System.setOut(new PrintStream(init, true));
		MAIN = new MainY(new AdmobStandInY(), new NetOutStandInY());
		System.setOut(out);
		INIT_OUTPUT = init.toString();

		APP = new AppY(MAIN);
		APP.setApplicationLogger(new HeadlessApplicationLogger() {
			@Override
			public void log(String pTag, String pMessage) {
				LOG.add(pTag + " " + pMessage);
			}
		});
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return WIDTH;
			}

			@Override
			public int getHeight() {
				return HEIGHT;
			}

			@Override
			public float getDeltaTime() {
				return STEP;
			}
		};
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
				new Class<?>[] {GL20.class}, (pProxy, pMethod, pArgs) -> {
					String name = pMethod.getName();
					if (name.startsWith("glCreate")) {
						return 1;
					}
					if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
							&& ((int) pArgs[1] == GL20.GL_COMPILE_STATUS || (int) pArgs[1] == GL20.GL_LINK_STATUS)) {
						((IntBuffer) pArgs[2]).put(0, 1);
					}
					Class<?> type = pMethod.getReturnType();
					return type == int.class ? 0 : type == boolean.class ? false : null;
				});
		Gdx.input = new MockInput() {
			private InputProcessor mProcessor;

			@Override
			public void setInputProcessor(InputProcessor pProcessor) {
				mProcessor = pProcessor;
			}

			@Override
			public InputProcessor getInputProcessor() {
				return mProcessor;
			}
		};
		Gdx.audio = new MockAudio() {
			@Override
			public Sound newSound(FileHandle pFile) {
				fCheckExists(pFile);
				return new MockSound() {
					@Override
					public long play() {
						SOUNDS.add(pFile.path());
						return 0;
					}
				};
			}

			@Override
			public Music newMusic(FileHandle pFile) {
				fCheckExists(pFile);
				return new MockMusic() {
					private boolean mPlaying;
					private boolean mLooping;

					@Override
					public void play() {
						mPlaying = true;
					}

					@Override
					public void pause() {
						mPlaying = false;
					}

					@Override
					public boolean isPlaying() {
						return mPlaying;
					}

					@Override
					public void setLooping(boolean pLooping) {
						mLooping = pLooping;
					}

					@Override
					public boolean isLooping() {
						return mLooping;
					}
				};
			}
		};

		long start = System.nanoTime();
		MAIN.create();
		BATCH = new BatchY();
		while (!(MAIN.getScreen() instanceof ScreenMenuY) && System.nanoTime() - start < 5e9) {
			Thread.sleep(20);
			APP.executeRunnables();
			MAIN.render();
		}
		START_SECONDS = (System.nanoTime() - start) / 1e9f;
		START_LOG = new ArrayList<>(LOG);
		START_SCREEN = MAIN.fGetCurrentScreen();
	}

	private static void fCheckExists(FileHandle pFile) {
		if (!pFile.exists()) {
			throw new GdxRuntimeException("Missing file: " + pFile);
		}
	}

	/** Lets pSeconds of frames pass, as the backend's loop renders them. */
	protected static void fRender(float pSeconds) {
		for (int i = Math.round(pSeconds / STEP); i > 0; i--) {
			APP.executeRunnables();
			MAIN.render();
			FRAMES++;
		}
	}

	/** Taps a balloon that a tap at its centre reaches, letting up to 10 s pass until there is one. */
	protected static BalloonY fPop() {
		for (int i = 0; i < 40; i++) {
			for (BalloonY balloon : fFind(BalloonY.class)) {
				Vector2 centre = balloon.localToStageCoordinates(
						new Vector2(balloon.getWidth() / 2, balloon.getHeight() / 2));
				if (centre.y > 0 && centre.y < HEIGHT && balloon.getStage().hit(centre.x, centre.y, true) == balloon) {
					fTap(balloon);
					return balloon;
				}
			}
			fRender(0.25f);
		}
		throw new AssertionError("no balloon to tap");
	}

	protected static InputProcessor fInput() {
		return Gdx.input.getInputProcessor();
	}

	/** The actors of pType on the stage that takes input now, nested ones included. */
	protected static <T extends Actor> List<T> fFind(Class<T> pType) {
		List<T> found = new ArrayList<>();
		fCollect(((Stage) fInput()).getRoot(), pType, found);
		return found;
	}

	private static <T extends Actor> void fCollect(Group pGroup, Class<T> pType, List<T> pFound) {
		for (Actor actor : pGroup.getChildren()) {
			if (pType.isInstance(actor)) {
				pFound.add(pType.cast(actor));
			}
			if (actor instanceof Group) {
				fCollect((Group) actor, pType, pFound);
			}
		}
	}

	/** Screen coordinates of a point given in pActor's own coordinates. */
	protected static Vector2 fScreenPoint(Actor pActor, float pX, float pY) {
		return pActor.getStage().stageToScreenCoordinates(pActor.localToStageCoordinates(new Vector2(pX, pY)));
	}

	protected static void fTap(Actor pActor) {
		Vector2 point = fScreenPoint(pActor, pActor.getWidth() / 2, pActor.getHeight() / 2);
		fInput().touchDown((int) point.x, (int) point.y, 0, 0);
		fInput().touchUp((int) point.x, (int) point.y, 0, 0);
	}

	/** The file of the texture pActor draws. */
	protected static String fDrawnFile(Actor pActor) {
		pActor.draw(BATCH, 1);
		return BATCH.mFile;
	}

	/** The alpha pActor draws with. */
	protected static float fDrawnAlpha(Actor pActor) {
		pActor.draw(BATCH, 1);
		return BATCH.mAlpha;
	}
}
