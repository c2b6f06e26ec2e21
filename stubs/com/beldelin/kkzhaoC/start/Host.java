package com.beldelin.kkzhaoC.start;

import android.app.Activity;
import android.app.Application;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.LoadingActivity;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.CorpInfoManager;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.service.CoreMessageService;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.stub.MailServer;
import com.beldelin.kkzhaoC.stub.PictureApps;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowTabHost;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric (the stand-in for a device): starts the app as Android would,
 * with the Application that the manifest names (Robolectric creates it), the services it starts,
 * the launcher activity, the main looper, and each activity the app then starts, printing each
 * new screen's visible texts; the device's picture apps (PictureApps) and the mail and media hosts'
 * stand-ins (MailServer, MediaHost) with it. As a device, it has a back camera with a 480p
 * camcorder profile and makes the surfaces of the SurfaceViews on screen (Robolectric makes
 * none); its media player and video encoder are DevicePlayer and DeviceRecorder.
 */
public class Host {
	public final Application app = RuntimeEnvironment.getApplication();
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
	private final List<ServiceController<?>> services = new ArrayList<ServiceController<?>>();
	private final Map<Integer, ActivityController<? extends Activity>> tabs = new HashMap<Integer, ActivityController<? extends Activity>>();
	private ActivityController<? extends Activity> shownTab;
	private final Set<Activity> stopped = new HashSet<Activity>();
	private final Map<Activity, Object[]> requests = new HashMap<Activity, Object[]>();
	public boolean print = true;
	/** Intents for other apps (dialler, mail, share) that the app started. */
	public final List<Intent> external = new ArrayList<Intent>();
	private Activity shown;
	/** The SurfaceViews whose surfaces exist. */
	private final Set<SurfaceView> surfaces = new HashSet<SurfaceView>();
	/** The Application the last start ran. */
	private static Application started;

