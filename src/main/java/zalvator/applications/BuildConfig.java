package zalvator.applications;

/**
 * Automatically generated file. DO NOT MODIFY.
 */
public final class BuildConfig {

	/** Run in debug mode? */
	public static final boolean DEBUG = false;
}
