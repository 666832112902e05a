package zalvator.applications;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

/**
 * This suppresses the lint hint to use SparseArray for the Integer-keyed soundPoolMap.
 */
@SuppressLint("UseSparseArrays")
public class HomeActivity extends Activity implements SensorEventListener
{
	/**
	 * ImageButton reference to the throwing star.
	 */
	ImageButton starButton = null;

	/**
	 * Animation reference to the throwing star.
	 */
	Animation animation = null;

	/**
	 * SoundPool reference to the throwing sound.
	 */
	SoundPool soundPool = null;

	/**
	 * HashMap reference to the sound pool.
	 */
	HashMap<Integer, Integer> soundPoolMap = null;

	/**
	 * AudioManager reference to get volume.
	 */
	AudioManager audioManager = null;

	/**
	 * SensorManager reference to control the sensor.
	 */
	SensorManager sensorManager = null;

	/**
	 * Sensor reference to accelerometer.
	 */
	Sensor accelerometer = null;

	/**
	 * Counter to change the star.
	 */
	int imageCounter = 2;

	/**
	 * Creates a new instance of the HomeActivity.
	 */
	public HomeActivity()
	{

	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Initialize must run in onCreate because onResume registers with sensorManager. It
		// touches no views, so it can come before setContentView, but the findViewById calls must
		// follow it.
		super.onCreate(savedInstanceState);

		// Initialize sensors and sound effects.
		Initialize();

		// Display the main screen.
		setContentView(R.layout.layout_main);

		// Controls the volume.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Get a reference to the star button.
		starButton = findViewById(R.id.ImageButtonStar);

		// Get a reference to the animation.
		animation = AnimationUtils.loadAnimation(this, R.anim.throwingstar);

		// Build an ad request, with the emulator as a test device.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

		// Get the AdView from resource that holds the advertisement.
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(adRequest);
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause()
	{
		super.onPause();

		// Unregister the sensor listener.
		sensorManager.unregisterListener(this, accelerometer);
		Uninitialize();
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		// Clean up the sensor listener.
		Uninitialize();

		// Release the sound pool's native resources.
		soundPool.release();
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume()
	{
		// Registering here pairs with unregistering in onPause, so readings arrive only while the
		// activity is in the foreground.
		super.onResume();

		// Register the sensor as a listener.
		sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
	}

	/**
	 * Changes the throwing star image.
	 * 
	 * @param view
	 *            View item.
	 */
	public void ChangeStar(View view)
	{
		// imageCounter starts at 2, so the first tap shows star_3, then star_1, then star_2, and
		// the cycle repeats.
		switch (imageCounter % 3)
		{
			case 0:
				starButton.setImageResource(R.drawable.star_1);
				break;
			case 1:
				starButton.setImageResource(R.drawable.star_2);
				break;
			case 2:
				starButton.setImageResource(R.drawable.star_3);
				break;
		}

		// The counter only grows, and the modulo keeps the case index within 0 to 2.
		imageCounter++;
	}

	/**
	 * Initializes the accelerometer and sound effects.
	 */
	private void Initialize()
	{
		// Get an instance of the SensorManager.
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		// Get an instance of the accelerometer.
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		// Create a SoundPool.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		soundPoolMap = new HashMap<Integer, Integer>();
		// Key 1 holds the sample id returned by load, and PlaySound looks it up by the same key.
		soundPoolMap.put(1, soundPool.load(this, R.raw.thrown, 1));

		// Get the audio manager.
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
	}

	/**
	 * Unregisters the accelerometer listener.
	 */
	private void Uninitialize()
	{
		sensorManager.unregisterListener(this, accelerometer);
	}

	/**
	 * Plays the sound effect when a shaking motion is detected.
	 */
	private void PlaySound()
	{
		// This reads the music stream, the stream the sound plays on and the one the volume keys
		// adjust after setVolumeControlStream.
		int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

		soundPool.play(soundPoolMap.get(1), volume, volume, 1, 0, 1f);
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.options_menu, menu);
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result = false;

		// Handle item selection
		switch (item.getItemId())
		{
			case R.id.about:
			{
				// Start the about activity.
				Intent intent = new Intent(this, AboutActivity.class);
				startActivity(intent);

				result = true;
				break;
			}
			default:
			{
				result = super.onOptionsItemSelected(item);
				break;
			}
		}

		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * android.hardware.SensorEventListener#onSensorChanged(android.hardware.SensorEvent
	 * )
	 */
	@Override
	public void onSensorChanged(SensorEvent event)
	{
		// Accelerometer values are in m/s^2 and include gravity.
		float xVal = Math.abs(event.values[0]);
		float yVal = Math.abs(event.values[1]);

		// Only x and y are tested, and the absolute values let a jolt in either direction count. A
		// resting device reads at most about 9.8 on these axes, so passing 12 needs a real shake.
		if (xVal > 12 || yVal > 12)
		{
			// This runs for every event over the threshold, so one shake can replay the sound and
			// restart the animation several times.
			PlaySound();
			starButton.startAnimation(animation);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * android.hardware.SensorEventListener#onAccuracyChanged(android.hardware.Sensor
	 * , int)
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{

	}
}
