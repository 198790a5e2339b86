/*
 * Checks Bench by running runBench and each bench step on a new instance, then testing prime,
 * score and time against a local trial-division prime check and the measured wall-clock time.
 */
package com.daldevo.benchdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BenchTest {
	/**
	 * Trial division from 2 to n-1; the final n > 1 check makes 0, 1 and negatives non-prime.
	 */
	private static boolean isPrime(int n) {
		for (int c = 2; c < n; c++) {
			if (n % c == 0) {
				return false;
			}
		}
		return n > 1;
	}

	@Test
	public void runBenchGivesPrimeScoreAndWholeSeconds() {
		Bench bench = new Bench();
		long before = System.currentTimeMillis();
		bench.runBench(0.3);
		long elapsed = System.currentTimeMillis() - before;

		assertTrue(bench.getPrime() > 3);
		assertTrue(isPrime(bench.getPrime()));
		assertTrue(bench.getScore() > bench.getPrime());
		assertEquals(Math.floor(bench.getTime()), bench.getTime(), 0);
		// Integer division floors the elapsed milliseconds, so 1999 ms allows at most 1 s.
		assertTrue(bench.getTime() <= elapsed / 1000);
	}

	@Test
	public void benchOneWithNoTimeFindsNothing() {
		Bench bench = new Bench();
		bench.benchOne(0);
		assertEquals(3, bench.getPrime());
		assertEquals(3 + 3, bench.getScore());
	}

	@Test
	public void benchOneScoresHighestPrimePlusPrimesCountedFromThree() {
		Bench bench = new Bench();
		bench.benchOne(50);
		int primes = 0;
		// Starting at 4 counts only primes above 3; a highest prime of 7 gives 2 (5 and 7).
		for (int n = 4; n <= bench.getPrime(); n++) {
			if (isPrime(n)) {
				primes++;
			}
		}
		assertTrue(isPrime(bench.getPrime()));
		assertEquals(bench.getPrime() + 3 + primes, bench.getScore());
	}

	@Test
	public void benchTwoAddsOneToEight() {
		Bench bench = new Bench();
		bench.benchTwo(0);
		assertEquals(1, bench.getScore());
		// The same instance is reused, so the score accumulates: 1 from the first call plus 8.
		bench.benchTwo(50);
		assertEquals(1 + 8, bench.getScore());
	}

	@Test
	public void benchThreeAddsMorePointsTheFasterItsSearchAndSetsWholeSeconds() {
		Bench bench = new Bench();
		long before = System.currentTimeMillis();
		bench.benchThree();
		long elapsed = System.currentTimeMillis() - before;

		// 7500 primes per second of the search, so a shorter search adds more
		assertTrue(bench.getScore() >= 7500 * 1000 / elapsed);
		// Allows 50 ms of the measured time to fall outside the search; Math.max keeps the divisor
		// at least 1.
		assertTrue(bench.getScore() <= 7500 * 1000 / Math.max(elapsed - 50, 1));
		assertEquals(Math.floor(bench.getTime()), bench.getTime(), 0);
	}
}