	/**
	 * A fresh process: Robolectric created the Application for the test's first start; when the
	 * app is started again (after stop(), which emptied its singletons) the Application starts
	 * again.
	 */
	public static Host start() {
		MailServer.start();
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		back.orientation = 90;
		ShadowCamera.addCameraInfo(0, back);
		ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(30,
				CamcorderProfile.QUALITY_480P, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
				2000000, 30, 720, 480, MediaRecorder.AudioEncoder.AAC, 96000, 48000, 2));
		Host host = new Host();
		if (host.app == started) {
			host.app.onCreate();
		}
		started = host.app;
		host.services.add(Robolectric.buildService(CoreMessageService.class).create().startCommand(0, 1));
		host.services.add(Robolectric.buildService(BeldeLinService.class).create().startCommand(0, 1));
		host.launch(new Intent(host.app, LoadingActivity.class));
		return host;
	}

	/** Ends the process: activities and services destroyed, the workers woken to stop, the singletons gone. */
	public void stop() {
		destroyTabs();
		for (int i = stack.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> c = stack.remove(i);
			(stopped.remove(c.get()) ? c : c.pause().stop()).destroy();
		}
		for (ServiceController<?> s : services) {
			s.destroy();
		}
		BeldeLinService.addTask(new Task(0, new HashMap<String, Object>()));
		for (Class<?> c : new Class<?>[] {LoginManager.class, DataManager.class, CorpInfoManager.class}) {
			setStatic(c, "instance", null);
		}
	}

	/** The TabActivity goes: its tabs go with it, as on a device. */
	private void destroyTabs() {
		for (ActivityController<? extends Activity> tab : tabs.values()) {
			(stopped.remove(tab.get()) ? tab : (tab == shownTab ? tab.pause() : tab).stop()).destroy();
		}
		tabs.clear();
		shownTab = null;
	}

	public Activity current() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/**
	 * Runs the app for the given milliseconds of its clock, then until its worker threads have
	 * answered: none of them runs and the main looper stayed without work for 100 ms of real time
	 * (at most 5 s).
	 */
	public Host run(long millis) {
		for (long t = 0; t <= millis; t += 50) {
			pause(2);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			follow();
		}
		long end = System.currentTimeMillis() + 5000;
		for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; ) {
			pause(20);
			quiet = shadowOf(Looper.getMainLooper()).isIdle() && !workersRunning() ? quiet + 1 : 0;
			shadowOf(Looper.getMainLooper()).idle();
			follow();
		}
		return this;
	}

	/** Whether a worker thread of the app (a plain or a pool thread) is running. */
	private static boolean workersRunning() {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getName().matches("Thread-\\d+|pool-\\d+-thread-\\d+") && t.getState() == Thread.State.RUNNABLE) {
				return true;
			}
		}
		return false;
	}

	private static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Shows tab index of the TabActivity on top and returns the tab's activity. Android runs a tab's
	 * intent inside its TabActivity; Robolectric's TabHost doesn't, so the host does: the tab it
	 * leaves is paused, a tab shown again is resumed.
	 */
	public Activity tab(int index) {
		TabHost tabHost = ((TabActivity) current()).getTabHost();
		tabHost.setCurrentTab(index);
		ActivityController<? extends Activity> tab = tabs.get(index);
		if (shownTab != null && shownTab != tab) {
			shownTab.pause();
		}
		if (tab == null) {
			ShadowTabHost.ShadowTabSpec spec = Shadow.extract(((ShadowTabHost) Shadow.extract(tabHost)).getCurrentTabSpec());
			tab = Robolectric.buildActivity(activityClass(spec.getContentAsIntent()), spec.getContentAsIntent()).setup();
			tabs.put(index, tab);
		} else if (tab != shownTab) {
			tab.resume();
		}
		shownTab = tab;
		run(100);
		return tab.get();
	}

	/**
	 * Launches the activities the app started, drops those that finished and hands a result back to
	 * the activity that asked for it.
	 */
	private void follow() {
		ShadowActivity.IntentForResult next;
		while (current() != null && (next = shadowOf(current()).peekNextStartedActivityForResult()) != null) {
			Activity starter = current() instanceof TabActivity && shownTab != null ? shownTab.get() : current();
			if (next.intent.getComponent() == null && PictureApps.answer(starter) != null) {
				continue;
			}
			shadowOf(current()).getNextStartedActivityForResult();
			if (shadowOf(app).peekNextStartedActivity() == next.intent) {
				shadowOf(app).getNextStartedActivity();
			}
			if (next.intent.getComponent() == null) {
				external.add(next.intent);
				continue;
			}
			// As on a device: the screens it covers pause, it starts, then they stop.
			List<ActivityController<? extends Activity>> covered = new ArrayList<ActivityController<? extends Activity>>();
			if (current() != null && !current().isFinishing()) {
				covered.add(stack.get(stack.size() - 1).pause());
				if (current() instanceof TabActivity && shownTab != null) {
					covered.add(shownTab.pause());
				}
			}
			launch(next.intent);
			for (ActivityController<? extends Activity> c : covered) {
				stopped.add(c.stop().get());
			}
			if (next.requestCode >= 0) {
				requests.put(current(), new Object[] {starter, next.intent});
			}
		}
		// As on a device: a finished screen pauses, the one below it resumes, then it stops.
		List<ActivityController<? extends Activity>> finished = new ArrayList<ActivityController<? extends Activity>>();
		for (int i = stack.size() - 1; i >= 0; i--) {
			Activity activity = stack.get(i).get();
			if (activity.isFinishing()) {
				finished.add(stopped.contains(activity) ? stack.remove(i) : stack.remove(i).pause());
				Object[] request = requests.remove(activity);
				if (request != null) {
					shadowOf((Activity) request[0]).receiveResult((Intent) request[1],
							shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
				}
			}
		}
		if (!finished.isEmpty() && stopped.remove(current())) {
			stack.get(stack.size() - 1).restart().resume();
			if (current() instanceof TabActivity && shownTab != null && stopped.remove(shownTab.get())) {
				shownTab.restart().resume();
			}
			show();
		}
		for (ActivityController<? extends Activity> c : finished) {
			if (c.get() instanceof TabActivity) {
				destroyTabs();
			}
			(stopped.remove(c.get()) ? c : c.stop()).destroy();
		}
		surfaces();
	}

	/**
	 * Makes the surface of each SurfaceView that shows (on the top activity or its shown tab) and
	 * destroys that of each that no longer shows, telling its holder's callbacks, as a device does.
	 */
	private void surfaces() {
		Set<SurfaceView> showing = new HashSet<SurfaceView>();
		if (current() != null) {
			collectSurfaces(current().getWindow().getDecorView(), showing);
		}
		if (current() instanceof TabActivity && shownTab != null) {
			collectSurfaces(shownTab.get().getWindow().getDecorView(), showing);
		}
		for (SurfaceView view : new ArrayList<SurfaceView>(surfaces)) {
			if (!showing.contains(view)) {
				surfaces.remove(view);
				for (SurfaceHolder.Callback c : callbacks(view)) {
					c.surfaceDestroyed(view.getHolder());
				}
			}
		}
		for (SurfaceView view : showing) {
			if (surfaces.add(view)) {
				for (SurfaceHolder.Callback c : callbacks(view)) {
					c.surfaceCreated(view.getHolder());
					c.surfaceChanged(view.getHolder(), PixelFormat.RGBX_8888, view.getWidth(), view.getHeight());
				}
			}
		}
	}

	private static List<SurfaceHolder.Callback> callbacks(SurfaceView view) {
		ShadowSurfaceView shadow = Shadow.extract(view);
		return new ArrayList<SurfaceHolder.Callback>(shadow.getFakeSurfaceHolder().getCallbacks());
	}

	private static void collectSurfaces(View view, Set<SurfaceView> found) {
		if (view instanceof SurfaceView && view.isShown()) {
			found.add((SurfaceView) view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			collectSurfaces(((ViewGroup) view).getChildAt(i), found);
		}
	}

	private void launch(Intent intent) {
		stack.add(Robolectric.buildActivity(activityClass(intent), intent).setup());
		show();
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private void show() {
		if (print && current() != null && current() != shown) {
			shown = current();
			System.out.println("== " + current().getClass().getSimpleName() + ": " + texts(current()));
		}
	}

	/** The texts a user sees on the activity's screen. */
	public static List<String> texts(Activity activity) {
		List<String> texts = new ArrayList<String>();
		collect(activity.getWindow().getDecorView(), texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	static void setStatic(Class<?> c, String name, Object value) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, value);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
