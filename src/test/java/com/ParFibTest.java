package com;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.example.FibBenchmark;

public class ParFibTest {
	@Test
	public void fibBenchmarksComputeFib40() {
		FibBenchmark benchmark = new FibBenchmark();
		assertEquals(102334155, benchmark.testMethod());
		assertEquals(102334155, benchmark.testMethodPar());
	}

	@Test
	public void baseCases() {
		assertEquals(0, ParFib.fib(0));
		assertEquals(1, ParFib.fib(1));
		// n below 2 while the level is still above 1: parfib takes the base case itself.
		ParFib pf = new ParFib(1, 3);
		pf.run();
		assertEquals(1, pf.getValue());
	}
}
