/*
 * Counts how often the provider asks its supplier for a context and how often that context's
 * package name is read; two get calls giving two distinct DiagnosticsInfo objects, with both
 * counts at 2, show that each call asks the supplier once and reads the name once.
 */
package app.diagnostics;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiagnosticsProviderTest {
	@Test public void getBuildsANewInfoFromTheProvidedContextOnEachCall() {
		int[] asked = {0}, read = {0};
		Context c = new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override public String getPackageName() { read[0]++; return super.getPackageName(); }
		};
		DiagnosticsProvider p = new DiagnosticsProvider(() -> { asked[0]++; return c; });
		Object first = p.get();
		assertTrue(first instanceof DiagnosticsInfo);
		assertNotSame(first, p.get());
		assertEquals(2, asked[0]);
		assertEquals(2, read[0]);
	}
}
