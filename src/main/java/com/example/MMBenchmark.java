/*
 * Times every MatrixMult multiplication order on 500×500 matrices and reports seconds per call.
 */
package com.example;

import com.MatrixMult;

import java.util.concurrent.TimeUnit;

import org.openjdk.jmh.annotations.Benchmark;
import org.openjdk.jmh.annotations.BenchmarkMode;
import org.openjdk.jmh.annotations.Fork;
import org.openjdk.jmh.annotations.Measurement;
import org.openjdk.jmh.annotations.Mode;
import org.openjdk.jmh.annotations.OutputTimeUnit;
import org.openjdk.jmh.annotations.Warmup;

/**
 * One benchmark for each loop order of MatrixMult; mode, unit and run settings apply to all of them.
 * Each returns its MatrixMult, which keeps JMH from discarding the computation.
 */
@BenchmarkMode(Mode.AverageTime)
@OutputTimeUnit(TimeUnit.SECONDS)
@Fork(1)
@Warmup(iterations = 1)
@Measurement(iterations = 3)
public class MMBenchmark {
	/**
	 * 500 is a multiple of the block size 50, so the blocked methods here never enter their
	 * remainder passes.
	 */
	private static final int SIZE = 500;

	@Benchmark
    public MatrixMult mm_ijk() {
    	// Construction is inside the timed method, so each measurement also includes allocating
    	// three matrices and drawing 500,000 random numbers. The new instance also supplies the
    	// zero-filled result matrix that the accumulating orders depend on.
    	MatrixMult mm = new MatrixMult(SIZE);
    	mm.mm_ijk();
    	return mm;
    }

	@Benchmark
    public MatrixMult mm_jik() {
    	MatrixMult mm = new MatrixMult(SIZE);
    	mm.mm_jik();
    	return mm;
    }

	@Benchmark
    public MatrixMult mm_ikj() {
    	MatrixMult mm = new MatrixMult(SIZE);
    	mm.mm_ikj();
    	return mm;
    }

	@Benchmark
    public MatrixMult mm_kij() {
    	MatrixMult mm = new MatrixMult(SIZE);
    	mm.mm_kij();
    	return mm;
    }

	@Benchmark
    public MatrixMult mm_kji() {
    	MatrixMult mm = new MatrixMult(SIZE);
    	mm.mm_kji();
    	return mm;
    }

	@Benchmark
    public MatrixMult mm_jki() {
    	MatrixMult mm = new MatrixMult(SIZE);
    	mm.mm_jki();
    	return mm;
    }

	@Benchmark
    public MatrixMult mm_bikj() {
    	MatrixMult mm = new MatrixMult(SIZE);
    	mm.mm_bikj();
    	return mm;
    }

	@Benchmark
    public MatrixMult mm_bijk() {
    	MatrixMult mm = new MatrixMult(SIZE);
    	mm.mm_bijk();
    	return mm;
    }
}
