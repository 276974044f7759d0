/*
 * Checks that a request through doHessionJob runs the job it names and guards it with a running
 * flag kept in Redis. reset puts the flag at "0" before each test. run sends a request for
 * RecordingJob and returns only the response code. RecordingJob's static fields carry what the job
 * saw back to the assertions. The tests expect 200 with the flag at "1" during the run and "0"
 * after, 500 when the job throws, 400 with no run when the flag is already "1", and one 200 from
 * eight requests that start together.
 */
package com.taldabex.schedule.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.taldabex.schedule.client.cache.ScheduleRedisClient;
import com.taldabex.schedule.common.hessian.ScheduleRequest;
import com.taldabex.schedule.common.struct.QdScheduleException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs doHessionJob against the Redis on localhost:6379, with RecordingJob found by ServiceLoader.
 */
public class ScheduleRPCServiceTest {

	private static final String FLAG = "SCHEDULE_RUNNINGJOB_test_RecordingJob";

	/**
	 * Records its params and the running flag it sees; throws when its params are "fail", sleeps when "slow".
	 */
	public static class RecordingJob extends BaseScheduleJob {

		/**
		 * Static because the job instance is created outside the test, so the test reads what the
		 * job saw through the class.
		 */
		static String ranWith;
		static String flagWhileRunning;

		@Override
		public void run() throws QdScheduleException {
			ranWith = getParams();
			flagWhileRunning = ScheduleRedisClient.getClient().get(FLAG);
			if ("fail".equals(ranWith)) {
				throw new QdScheduleException("fail");
			}
			if ("slow".equals(ranWith)) {
				try {
					// Keeps the job running long enough that the other seven requests released by
					// the barrier arrive while the flag is still "1".
					Thread.sleep(200);
				} catch (InterruptedException e) {
					throw new QdScheduleException("interrupted");
				}
			}
		}
	}

	@Before
	public void reset() {
		// Cleared so that the 400 test can use null to show that no run happened.
		RecordingJob.ranWith = null;
		// A flag left at "1" by an earlier test would otherwise make every request answer 400.
		ScheduleRedisClient.getClient().set(FLAG, "0");
	}

	private int run(String params) throws QdScheduleException {
		ScheduleRequest request = new ScheduleRequest();
		request.setClassName("RecordingJob");
		request.setClassParams(params);
		request.setJoburl("test");
		return new ScheduleRPCService().doHessionJob(request).getCode();
	}

	@Test
	public void runsTheMatchingJobWithTheFlagSetWhileItRuns() throws QdScheduleException {
		assertEquals(200, run("hello"));
		assertEquals("hello", RecordingJob.ranWith);
		assertEquals("1", RecordingJob.flagWhileRunning);
		assertEquals("0", ScheduleRedisClient.getClient().get(FLAG));
	}

	@Test
	public void aJobThatThrowsAnswers500AndClearsTheFlag() throws QdScheduleException {
		assertEquals(500, run("fail"));
		assertEquals("0", ScheduleRedisClient.getClient().get(FLAG));
	}

	@Test
	public void aFlagLeftRunningAnswers400AndRunsNothing() throws QdScheduleException {
		ScheduleRedisClient.getClient().set(FLAG, "1");
		assertEquals(400, run("hello"));
		assertNull(RecordingJob.ranWith);
	}

	@Test
	public void concurrentRequestsRunTheJobOnce() throws Exception {
		// Each of the eight calls waits here until all eight threads are waiting, so the requests
		// start together.
		final CyclicBarrier start = new CyclicBarrier(8);
		List<Callable<Integer>> calls = new ArrayList<>();
		for (int i = 0; i < 8; i++) {
			calls.add(() -> {
				start.await();
				return run("slow");
			});
		}
		ExecutorService pool = Executors.newFixedThreadPool(8);
		// The assertion inside the loop expects the flag to return to "0" after each round, so a
		// later round again has exactly one winner.
		for (int round = 0; round < 3; round++) {
			int ran = 0;
			for (Future<Integer> code : pool.invokeAll(calls)) {
				ran += code.get() == 200 ? 1 : 0;
			}
			assertEquals(1, ran);
		}
	}
}
