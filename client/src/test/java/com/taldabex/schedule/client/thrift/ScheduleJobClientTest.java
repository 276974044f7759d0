/*
 * Checks that ScheduleJobClient passes each of its four calls to the Iface given to setClient,
 * with the caller's map, and returns that Iface's answer. The anonymous Iface appends each
 * argument it gets to received, so the last assertion checks both the arguments and the order of
 * the calls.
 */
package com.taldabex.schedule.client.thrift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.taldabex.schedule.common.thrift.service.RefreshScheduleJobService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.junit.Test;

/**
 * Each call of ScheduleJobClient reaches the client given to setClient, with the caller's map, and returns its answer.
 */
public class ScheduleJobClientTest {

	private final List<Object> received = new ArrayList<>();

	@Test
	public void eachCallReachesTheClient() throws TException {
		ScheduleJobClient.setClient(new RefreshScheduleJobService.Iface() {
			public boolean refreshJob() {
				// List.add returns true, so this answer is what assertTrue expects from
				// ScheduleJobClient.refreshJob.
				return received.add("refresh");
			}

			public String insertJob(Map<String, String> jobMap) {
				received.add(jobMap);
				return "inserted";
			}

			public String updateJob(Map<String, String> jobMap) {
				received.add(jobMap);
				return "updated";
			}

			public String changeJobStatus(Map<String, String> change) {
				received.add(change);
				return "changed";
			}
		});
		// The same map is passed to all three map-taking calls, so received is expected to hold it
		// three times and then "refresh".
		Map<String, String> job = Collections.singletonMap("id", "1");
		assertEquals("inserted", ScheduleJobClient.insertJob(job));
		assertEquals("updated", ScheduleJobClient.updateJob(job));
		assertEquals("changed", ScheduleJobClient.changeJobStatus(job));
		assertTrue(ScheduleJobClient.refreshJob());
		assertEquals(Arrays.asList(job, job, job, "refresh"), received);
	}
}
