package zalvator.applications;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class AboutActivity extends Activity
{
	/**
	 * Instantiates a new about activity.
	 */
	public AboutActivity()
	{

	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Display the about screen.
		setContentView(R.layout.layout_about);

		// Allow the links to be clickable.
		TextView soundAtt = findViewById(R.id.textViewSoundAtt);
		// The string resources hold HTML markup; fromHtml turns their anchors into link spans,
		// which respond to taps only once the movement method below is set.
		soundAtt.setText(Html.fromHtml(getString(R.string.att_sound)));
		soundAtt.setMovementMethod(LinkMovementMethod.getInstance());

		// Allow the links to be clickable.
		TextView imageAtt = findViewById(R.id.textViewImageAtt);
		imageAtt.setText(Html.fromHtml(getString(R.string.att_images)));
		imageAtt.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
