/*
 * Fixed, ordered list of six module names that ModuleLoader turns into class names to load.
 */
package app.sdk;

public abstract class ModuleNames {

	public static final String[] moduleNames = new String[]{
			"common:docker",
			"tt",
			"common:base",
			"feature:debug",
			"common:ad",
			"novelchannel"
	};
}
