/*
 * Runs JMH over every benchmark whose name matches com.example., keeps those with a positive
 * primary score, and compares that set with the ten expected names, so a missing, extra or
 * zero-scoring benchmark fails.
 */
package com.example;

import static org.junit.Assert.assertEquals;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.openjdk.jmh.results.RunResult;
import org.openjdk.jmh.runner.Runner;
import org.openjdk.jmh.runner.options.Options;
import org.openjdk.jmh.runner.options.OptionsBuilder;
import org.openjdk.jmh.runner.options.TimeValue;

/**
 * Runs the suite as JMH does, in-process and briefly, and checks that every benchmark gives a score.
 */
public class SuiteTest {
	@Test
	public void everyBenchmarkGivesAScore() throws Exception {
		// forks(0) keeps the run in this JVM, and one 100 ms measurement with no warmup keeps it
		// short; include takes a regex, hence the escaped dots.
		Options options = new OptionsBuilder()
				.include("com\\.example\\.")
				.forks(0)
				.warmupIterations(0)
				.measurementIterations(1)
				.measurementTime(TimeValue.milliseconds(100))
				.build();
		// A TreeSet makes the comparison order-independent and prints sorted names on failure.
		Set<String> scored = new TreeSet<>();
		for (RunResult result : new Runner(options).run()) {
			if (result.getPrimaryResult().getScore() > 0) {
				scored.add(result.getParams().getBenchmark());
			}
		}
		assertEquals(new TreeSet<>(Set.of(
				"com.example.FibBenchmark.testMethod",
				"com.example.FibBenchmark.testMethodPar",
				"com.example.MMBenchmark.mm_ijk",
				"com.example.MMBenchmark.mm_jik",
				"com.example.MMBenchmark.mm_ikj",
				"com.example.MMBenchmark.mm_kij",
				"com.example.MMBenchmark.mm_kji",
				"com.example.MMBenchmark.mm_jki",
				"com.example.MMBenchmark.mm_bikj",
				"com.example.MMBenchmark.mm_bijk")), scored);
	}
}
