/*
 * Holds pairs of volatile int flags for setup and teardown at three JMH levels: trial, iteration
 * and invocation. Each flag has a static AtomicIntegerFieldUpdater, so it can be changed
 * atomically, for example by compareAndSet, without a separate atomic object per field.
 */
package com.example.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class FibBenchmark_jmhType_B2 extends FibBenchmark_jmhType_B1 {
   // No padding around the state.
   public volatile int setupTrialMutex;
   public volatile int tearTrialMutex;
   /**
    * The updater finds its field by the name string, which must match the declaration exactly.
    * newUpdater fails when the class initializes if the field is missing or is not a volatile int.
    */
   public static final AtomicIntegerFieldUpdater<FibBenchmark_jmhType_B2> setupTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FibBenchmark_jmhType_B2.class, "setupTrialMutex");
   public static final AtomicIntegerFieldUpdater<FibBenchmark_jmhType_B2> tearTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FibBenchmark_jmhType_B2.class, "tearTrialMutex");

   // No padding around the state.
   public volatile int setupIterationMutex;
   public volatile int tearIterationMutex;
   /**
    * Same pattern as the trial pair, for per-iteration setup and teardown.
    */
   public static final AtomicIntegerFieldUpdater<FibBenchmark_jmhType_B2> setupIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FibBenchmark_jmhType_B2.class, "setupIterationMutex");
   public static final AtomicIntegerFieldUpdater<FibBenchmark_jmhType_B2> tearIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FibBenchmark_jmhType_B2.class, "tearIterationMutex");

   // No padding around the state.
   public volatile int setupInvocationMutex;
   public volatile int tearInvocationMutex;
   /**
    * Same pattern again, for per-invocation setup and teardown.
    */
   public static final AtomicIntegerFieldUpdater<FibBenchmark_jmhType_B2> setupInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FibBenchmark_jmhType_B2.class, "setupInvocationMutex");
   public static final AtomicIntegerFieldUpdater<FibBenchmark_jmhType_B2> tearInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FibBenchmark_jmhType_B2.class, "tearInvocationMutex");

}
