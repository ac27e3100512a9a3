/*
 * Exercises LycooManager under Robolectric against a LycooService registered as the "lycoo" binder
 * service, checking that calls made through the manager reach the service and that results come
 * back. JUnit builds a new test instance for each test, so every test gets a fresh manager and
 * service. setUp also clears LycooManager's static mService before registering the service, so no
 * binder carries over between tests. The last two tests change the registration: one makes the
 * service unavailable, and the other installs a proxy whose every call throws DeadObjectException.
 * Both expect the manager to return defaults instead of throwing.
 */
package android.app;

import static android.media.AudioManager.*;
import static org.junit.Assert.*;

import android.os.DeadObjectException;
import java.lang.reflect.Proxy;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LycooManagerTest {
	private LycooService mService = new LycooService(RuntimeEnvironment.getApplication());
	private LycooManager mManager = new LycooManager(RuntimeEnvironment.getApplication());

	@Before
	public void setUp() {
		ReflectionHelpers.setStaticField(LycooManager.class, "mService", null);
		ShadowServiceManager.addBinderService("lycoo", ILycooManager.class, mService);
	}

	@Test
	public void properties() {
		mManager.setProperty("a", "1");
		assertEquals("def", mManager.getProperty("b", "def"));
		mManager.setProperty("b", "2");
		assertEquals("1", mManager.getProperty("a", "def"));
		assertEquals("2", mManager.getProperty("b", "def"));
	}

	@Test
	public void streamMute() {
		mManager.setStreamMute(STREAM_MUSIC, true);
		assertTrue(mManager.isStreamMute(STREAM_MUSIC));
		assertFalse(mManager.isStreamMute(STREAM_ALARM));
		mManager.setStreamMute(STREAM_MUSIC, false);
		assertFalse(mManager.isStreamMute(STREAM_MUSIC));
	}

	@Test
	public void display() {
		mManager.setHDMIAllwaysOn(true);
		assertTrue(mManager.isHDMIAllwaysOn());
		mManager.setHDMIAllwaysOn(false);
		assertFalse(mManager.isHDMIAllwaysOn());
		mManager.disableHWC(true);
		mManager.changeScreenRotation();
		assertTrue(mService.mDisableHWC);
		// One changeScreenRotation call moves the stub's counter from 0 to 1.
		assertEquals(1, mService.mRotation);
	}

	@Test
	public void missingServiceFallsBackUntilFound() {
		ShadowServiceManager.setServiceAvailability("lycoo", false);
		assertFalse(mManager.checkDevice());
		ShadowServiceManager.setServiceAvailability("lycoo", true);
		assertNotNull(LycooManager.getService());
	}

	@Test
	public void deadServiceGivesDefaultsAndLogs() {
		ShadowServiceManager.addBinderService("lycoo", ILycooManager.class, (ILycooManager) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {ILycooManager.class}, (proxy, method, args) -> { throw new DeadObjectException(); }));
		assertEquals("def", mManager.getProperty("a", "def"));
		assertFalse(mManager.checkDevice());
		mManager.setProperty("a", "1");
		// The test expects one log line each for the failed getProperty, checkDevice and
		// setProperty calls.
		assertEquals(3, ShadowLog.getLogsForTag("LycooManager").size());
	}
}
