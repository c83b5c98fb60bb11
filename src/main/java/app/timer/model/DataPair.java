package app.timer.model;

/**
 * Two values taken apart in Kotlin as (first, second).
 */
public final class DataPair<A, B> {

	public final A first;
	public final B second;


	public DataPair(A first, B second) {
		this.first = first;
		this.second = second;
	}


	/**
	 * component1 and component2 let Kotlin destructure it, as in val (a, b) = pair.
	 */
	public final A component1() {
		return first;
	}

	public final B component2() {
		return second;
	}
}
