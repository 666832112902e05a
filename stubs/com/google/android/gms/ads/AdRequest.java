/*
 * Stand-in for the ads SDK's ad request, which no registry here serves.
 */
package com.google.android.gms.ads;

public class AdRequest
{
	/** Names the emulator as a test device. */
	public static final String DEVICE_ID_EMULATOR = "emulator";

	/**
	 * Builds an ad request.
	 */
	public static class Builder
	{
		/**
		 * Marks a device as one that gets test ads; the stand-in serves none.
		 */
		public Builder addTestDevice(String deviceId)
		{
			// Ignores the id; the SDK's builder records it.
			return this;
		}

		/**
		 * Returns the request.
		 */
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
