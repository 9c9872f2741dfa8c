/*
 * Empty class that closes the FibBenchmark_jmhType_B3 chain; it adds no members.
 */
package com.example.jmh_generated;

public class FibBenchmark_jmhType extends FibBenchmark_jmhType_B3 {
}
