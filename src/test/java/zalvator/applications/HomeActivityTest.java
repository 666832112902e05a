/*
 * Drives HomeActivity under Robolectric through start-up, taps on the star, accelerometer
 * readings, pausing and the options menu. Every test goes through start, which gives the device a
 * fake accelerometer before the activity is created. The tests then inspect views, shadows and
 * package-visible fields of the activity, such as its sensor manager, sound pool, audio manager,
 * star button and animation, so those fields must stay visible to this package.
 */
package zalvator.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest
{
	/**
	 * Starts HomeActivity as Android does, on a device that has an accelerometer.
	 */
	private ActivityController<HomeActivity> start()
	{
		// The controller already holds an uncreated activity, so the accelerometer is added before
		// setup runs the create, start and resume steps.
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
		SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		return controller.setup();
	}

	@Test
	public void startShowsStarAndBanner()
	{
		HomeActivity activity = start().get();

		assertNotNull(activity.findViewById(R.id.ImageButtonStar));
		assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
	}

	@Test
	public void tapsCycleTheStar()
	{
		ImageButton star = start().get().findViewById(R.id.ImageButtonStar);

		// Expected images in tap order: the first tap must show star_3, the second star_1 and the
		// third star_2.
		for (int image : new int[] { R.drawable.star_3, R.drawable.star_1, R.drawable.star_2 })
		{
			star.performClick();
			assertEquals(image, shadowOf(star.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void shakeThrowsTheStarAndRestDoesNot()
	{
		ActivityController<HomeActivity> controller = start();
		HomeActivity activity = controller.get();
		ShadowSensorManager sensors = shadowOf(activity.sensorManager);

		// At rest, with only gravity of 9.8 along y, no throw sound may play and the star must not
		// animate.
		sensors.sendSensorEventToListeners(reading(0f, 9.8f));
		assertFalse(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.thrown));
		assertNull(activity.starButton.getAnimation());

		// Setting the music stream to 5 lets the next check show that the throw sound plays at
		// that stream volume, a left volume of 5.
		activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// A sideways push of -12.5 on x counts as a shake, so the thrown sound plays and the star
		// runs the activity's own animation.
		sensors.sendSensorEventToListeners(reading(-12.5f, 9.8f));
		assertEquals(5f, shadowOf(activity.soundPool).getResourcePlaybacks(R.raw.thrown).get(0).leftVolume, 0f);
		assertEquals(activity.animation, activity.starButton.getAnimation());

		// Pausing must unregister the activity, which is itself the sensor listener.
		controller.pause();
		assertFalse(sensors.hasListener(activity));
	}

	/**
	 * Builds an accelerometer reading.
	 */
	private static SensorEvent reading(float x, float y)
	{
		// Values are x, y and a z of 0; the event names a fresh accelerometer, not the one added
		// in start.
		return SensorEventBuilder.newBuilder().setValues(new float[] { x, y, 0f })
				.setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).build();
	}

	@Test
	public void menuAboutOpensAboutScreenAndOtherItemsGoToSuperclass()
	{
		HomeActivity activity = start().get();
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		MenuItem about = menu.getItem(0);

		assertEquals(1, menu.size());
		assertEquals("About", about.getTitle().toString());
		assertTrue(activity.onOptionsItemSelected(about));
		assertEquals(AboutActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// Any item other than About must return false and start nothing, as Activity's own handler
		// does for items it does not handle.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.adView)));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
