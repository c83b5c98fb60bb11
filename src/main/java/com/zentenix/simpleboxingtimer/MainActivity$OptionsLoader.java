/*
 * Loads the string arrays behind MainActivity's three lazy picker options. On each invoke it casts
 * target to MainActivity and reads one resource array by index: 0 reads R.array.rest_time, 1 reads
 * R.array.round_time and 2 reads R.array.which_round. Any other index throws a
 * NullPointerException.
 */
package com.zentenix.simpleboxingtimer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivity$OptionsLoader extends Lambda<String[]> implements Function0<String[]> {
	public final int index;
	public final Object target;

	public MainActivity$OptionsLoader(int index, Object target) {
		super(0);
		this.index = index;
		this.target = target;
	}

	@Override
	public final String[] invoke() {
		int optionsIndex = this.index;
		Object owner = this.target;
		switch (optionsIndex) {
			case 0: {
				return ((MainActivity) owner).getResources().getStringArray(R.array.rest_time);
			}
			case 1: {
				return ((MainActivity) owner).getResources().getStringArray(R.array.round_time);
			}
			case 2: {
				return ((MainActivity) owner).getResources().getStringArray(R.array.which_round);
			}
			default: {
				throw null;
			}
		}
	}
}
