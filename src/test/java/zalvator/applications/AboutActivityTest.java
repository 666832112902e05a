/*
 * Checks under Robolectric that each of the About screen's two attribution texts holds exactly one
 * https link and reacts to taps on it.
 */
package zalvator.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest
{
	@Test
	public void attributionsHoldClickableLinks()
	{
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

		for (int id : new int[] { R.id.textViewSoundAtt, R.id.textViewImageAtt })
		{
			TextView text = activity.findViewById(id);
			// The cast to Spanned fails with a ClassCastException if the text was set as a plain
			// string, so the test also fails when the link markup is lost.
			URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);

			assertEquals(1, links.length);
			assertTrue(links[0].getURL().startsWith("https://"));
			// Without LinkMovementMethod the link would still be drawn, but a tap on it would not
			// open it.
			assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
		}
	}
}
