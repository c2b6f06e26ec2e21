package com.beldelin.kkzhaoC.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.LoadingActivity;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.CorpInfoManager;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.service.CoreMessageService;
import com.beldelin.kkzhaoC.service.DataManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric (the stand-in for a device): starts the app as Android would,
 * with the Application that the manifest names (Robolectric creates it), the services it starts,
 * the launcher activity, the main looper, and each activity the app then starts, printing each
 * new screen's visible texts.
 */
public class Host {
	public final Application app = RuntimeEnvironment.getApplication();
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
	private final List<ServiceController<?>> services = new ArrayList<ServiceController<?>>();
	public boolean print = true;

	/** A fresh process: the app's singletons start empty, as after a new start. */
	public static Host start() {
		for (Class<?> c : new Class<?>[] {LoginManager.class, DataManager.class, CorpInfoManager.class}) {
			setStatic(c, "instance", null);
		}
		Host host = new Host();
		host.services.add(Robolectric.buildService(CoreMessageService.class).create().startCommand(0, 1));
		host.services.add(Robolectric.buildService(BeldeLinService.class).create().startCommand(0, 1));
		host.launch(new Intent(host.app, LoadingActivity.class));
		return host;
	}

	/** Ends the process: services destroyed, their worker threads woken to stop. */
	public void stop() {
		for (ServiceController<?> s : services) {
			s.destroy();
		}
		BeldeLinService.addTask(new Task(0, new HashMap<String, Object>()));
	}

	public Activity current() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** Runs the app for the given milliseconds of its clock, letting worker threads answer. */
	public Host run(long millis) {
		for (long t = 0; t <= millis; t += 50) {
			try {
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			follow();
		}
		return this;
	}

	/** Launches the activities the app started and drops those that finished. */
	private void follow() {
		Intent next;
		while ((next = shadowOf(app).getNextStartedActivity()) != null) {
			if (current() != null && !current().isFinishing()) {
				stack.get(stack.size() - 1).pause().stop();
			}
			launch(next);
		}
		boolean changed = false;
		for (int i = stack.size() - 1; i >= 0; i--) {
			if (stack.get(i).get().isFinishing()) {
				stack.remove(i).pause().stop().destroy();
				changed = true;
			}
		}
		if (changed && current() != null) {
			stack.get(stack.size() - 1).restart().resume();
			show();
		}
	}

	private void launch(Intent intent) {
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			stack.add(Robolectric.buildActivity(c, intent).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		show();
	}

	private void show() {
		if (print && current() != null) {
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
