/*
 * Stand-in for the ads SDK's banner, which no registry here serves: a plain View that the
 * layout inflates. It loads and shows no ads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	/**
	 * Creates the banner from the layout.
	 */
	public AdView(Context context, AttributeSet attrs)
	{
		// Ignores ad attributes, which the SDK's AdView reads for size and unit.
		super(context, attrs);
	}

	/**
	 * Takes the request; the stand-in serves no ad for it.
	 */
	public void loadAd(AdRequest request)
	{

	}
}
