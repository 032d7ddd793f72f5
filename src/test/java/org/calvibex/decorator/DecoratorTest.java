/*
 * Tests Decorator by sending System.out into a queue before each test and restoring it after, so
 * each test can wait for the lines Decorator prints and match them. Source counts its calls and
 * records the count it is handed, so tests can see how often Decorator invokes each source and
 * with what value.
 */
package org.calvibex.decorator;

import static org.junit.Assert.*;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DecoratorTest {

	private final BlockingQueue<String> lines = new LinkedBlockingQueue<String>();

	private final PrintStream out = System.out;

	static class Source extends AbstractDecorator {
		final String name;
		int calls, count;

		Source(String name) {
			this.name = name;
		}

		public String setName() {
			return name;
		}

		public void method() {
			calls++;
		}

		public void method(int frequency) {
			calls++;
			count = frequency;
		}
	}

	@Before
	public void capture() {
		// Only println(String) is overridden, so output through any other print method still
		// reaches the real stream.
		System.setOut(new PrintStream(out) {
			@Override
			public void println(String line) {
				lines.add(line);
			}
		});
	}

	@After
	public void restore() {
		System.setOut(out);
	}

	/**
	 * Waits for the next line a Decorator thread prints.
	 */
	private String line() throws InterruptedException {
		// Times out after ten seconds and returns null, which fails the test instead of hanging
		// it.
		String line = lines.poll(10, TimeUnit.SECONDS);
		assertNotNull("no line printed", line);
		return line;
	}

	@Test
	public void methodRunsEachSourceFrequencyTimes() throws Exception {
		Source a = new Source("a"), unnamed = new Source(null);
		new Decorator(5, a, unnamed).method();
		Set<String> names = new HashSet<String>();
		for (int i = 0; i < 2; i++) {
			String line = line();
			// Expects an optional "a", a colon, ten dashes, a tab, a number with exactly three
			// decimals and " -s"; a null name gives an empty prefix.
			assertTrue(line, line.matches("a?:----------\t\\d+\\.\\d{3} -s"));
			// The prefixes are gathered in a set because the two lines may arrive in either order.
			names.add(line.substring(0, line.indexOf(':')));
		}
		assertEquals(new HashSet<String>(Arrays.asList("a", "")), names);
		assertEquals(5, a.calls);
		assertEquals(5, unnamed.calls);
	}

	@Test
	public void methodIntHandsTheCountOnce() throws Exception {
		Source given = new Source("given"), set = new Source("set"), preset = new Source("preset");
		new Decorator(7, given).method(3);
		// A zero argument is expected to fall back to the constructor's frequency, 7 here, or to
		// 666666 when no frequency is given.
		new Decorator(7, set).method(0);
		new Decorator(preset).method(0);
		for (int i = 0; i < 3; i++) {
			// Waits for one printed line per decorator before the fields are asserted.
			line();
		}
		assertEquals(1, given.calls);
		assertEquals(3, given.count);
		assertEquals(7, set.count);
		assertEquals(666666, preset.count);
	}

	@Test
	public void unoverriddenMethodsThrow() {
		// Neither method is overridden, so both calls are expected to throw a RuntimeException.
		AbstractDecorator source = new AbstractDecorator() {
		};
		try {
			source.method();
			fail();
		} catch (RuntimeException expected) {
		}
		try {
			source.method(1);
			fail();
		} catch (RuntimeException expected) {
		}
	}
}
