/*
 * Gives out one lazily created instance and holds no state or behaviour beyond that.
 */
package net.sourceforge.evvitia.engine;

public class RandomEngine {
	
	private static RandomEngine _instance;
	
	private RandomEngine() {
		super();
	}
	
	public static RandomEngine getInstance() {
		if (_instance == null) {
			_instance = new RandomEngine();
		}
		return _instance;
	}
	
}
