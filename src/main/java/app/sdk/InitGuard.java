/*
 * Stateless singleton with a private constructor; ModuleLoader touches INSTANCE to force this
 * class to initialize.
 */
package app.sdk;

public final class InitGuard {
	public static final InitGuard INSTANCE = new InitGuard();
	private InitGuard() {
	}

}
