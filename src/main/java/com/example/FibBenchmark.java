/*
 * Measures the throughput of computing the 40th Fibonacci number with ParFib. Level 1 makes parfib
 * go straight to sequential fib, while level 4 spawns helper threads. Returning the value keeps
 * JMH from discarding the work.
 */
package com.example;

import com.ParFib;

import java.util.concurrent.TimeUnit;

import org.openjdk.jmh.annotations.Benchmark;
import org.openjdk.jmh.annotations.BenchmarkMode;
import org.openjdk.jmh.annotations.Fork;
import org.openjdk.jmh.annotations.Measurement;
import org.openjdk.jmh.annotations.Mode;
import org.openjdk.jmh.annotations.OutputTimeUnit;
import org.openjdk.jmh.annotations.Warmup;

@BenchmarkMode(Mode.Throughput)
@OutputTimeUnit(TimeUnit.SECONDS)
public class FibBenchmark {
	@Benchmark
	@Fork(1)
	@Warmup(iterations = 1)
	@Measurement(iterations = 3)
    public int testMethod() {
    	ParFib pj = new ParFib(40, 1);
    	pj.run();
    	return pj.getValue();
    }
	
	@Benchmark
	@Fork(2)
	@Warmup(iterations = 1)
	@Measurement(iterations = 3)
    public int testMethodPar() {
    	// Each level above 1 spawns one child and recurses once, so level 4 starts 1+2+4 = 7 child
    	// threads; run() itself executes on the benchmark thread.
    	ParFib pj = new ParFib(40, 4);
    	pj.run();
    	return pj.getValue();
    }
}
